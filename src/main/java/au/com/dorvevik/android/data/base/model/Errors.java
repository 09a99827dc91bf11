/*
 * Holds the app's error and message codes as constants: most are strings such as "E80" or
 * "500167", and one is an int. The codes are declared on the interface and typed out again as
 * literals on the nested Companion class. A single Companion instance is exposed through the
 * Companion field. The two sets of values are not linked, so changing a code means editing both
 * places to keep them equal. Several names share one value, so any lookup from a value back to a
 * name cannot tell those names apart.
 */
package au.com.dorvevik.android.data.base.model;

import static au.com.dorvevik.android.data.base.model.Errors.Companion.$$INSTANCE;

/**
 * Interface fields are implicitly public static final. Because these are compile-time constants,
 * their values are copied into classes that use them, so those classes must be rebuilt after a
 * value changes here.
 */
public interface Errors {
    /**
     * The only int code. Its digits match NO_MEANS_AVAILABLE, but Integer.equals never returns
     * true for a String, so the two cannot be used in each other's place.
     */
    int TRUSTED_DEVICE_ERROR = 700400;
    /**
     * Plain "0" with no letter prefix. String codes read from input are not interned, so they must
     * be compared with equals rather than ==.
     */
    String SUCCESS = "0";
    String OF_ACTIVATION_IN_HARDSHIP = "E2018";
    String OF_ACTIVATION_IN_ARREARS = "E2019";
    String OF_ACTIVATION_BLOCKED = "E2030";
    String SUPER_MORE_INFO = "E40";
    String BPAY_ADDRESSBOOK_EMPTY = "E41";
    String ERROR_INSUFFICIENT_FUNDS = "E58";
    String BILLER_MORE_INFO = "E61";
    String BPAY_INVALID_BILLER_CODE = "E62";
    String ERROR_DAILY_LIMIT_MET = "E64";
    String BPAY_INVALID_CRN = "E66";
    String PAY_INVALID_BSB = "E67";
    String PLEASE_CHECK = "E71";
    String PAY_ANYONE_ADDRESSBOOK_EMPTY = "E74";
    String UNKNOWN = "E80";
    String NO_INTERNET = "E90";
    String VALID_MOBILE_NUMBER_REQUIRED = "E96";
    String VISITOR_ERROR_MESSAGE = "20215";
    String PUBLIC_TOKEN = "E1025";
    String PHONE_NUM_REQUIRED = "20009";
    String BANK_GUARD_PHONE_NUMBER_REQUIRED = "20170";
    String TOKEN_INVALID = "20140";
    String UNBLOCK_CARD = "E10001";
    String NO_REPORT = "E10002";
    String NO_REPORT_UNKNOWN_ERROR = "E10003";
    String LEAVE_WITHOUT_SAVE = "E10111";
    String UPDATE_PHONE = "E10131";
    String CARD_EXPIRY_REISSUE = "E101";
    String CARD_STATE_REISSUE = "E102";
    String CARD_REISSUE_HAS_ADDRESS_CHANGE = "E103";
    String TRUST_STORE_CERTIFICATE = "E104";
    String CARD_REPLACE_HAS_ADDRESS_CHANGE = "E105";
    String DELETE_PAYEE = "E106";
    /**
     * An alias, not a separate code: DELETE_BILLER equals DELETE_PAYEE, so any value that matches
     * one also matches the other.
     */
    String DELETE_BILLER = DELETE_PAYEE;
    String CLIENT_CERTIFICATE_INVALID = "E108";
    String DELETE_PAYID = "E107";
    String CALL_TO_UPDATE_PHONE = "E10121";
    String CONNECTIVITY = "E110";
    String LAST_DIGITS_NOT_MATCH = "40103";
    String MAX_ATTEMPTS = "40104";
    String ERROR_ORDER_NEW_CARD = "40128";
    String UNSUPPORTED_APP = "10061";
    String RISK_SHIELD_FRAUDULANT_TRANSACTION = "910100";
    String LOGGED_OUT = "E17";
    String LOCATION_CHECK = "E18";
    String PROFILES_EXPLAINED = "E31";
    /**
     * Takes its value from Infos.ACCESS_CODE_EXPLAINED and follows it if that changes, whereas
     * Companion.ACCESS_CODE_EXPLANATION is the literal "E29" and does not.
     */
    String ACCESS_CODE_EXPLANATION = Infos.ACCESS_CODE_EXPLAINED;
    String SLIDE_MENU_NO_ACCOUNTS = "E35";
    String VDC_WHATS_NEXT = "E36";
    String LOGIN_CHECK = "E24";
    String LOGOUT_CONFIRM = "E37";
    String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_IN_ARREARS = "ooswitch104";
    String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_HAS_OVERLIMIT = "ooswitch105";
    String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_TYPE_NOT_SUPPORTED = "ooswitch102";
    String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_SL_PLATINUM_LESS_CREDIT_LIMIT = "ooswitch103";
    String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_BEFORE_24HRS = "ooswitch108";
    /**
     * These codes equal their own names, unlike the numbered and prefixed codes above them.
     */
    String ERROR_OO_LOW_RATE_TO_NO_FEE = "ERROR_OO_LOW_RATE_TO_NO_FEE";
    String ERROR_OO_LOW_RATE_TO_LOW_INTEREST_RATE = "ERROR_OO_LOW_RATE_TO_LOW_INTEREST_RATE";
    String ERROR_OO_REWARDS_TO_CASHBACK = "ERROR_OO_REWARDS_TO_CASHBACK";
    String ERROR_PBB_GCB_XL = "PBB_GCB_XL_ERROR";
    String CODE_SMS_CHECK = "E5";
    String SERVER_CODE_UNKNOWN = "20340";
    String CLOSE_ACCOUNT = "AC01";
    String NO_ACTIVE_OE = "307040";
    String MORE_SECURED_PIN = "302109";
    String ACCOUNT_UNDER_COLLECTIONS_MANAGEMENT = "ACCOUNT_UNDER_COLLECTIONS_MANAGEMENT";
    String ACCOUNT_DIRECT_DEBIT = "ACCOUNT_DIRECT_DEBIT";
    String ACCOUNT_UNCLEARED_FUND = "ACCOUNT_UNCLEARED_FUND";
    String ERROR_NUMBER_MAX_OE = "500167";
    String EVERYDAY_ROUNDUP_PREV_YEAR_STATEMENT_ERROR = "500168";
    String EVERYDAY_ROUNDUP_PREV_YEAR_APRIL_JUNE_STATEMENT_ERROR = "500169";
    String RESOLUTION_LOCK = "600310";
    String LOCKED_TEMPORARILY = "700403";
    /**
     * Same digits as the int TRUSTED_DEVICE_ERROR, but typed as a String, so it is the one that
     * matches string codes.
     */
    String NO_MEANS_AVAILABLE = "700400";
    /**
     * Same value "E110" as CONNECTIVITY. A switch on the code cannot list both as case labels,
     * because Java rejects duplicate case constants.
     */
    String SERVICE_UNAVAILABLE = "E110";
    String CRS_REQUIRED = "E1027";
    String SOM_GENERIC_ERROR = "SOM01";
    String CLOSURE_CONSENT_ALREADY_TAKEN = "CLOSURE_CONSENT_ALREADY_TAKEN";
    /**
     * Field named Companion of type Companion, set from $$INSTANCE through the static import.
     * Where a name could mean either, Java reads Errors.Companion as this field rather than the
     * nested class, and static members are still reachable through it.
     */
    Companion Companion = $$INSTANCE;

    /**
     * Repeats the codes as literal static constants, so they can be reached through the Companion
     * type as well as the interface. Its values do not refer to the interface fields, so each pair
     * must be kept equal by hand.
     */
    final class Companion {
        /**
         * Literal "E29" rather than a reference to Infos, so it has to be changed by hand
         * alongside Infos.ACCESS_CODE_EXPLAINED.
         */
        public static final String ACCESS_CODE_EXPLANATION = "E29";
        public static final String ACCOUNT_DIRECT_DEBIT = "ACCOUNT_DIRECT_DEBIT";
        public static final String ACCOUNT_UNCLEARED_FUND = "ACCOUNT_UNCLEARED_FUND";
        public static final String ACCOUNT_UNDER_COLLECTIONS_MANAGEMENT = "ACCOUNT_UNDER_COLLECTIONS_MANAGEMENT";
        public static final String BANK_GUARD_PHONE_NUMBER_REQUIRED = "20170";
        public static final String BILLER_MORE_INFO = "E61";
        public static final String BPAY_ADDRESSBOOK_EMPTY = "E41";
        public static final String BPAY_INVALID_BILLER_CODE = "E62";
        public static final String BPAY_INVALID_CRN = "E66";
        public static final String CALL_TO_UPDATE_PHONE = "E10121";
        public static final String CARD_EXPIRY_REISSUE = "E101";
        public static final String CARD_REISSUE_HAS_ADDRESS_CHANGE = "E103";
        public static final String CARD_REPLACE_HAS_ADDRESS_CHANGE = "E105";
        public static final String CARD_STATE_REISSUE = "E102";
        public static final String CLIENT_CERTIFICATE_INVALID = "E108";
        public static final String CLOSE_ACCOUNT = "AC01";
        public static final String CLOSURE_CONSENT_ALREADY_TAKEN = "CLOSURE_CONSENT_ALREADY_TAKEN";
        public static final String CODE_SMS_CHECK = "E5";
        public static final String CONNECTIVITY = "E110";
        public static final String CRS_REQUIRED = "E1027";
        /**
         * Same value as DELETE_PAYEE below, matching the alias on the interface.
         */
        public static final String DELETE_BILLER = "E106";
        public static final String DELETE_PAYEE = "E106";
        public static final String DELETE_PAYID = "E107";
        public static final String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_BEFORE_24HRS = "ooswitch108";
        public static final String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_HAS_OVERLIMIT = "ooswitch105";
        public static final String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_IN_ARREARS = "ooswitch104";
        public static final String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_ACCOUNT_TYPE_NOT_SUPPORTED = "ooswitch102";
        public static final String ERROR_CODE_PRODUCT_SWITCH_FOR_OO_SL_PLATINUM_LESS_CREDIT_LIMIT = "ooswitch103";
        public static final String ERROR_DAILY_LIMIT_MET = "E64";
        public static final String ERROR_INSUFFICIENT_FUNDS = "E58";
        public static final String ERROR_NUMBER_MAX_OE = "500167";
        public static final String ERROR_OO_LOW_RATE_TO_LOW_INTEREST_RATE = "ERROR_OO_LOW_RATE_TO_LOW_INTEREST_RATE";
        public static final String ERROR_OO_LOW_RATE_TO_NO_FEE = "ERROR_OO_LOW_RATE_TO_NO_FEE";
        public static final String ERROR_OO_REWARDS_TO_CASHBACK = "ERROR_OO_REWARDS_TO_CASHBACK";
        public static final String ERROR_ORDER_NEW_CARD = "40128";
        public static final String ERROR_PBB_GCB_XL = "PBB_GCB_XL_ERROR";
        public static final String EVERYDAY_ROUNDUP_PREV_YEAR_APRIL_JUNE_STATEMENT_ERROR = "500169";
        public static final String EVERYDAY_ROUNDUP_PREV_YEAR_STATEMENT_ERROR = "500168";
        public static final String LAST_DIGITS_NOT_MATCH = "40103";
        public static final String LEAVE_WITHOUT_SAVE = "E10111";
        public static final String LOCATION_CHECK = "E18";
        public static final String LOCKED_TEMPORARILY = "700403";
        public static final String LOGGED_OUT = "E17";
        public static final String LOGIN_CHECK = "E24";
        public static final String LOGOUT_CONFIRM = "E37";
        public static final String MAX_ATTEMPTS = "40104";
        public static final String MORE_SECURED_PIN = "302109";
        public static final String NO_ACTIVE_OE = "307040";
        public static final String NO_INTERNET = "E90";
        public static final String NO_MEANS_AVAILABLE = "700400";
        public static final String NO_REPORT = "E10002";
        public static final String NO_REPORT_UNKNOWN_ERROR = "E10003";
        public static final String OF_ACTIVATION_BLOCKED = "E2030";
        public static final String OF_ACTIVATION_IN_ARREARS = "E2019";
        public static final String OF_ACTIVATION_IN_HARDSHIP = "E2018";
        public static final String PAY_ANYONE_ADDRESSBOOK_EMPTY = "E74";
        public static final String PAY_INVALID_BSB = "E67";
        public static final String PHONE_NUM_REQUIRED = "20009";
        public static final String PLEASE_CHECK = "E71";
        public static final String PROFILES_EXPLAINED = "E31";
        public static final String PUBLIC_TOKEN = "E1025";
        public static final String RESOLUTION_LOCK = "600310";
        public static final String RISK_SHIELD_FRAUDULANT_TRANSACTION = "910100";
        public static final String SERVER_CODE_UNKNOWN = "20340";
        public static final String SERVICE_UNAVAILABLE = "E110";
        public static final String SLIDE_MENU_NO_ACCOUNTS = "E35";
        public static final String SOM_GENERIC_ERROR = "SOM01";
        public static final String SUCCESS = "0";
        public static final String SUPER_MORE_INFO = "E40";
        public static final String TOKEN_INVALID = "20140";
        /**
         * An int here as on the interface, while every other Companion code is a String.
         */
        public static final int TRUSTED_DEVICE_ERROR = 700400;
        public static final String TRUST_STORE_CERTIFICATE = "E104";
        public static final String UNBLOCK_CARD = "E10001";
        public static final String UNKNOWN = "E80";
        public static final String UNSUPPORTED_APP = "10061";
        public static final String UPDATE_PHONE = "E10131";
        public static final String VALID_MOBILE_NUMBER_REQUIRED = "E96";
        public static final String VDC_WHATS_NEXT = "E36";
        public static final String VISITOR_ERROR_MESSAGE = "20215";
        /**
         * Created once, when Companion is initialized; the interface's Companion field holds this
         * same instance.
         */
        static final Companion $$INSTANCE = new Companion();

        /**
         * Private constructor, so code outside Errors cannot create instances; $$INSTANCE is the
         * only one the shown code makes.
         */
        private Companion() {}
    }
}
