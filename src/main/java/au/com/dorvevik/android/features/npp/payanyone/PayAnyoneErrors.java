/*
 * Maps raw server error codes for pay-anyone payments to the codes the app uses. Each Errors
 * constant pairs a list of raw codes with one mapped code. The static lookups scan the constants
 * in declaration order and fall back to GENERIC. The String constants supply several of those
 * mapped codes.
 */
package au.com.dorvevik.android.features.npp.payanyone;

import java.util.Arrays;
import java.util.List;

public class PayAnyoneErrors {

    public static final String ERROR_DAILY_LIMIT_PAYID = "E1102";
    public static final String ERROR_DAILY_LIMIT_BSBACC = "E1103";
    public static final String ERROR_TECH_ISSUE = "E1101";
    public static final String ERROR_CANNOT_SWITCH_TO_DE = "E1107";
    public static final String ERROR_INVALID_ACCOUNT = "E1105";
    public static final String ERROR_GENERIC = "E1106";
    public static final String ERROR_EXCESS_TRANSFERABLE_AMOUNT = "E98";

    /**
     * Same value as the raw code listed under SWITCH_TO_DE_IF_POSSIBLE, so "600129" maps to
     * itself.
     */
    public static final String ERROR_CANNOT_PROCESS_BSB_ACCOUNT_VIA_NPP = "600129";

    public static final String ERROR_ACCOUNT_CLOSED = "600199";
    public static final String ERROR_DAILY_LIMIT_BSBACC_WITH_REFERENCE = "E11031";
    public static final String ERROR_CANNOT_PROCESS_BSB_ACCOUNT_VIA_NPP_WITH_REFERENCE = "E11032";

    public enum Errors {
        GENERIC(Arrays.asList("E80"), PayAnyoneErrors.ERROR_GENERIC),
        /**
         * Ten raw codes collapse into one mapped code, "E1101".
         */
        TECH_ISSUE(Arrays.asList(
                "600100", "600102", "600123", "600124", "600131", "600166",
                "600184", "600185", "600186", "600307"), PayAnyoneErrors.ERROR_TECH_ISSUE),
        /**
         * Some constants map a raw code to itself, so callers see the server's code unchanged. For
         * example, "600105" gives "600105".
         */
        NO_MATCH_FOUND(Arrays.asList("600105"), "600105"),
        INVALID_ACCOUNT_NUMBER(Arrays.asList("10000", "600198"),
                               PayAnyoneErrors.ERROR_INVALID_ACCOUNT),
        POLING_SERVICE_TIMEOUT(Arrays.asList("600126"), "600126"),
        STOP_PROCESSING(Arrays.asList("600128"), "600128"),
        SWITCH_TO_DE_IF_POSSIBLE(Arrays.asList("600129"),
                                 PayAnyoneErrors.ERROR_CANNOT_PROCESS_BSB_ACCOUNT_VIA_NPP),
        ACCOUNT_CLOSED(Arrays.asList("600199"), "600199"),
        OTHER_FI_NO_RESPONSE(Arrays.asList("600130"), "600130"),
        /**
         * Both raw codes end up as "600200", so "600187" is reported as "600200".
         */
        DAILY_LIMIT(Arrays.asList("600187", "600200"), "600200");


        private final List<String> errorCodes;

        private final String mappedCode;

        Errors(List<String> errorCodes, String mappedCode) {
            this.errorCodes = errorCodes;
            this.mappedCode = mappedCode;
        }

        public final List<String> getErrorCodes() {
            return errorCodes;
        }

        public final String getMappedCode() {
            return mappedCode;
        }

        /**
         * Returns the first constant whose list contains the code. An unknown code or null matches
         * nothing and returns GENERIC. Each raw code appears in only one list, so declaration
         * order never changes the result.
         */
        public static Errors errorCodeOf(String code) {
            for (Errors e : Errors.values()) {
                if (e.errorCodes.contains(code)) {
                    return e;
                }
            }
            return GENERIC;
        }

        /**
         * Example: "E80" gives GENERIC, then "E1106". "600187" gives DAILY_LIMIT, then "600200".
         * An unlisted code such as "12345" also gives "E1106".
         */
        public static String mappedCodeOf(String code) {
            return errorCodeOf(code).getMappedCode();
        }
    }
}
