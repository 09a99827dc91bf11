/*
 * Fifteen status constants with no fields or behaviour; reordering them changes their ordinal()
 * values and compareTo results.
 */
package au.com.dorvevik.android.data.slidemenu.model;

public enum Status {
    SUBMITTED,
    REFERRED,
    APPROVED,
    ACCEPTED,
    DECLINED,
    REGISTERED,
    INCOMPLETE,
    PREELIGIBILITY,
    CON_PRINTED,
    PENDING_DOCS,
    CON_APPROVED,
    DOC_SUBMITTED,
    DOCS_RETURNED,
    CONTRACTS_PRINTED,
    SUBMITTED_AWAITING_JOINT
}
