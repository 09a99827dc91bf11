/*
 * Receives the reply to an OTP send request made by PayIdOtpPresenter. On success it copies the
 * remaining attempt count into the presenter's shared state, marks resends as limited, and asks
 * the view to redraw its resend state. On error it looks up the error for the reply's reason code
 * and shows it as a failure.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.GetOtpResult;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

final class OtpRequestListener extends SimpleTaskListener {
    private PayIdOtpPresenter presenter;

    OtpRequestListener(PayIdOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        GetOtpResult getOtpResult = (GetOtpResult) obj;
        presenter.state.resendsRemaining =
                getOtpResult.getNumberOfAttemptsRemaining();
        PayIdState payIdState = presenter.state;
        getOtpResult.getSecondsTilExpired();
        presenter.state.resendLimited = true;
        // The view may detach while the request is running. For that reason both callbacks skip
        // all UI work when the view is null, although the state is still updated on success.
        if ((presenter.view == null ? 0 : 1) != 0) {
            ((PayIdContract.PayIdContractView) presenter.view)
                    .showResendState(presenter.state);
        }
    }

    @Override
    public final void onError(GenericRes genericRes) {
        if ((presenter.view != null ? 1 : 0) == 0) {
            return;
        }
        ErrorObject object = ErrorRegistry.getError(genericRes.reasonCode());
        ((PayIdContract.PayIdContractView) presenter.view).showFailure(object);
    }
}
