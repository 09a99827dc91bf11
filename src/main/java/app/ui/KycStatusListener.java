/*
 * Handles the self-service details reply, choosing the V2 flow when V2 details are required or
 * customer data remediation is on, and the nationality flow otherwise. In V2 it stores the IDV
 * verification id, tells the view verification started and, when a prompt is required, tracks an
 * event and asks the view to show the KYC prompt with the formatted due date. In the nationality
 * flow it shows a nationality prompt when one applies.
 */
package app.ui;

import au.com.dorvevik.android.data.kyc.service.model.ApiSelfServiceDetails;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus;
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

public final class KycStatusListener extends SimpleTaskListener {
    private KycPresenter presenter;

    public KycStatusListener(KycPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final boolean hasError(GenericRes response) {
        return response == null || response.apiErrorCode() != null;
    }

    @Override
    public final void onSuccess(Object response) {
        ApiSelfServiceDetails details = (ApiSelfServiceDetails) response;
        // V2 flow when either V2 self-service details or data remediation is enabled
        int n = (!this.presenter.accountInteractor.isSelfServiceV2DetailsRequired() && !this.presenter.accountInteractor.isCustomerDataRemediationFeatureEnabled()) ? 0 : 1;
        KycPresenter presenter;
        if (n != 0) {
            if (details != null) {
                presenter = this.presenter;
                // Without the V2 menu flag this branch does nothing, not even the prompt.
                if (details.needToShowKycV2Menu()) {
                    KycPresenter.access$getAccountApi$p(presenter).setKycIdvVerificationId(details.verificationIdForIdv());
                    KycView view = KycPresenter.access$getView$p(presenter);
                    if (view != null) {
                        view.onVerificationStarted();
                    }
                    // The remediation flag picks which analytics event name is sent and is also
                    // passed to the prompt.
                    if (details.isPromptRequired()) {
                        if (details.isDataRem()) {
                            KycPresenter.access$getAnalyticsTracker$p(presenter).trackEvent("native_app:banking:kyc-cdr:prompt", null);
                        }
                        else {
                            KycPresenter.access$getAnalyticsTracker$p(presenter).trackEvent("native_app:banking:kyc:prompt", null);
                        }
                        view = KycPresenter.access$getView$p(presenter);
                        if (view != null) {
                            view.showKycPrompt(details.isDataRem(), KycPresenter.formatDueDate(details));
                        }
                    }
                }
            }
        } else {
            if (details != null && (details.isPromptRequired())) {
                presenter = this.presenter;
                NationalityUiModel nationality = KycPresenter.access$getUiMapper$p(presenter).nationalityToUiModel(details.toSelfServiceDetails().getNationality());
                // The nationality prompt shows only when the mapped status is INITIAL and there is
                // at least one country to choose.
                if (nationality.getStatus() == SelfServiceStatus.INITIAL && !nationality.getCountries().isEmpty()) {
                    KycView view = KycPresenter.access$getView$p(presenter);
                    if (view != null) {
                        view.showNationalityPrompt(nationality);
                    }
                }
            }
        }
        // Runs after either branch, even when details are null or no prompt was shown.
        KycPresenter.access$getAccountInteractor$p(this.presenter).setSelfServiceDetailsNotRequired();
    }
}
