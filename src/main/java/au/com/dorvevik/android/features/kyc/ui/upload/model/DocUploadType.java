/*
 * Maps each upload document kind to an Android string resource id through its constructor, and
 * getTextId hands that id back for callers to resolve against resources into a label. The order of
 * the constants sets their ordinal() values and the order of values().
 */
package au.com.dorvevik.android.features.kyc.ui.upload.model;

import au.com.dorvevik.android.R;

public enum DocUploadType {
    BIRTH_CERTIFICATE(R.string.birth_certificate),
    FOREIGN_BIRTH_CERTIFICATE(R.string.foreign_birth_certificate),
    FOREIGN_PASSPORT(R.string.foreign_passport),
    FOREIGN_IDENTITY_CARD(R.string.foreign_identity_card),
    DRIVERS_LICENSE(R.string.drivers_license),
    CONCESSION_CARDS(R.string.concession_cards),
    BANK_STATEMENT(R.string.bank_statement),
    UTILITIES_NOTICE(R.string.utilities_notice),
    COUNCIL_RATES_NOTICE(R.string.council_rates_notice),
    PROOF_OF_AGE_CARD(R.string.proof_of_age_card),
    MEDICARE_CARD(R.string.medicare_card),
    TAX_ASSESSMENT_NOTICE(R.string.tax_assessment_notice),
    GOVT_FINANCIAL_BENEFITS_NOTICE(R.string.govt_financial_benefits_notice),
    PRINCIPAL_LETTER(R.string.principal_letter),
    DEPT_VETERAN_AFFAIRS_CARD(R.string.dept_veteran_affairs_card);

    /**
     * Holds a resource id, not text, so it needs a Context or Resources to become a readable
     * label.
     */
    private final int textId;

    DocUploadType(int textId) {
        this.textId = textId;
    }

    public final int getTextId() {
        return textId;
    }
}
