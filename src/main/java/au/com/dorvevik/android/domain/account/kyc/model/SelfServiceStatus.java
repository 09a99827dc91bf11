/*
 * Twelve self-service states with no fields; reordering them changes their ordinal() values and
 * compareTo results.
 */
package au.com.dorvevik.android.domain.account.kyc.model;

public enum SelfServiceStatus {
    INITIAL,
    CAPTURED,
    CONFIRMED,
    EV_INPROGRESS,
    EV_VERIFIED,
    PENDING_DOC_UPLOAD,
    PENDING_NATIONALITY_RESIDENTIAL,
    PENDING_RESIDENTIAL,
    PENDING_REVIEW,
    PENDING_CUST_CONTACT,
    MANUAL_VERIFIED,
    MANUAL_INVALIDATED
}
