/*
 * Assigns the given ServiceRequestHolder straight to the fragment's mPresenter field; nothing else
 * on the fragment is set.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.complete.PayIdRegistrationFragment;

import dagger.MembersInjector;

public final class PayIdRegistrationFragmentInjector {
    public static void injectPresenter(PayIdRegistrationFragment payIdRegistrationFragment, ServiceRequestHolder presenter) {
        payIdRegistrationFragment.mPresenter = presenter;
    }
}
