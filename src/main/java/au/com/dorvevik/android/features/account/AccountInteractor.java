/*
 * Issues account requests and answers feature-gating questions. Each request method builds a
 * BaseGenericTask with the shared HttpClient and the caller's listener, sets an endpoint and a
 * Gson TypeToken for the GenericRes payload, then runs it on AsyncTask.THREAD_POOL_EXECUTOR, so
 * results reach the listener asynchronously. The boolean checks combine FeaturesToggle flags with
 * a persisted "key_self_service_required" preference. That preference defaults to true and is set
 * to false by setSelfServiceDetailsNotRequired.
 */
package au.com.dorvevik.android.features.account;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.kyc.service.model.ApiSelfServiceDetails;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseResponseContract;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.account.model.GetPayIdRegistrationEligibility;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.DgCancelScheduledPaymentRequest;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import com.google.gson.reflect.TypeToken;

import app.ui.ApiHolder;
import app.ui.HttpClient;
import javax.inject.Inject;

public class AccountInteractor {
    private final HttpClient communicator;
    private final FeaturesToggle featuresToggle;

    @Inject
    public AccountInteractor(HttpClient communicator, ApiHolder accountDao, FeaturesToggle featuresToggle) {
        this.communicator = communicator;
        this.accountDao = accountDao;
        this.featuresToggle = featuresToggle;
    }

    /**
     * Supplies the preferences store that all three self-service checks read.
     */
    private final ApiHolder accountDao;

    public void getPayIdRegistrationEligibility(SimpleTaskListener listener) {
        // No request body is set, only the URL and response type; THREAD_POOL_EXECUTOR lets the
        // task run in parallel with other tasks instead of queuing behind them.
        new BaseGenericTask<>(communicator, listener).setUrl(ApiURL.REQUEST_GET_PAYID_REGISTRATION_ELIGIBILITY)
                .setTypeToken(new TypeToken<GenericRes<GetPayIdRegistrationEligibility>>() {}.getType()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void deleteScheduledPayment(DgCancelScheduledPaymentRequest request, SimpleTaskListener listener) {
        // Sends the cancel request as the body; the reply is parsed as
        // GenericRes<BaseResponseContract>.
        new BaseGenericTask<>(communicator, listener).setUrl(ApiURL.DG_REQUEST_SCHEDULED_PAYMENT_CANCEL)
                .setRequest(request)
                .setTypeToken(new TypeToken<GenericRes<BaseResponseContract>>() {}.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public boolean isNppEligible(AccountDetailModel accountDetail) {
        // The && short-circuits, so accountDetail is dereferenced only when NPP pay is on; a null
        // detail returns false when the toggle is off.
        return featuresToggle.isNppPayOn() && accountDetail.IsNppSendable;
    }

    private boolean isSelfServiceFeatureEnabled() {
        return featuresToggle.getRemoteToggleValue(FeaturesToggle.RemoteToggle.SELF_SERVICE);
    }

    public boolean isSelfServiceDetailsRequired() {
        // A key that was never written counts as true, so details stay required until
        // setSelfServiceDetailsNotRequired stores false.
        return isSelfServiceFeatureEnabled() &&
                accountDao.preferences.getValue("key_self_service_required", Boolean.TRUE).booleanValue();
    }

    public boolean isSelfServiceV2DetailsRequired() {
        return featuresToggle.isSelfServiceV2FeatureEnabled() &&
                accountDao.preferences.getValue("key_self_service_required", Boolean.TRUE).booleanValue();
    }

    /**
     * Despite its name, this also returns false once the shared self-service key is false.
     */
    public boolean isCustomerDataRemediationFeatureEnabled() {
        return featuresToggle.isCustomerDataRemediationFeatureEnabled() &&
                accountDao.preferences.getValue("key_self_service_required", Boolean.TRUE).booleanValue();
    }

    public void getSelfServiceDetails(SimpleTaskListener listener) {
        new BaseGenericTask<>(communicator, listener).setUrl(ApiURL.REQUEST_GET_SELF_SERVICE_DETAILS)
                .setTypeToken(new TypeToken<GenericRes<ApiSelfServiceDetails>>() {}.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void getSelfServiceDetailsV2(SimpleTaskListener listener) {
        new BaseGenericTask<>(communicator, listener).setUrl(ApiURL.REQUEST_GET_SELF_SERVICE_DETAILS_V2)
                .setTypeToken(new TypeToken<GenericRes<ApiSelfServiceDetails>>() {}.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void snoozeSelfService(SimpleTaskListener listener) {
        // The snooze reply is parsed with the same ApiSelfServiceDetails type as the two get
        // calls.
        new BaseGenericTask<>(communicator, listener).setUrl(ApiURL.REQUEST_SNOOZE_SELF_SERVICE)
                .setTypeToken(new TypeToken<GenericRes<ApiSelfServiceDetails>>() {}.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void setSelfServiceDetailsNotRequired() {
        // Writing false turns off all three self-service checks at once, whatever the feature
        // toggles say.
        accountDao.preferences.setValue("key_self_service_required", Boolean.FALSE);
    }

    public boolean isRemoteToggleEnabledForAccountClosure(String ssoJsonEnrolledCode) {
        // Worked cases: "4000" or "4500" give true only when SMSA closure is on; "4400" gives true
        // only when OE closure is on; any other code, such as "4100", gives false. A null code
        // throws NullPointerException at the first equals call.
        boolean isSMSASsoJsonEnrolledCode =
                (ssoJsonEnrolledCode.equals("4000")
                        || ssoJsonEnrolledCode.equals("4500"))
                        && featuresToggle.isSMSAAccountClosureOn();

        return isSMSASsoJsonEnrolledCode
                || (ssoJsonEnrolledCode.equals("4400")
                        && featuresToggle.isOEAccountClosureOn());
    }
}
