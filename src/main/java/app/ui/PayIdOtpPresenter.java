/*
 * Drives the two network steps of PayID OTP. requestOtp asks the server to send a code for the
 * parked ID, and verifyOtp submits the typed code together with that ID. Both methods read the
 * shared PayIdState and return immediately when no view is attached. Replies come back through
 * OtpRequestListener or an inline listener; these update the state and call into the view only if
 * it is still present.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.service.BaseAsyncTask;
import au.com.dorvevik.android.service.BaseGenericTask;
import javax.inject.Inject;

public final class PayIdOtpPresenter extends PresenterHolder<PayIdContract.PayIdContractView> {

    /**
     * Must be assigned before requestOtp or verifyOtp runs, because both dereference it without a
     * check.
     */
    PayIdState state;

    /**
     * Shown on the view at the moment verification starts.
     */
    String message;

    private final OtpTaskFactory factory;


    @Inject
    public PayIdOtpPresenter(OtpTaskFactory otpTaskFactory) {
        this.factory = otpTaskFactory;
    }

    public final void requestOtp() {
        if ((view != null ? 1 : 0) == 0) {
            return;
        }
        // Loading is shown before the task starts. The request body carries only the ParkedId.
        view.showLoading();
        OtpRequestListener otpRequestListener = new OtpRequestListener(this);
        OtpTaskFactory otpTaskFactory = this.factory;
        PayIdState payIdState = this.state;
        String str = payIdState.parkedId;
        GenericReq newInstance = GenericReq.newInstance("ParkedId", str);
        // The task runs on AsyncTask's thread pool rather than the serial executor. The type token
        // tells it the expected shape of the reply.
        new BaseGenericTask<>(otpTaskFactory.httpClient, otpRequestListener)
                .setUrl(ApiURL.REQUEST_SEND_OTP)
                .setRequest(newInstance)
                .setTypeToken(new OtpResponseTypeToken(otpTaskFactory).getType())
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void verifyOtp() {
        if ((view != null ? 1 : 0) == 0) {
            return;
        }
        view.showMessage(this.message);
        PayIdOtpPresenter presenter = this;
        BaseAsyncTask.IBaseAsyncTaskListener iBaseAsyncTaskListener =
                new BaseAsyncTask.IBaseAsyncTaskListener() {
                    @Override
                    public final void onResponse(Object obj) {
                        PayIdCreationResponse payIdCreationResponse = (PayIdCreationResponse) obj;
                        boolean ok = PayIdCreationResponse.isOk(payIdCreationResponse);
                        int present = 1;
                        // On success the short name from the reply is stored on the selection
                        // before the view finishes with it, so the view receives the selection
                        // already filled in.
                        if (ok) {
                            PayIdState state = presenter.state;
                            String payIdShortName = payIdCreationResponse.getPayIdShortName();
                            state.selection.payIdShortName = payIdShortName;
                            PayIdState state1 = presenter.state;
                            if ((presenter.view == null ? 0 : present) != 0) {
                                ((PayIdContract.PayIdContractView) presenter.view)
                                        .finishWithSelection(presenter.state.selection);
                                return;
                            }
                        } else if ((presenter.view == null ? 0 : present) != 0) {
                            ErrorObject object =
                                    ErrorRegistry.getError(payIdCreationResponse.reasonCode());
                            ((PayIdContract.PayIdContractView) presenter.view).showError(object);
                        }
                    }
                };
        OtpTaskFactory otpTaskFactory = this.factory;
        PayIdState otpState = state;
        String otpParkedId = otpState.parkedId;
        // The body carries the typed code under SmsCode and the parked ID under ParkedId.
        GenericReq genericReq =
                GenericReq.newInstance("SmsCode", otpState.code);
        genericReq.put("ParkedId", otpParkedId);
        new PayIdCreateAsyncTask(otpTaskFactory.httpClient, iBaseAsyncTaskListener)
                .setRequest(genericReq)
                .setUrl(ApiURL.REQUEST_VERIFY_OTP)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
