/*
 * Sets PaymentActivity's feature toggle and two helper fields directly, one static method per
 * field, in the shape of Dagger member injection. Each field must be injected before the activity
 * uses it.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.PaymentActivity;
import dagger.MembersInjector;

public final class PaymentActivityInjector {

    public static void injectFeatureToggle(PaymentActivity instance, FeaturesToggle featureToggle) {
        instance.featureToggle = featureToggle;
    }

    public static void injectMoveMoneyHelper(PaymentActivity instance, TransactionService moveMoneyHelper) {
        instance.moveMoneyHelper = moveMoneyHelper;
    }

    public static void injectAddressBookHelper(PaymentActivity instance, EligibleAccountManager addressBookHelper) {
        instance.addressBookHelper = addressBookHelper;
    }

}
