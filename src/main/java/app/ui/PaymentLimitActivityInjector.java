/*
 * Writes a PaymentLimitActivity's dependencies straight into its fields: the presenter, the
 * feature toggles and the CertificateKeyStore held as keyStoreHelper. Each method sets one field
 * and none checks for null, so a null argument is stored as given. The calls do not depend on each
 * other and can come in any order.
 */
package app.ui;

import au.com.dorvevik.android.features.account.menu.limit.PaymentLimitPresenter;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import dagger.MembersInjector;

public final class PaymentLimitActivityInjector
{
    public static void injectPresenter( PaymentLimitActivity instance,
                                        PaymentLimitPresenter presenter )
    {
        instance.presenter = presenter;
    }

    public static void injectFeaturesToggle( PaymentLimitActivity instance,
                                             FeaturesToggle featuresToggle )
    {
        instance.featuresToggle = featuresToggle;
    }

    public static void injectKeyStoreHelper( PaymentLimitActivity instance,
                                             CertificateKeyStore keyStoreHelper )
    {
        instance.keyStoreHelper = keyStoreHelper;
    }
}
