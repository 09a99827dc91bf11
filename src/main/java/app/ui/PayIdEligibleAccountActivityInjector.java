/*
 * Assigns the given PayeeMapper straight to the activity's mPresenter field; no other member of
 * the activity is set here.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.account.PayIdEligibleAccountActivity;

import dagger.MembersInjector;

public final class PayIdEligibleAccountActivityInjector {
    public static void injectPresenter(PayIdEligibleAccountActivity activity, PayeeMapper mapper) {
        activity.mPresenter = mapper;
    }
}
