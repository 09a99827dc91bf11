/*
 * Screen callbacks for the KYC prompt, the nationality prompt and verification start.
 */
package app.ui;

import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;

public interface KycView {
    void showKycPrompt(boolean isDataRem, String dueDate);

    void showNationalityPrompt(NationalityUiModel nationality);

    void onVerificationStarted();
}
