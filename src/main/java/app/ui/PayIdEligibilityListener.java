/*
 * Caches whether PayID registration is allowed, through the presenter's account API under one key:
 * the reply's eligibility flag on success and false on any error, so a failed check is cached as
 * not eligible.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.account.model.GetPayIdRegistrationEligibility;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import kotlin.jvm.internal.Intrinsics;

public final class PayIdEligibilityListener extends SimpleTaskListener {
    private KycPresenter presenter;

    public PayIdEligibilityListener(KycPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onError(GenericRes response) {
        // A null error response throws here, before anything is cached.
        Intrinsics.checkNotNull(response, "");
        KycPresenter.access$getAccountApi$p(this.presenter).putCached("key_payid_registration_eligibility", Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object response) {
        GetPayIdRegistrationEligibility eligibilityResponse = (GetPayIdRegistrationEligibility) response;
        // A null payload throws here, so nothing is cached for it.
        Intrinsics.checkNotNull(eligibilityResponse, "");
        KycPresenter.access$getAccountApi$p(this.presenter).putCached("key_payid_registration_eligibility", Boolean.valueOf(eligibilityResponse.isEligible()));
    }
}
