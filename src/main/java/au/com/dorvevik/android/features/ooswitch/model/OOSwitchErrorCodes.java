/*
 * Groups the integer result codes for an OO account product switch as static constants. The
 * private constructor blocks outside construction, so INSTANCE is the only instance.
 */
package au.com.dorvevik.android.features.ooswitch.model;

/**
 * Result codes for switching the product of OO accounts
 */
public final class OOSwitchErrorCodes {
    public static final int PRODUCT_SWITCH_ELIGIBILITY_FOR_OO_ACCOUNT_OK = 101;
    public static final int PRODUCT_SWITCH_FOR_OO_ACCOUNT_TYPE_NOT_SUPPORTED = 102;
    public static final int PRODUCT_SWITCH_FOR_OO_SL_PLATINUM_LESS_CREDIT_LIMIT = 103;
    public static final int PRODUCT_SWITCH_FOR_OO_ACCOUNT_IN_ARREARS = 104;
    public static final int PRODUCT_SWITCH_FOR_OO_ACCOUNT_HAS_OVERLIMIT = 105;
    /**
     * No constant here holds 106 or 107, so those codes match none of these names.
     */
    public static final int PRODUCT_SWITCH_FOR_OO_ACCOUNT_BEFORE_24HRS = 108;

    /* Hide constructor */
    private OOSwitchErrorCodes() {
        // no-op
    }

    public static final OOSwitchErrorCodes INSTANCE = new OOSwitchErrorCodes();
}
