package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.PayIdRegistrationPayIdTypeFragment;

import app.ui.We;

public final class PayIdTypeFragmentInjector implements We<PayIdRegistrationPayIdTypeFragment> {
    /**
     * Assigns directly to the type fragment's mPresenter field. A null presenter is stored as it
     * is.
     */
    public static void injectPresenter(PayIdRegistrationPayIdTypeFragment payIdRegistrationFragment, PayIdRegistrationPresenter presenter) {
        payIdRegistrationFragment.mPresenter = presenter;
    }
}
