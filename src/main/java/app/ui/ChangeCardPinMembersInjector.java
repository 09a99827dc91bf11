/*
 * Dagger member injectors for ChangeCardPinActivity. Each static method assigns one dependency
 * (view model, analytics tracker or key store helper) straight into the matching activity field,
 * so those fields must stay accessible from this package.
 */
package app.ui;

import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.of.setpin.viewmodel.CardPinViewModel;

public final class ChangeCardPinMembersInjector {
    public static void injectViewModel(ChangeCardPinActivity instance, CardPinViewModel value) {
        instance.mViewModel = value;
    }

    public static void injectOmnitureService(ChangeCardPinActivity instance, AnalyticsTracker value) {
        instance.omnitureService = value;
    }

    public static void injectKeyStoreHelper(ChangeCardPinActivity instance, CertificateKeyStore value) {
        instance.keyStoreHelper = value;
    }
}
