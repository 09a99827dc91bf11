/*
 * Assigns the given PayIdRegistrationPresenter straight to the fragment's mPresenter field;
 * nothing else on the fragment is set.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.PayIdRegistrationPayIdTypeFragment;

import dagger.MembersInjector;

public final class PayIdTypeFragmentInjector {
    public static void injectPresenter(PayIdRegistrationPayIdTypeFragment payIdRegistrationFragment, PayIdRegistrationPresenter presenter) {
        payIdRegistrationFragment.mPresenter = presenter;
    }
}
