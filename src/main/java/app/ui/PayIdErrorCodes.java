/*
 * Classifies PayID error codes against fixed lists. It has two membership checks and a mapper that
 * folds any code onto one of three results.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Abstraction for PayId error code list
 */
public final class PayIdErrorCodes {

    private static final List<String> codesMappedTo600136 =
        Arrays.asList("600109", "600136");

    private static final List<String> codesMappedTo600193 =
        Arrays.asList("600190", "600192", "600193");

    private static final List<String> groupOneCodes = Arrays.asList("600169", "600170", "600171",
        "600172", "600173", "600174", "600175", "600176", "600112", "600113", "600108", "600110",
        "600115", "600116", "600135");

    private static final List<String> groupTwoCodes = Arrays.asList("600125", "600132", "600151",
        "600152", "600133", "600134");

    public static boolean isGroupOne(String code) {
        return groupOneCodes.contains(code);
    }

    public static boolean isGroupTwo(String code) {
        return groupTwoCodes.contains(code);
    }

    /**
     * For example, "600190" returns "600193" and "600109" returns "600136". Any other code, null
     * included, falls through to "600111". The group checks likewise return false for null or
     * unknown codes.
     */
    public static String mapErrorCode(String errorCode) {
        if (codesMappedTo600136.contains(errorCode)) {
            return "600136";
        }
        if (codesMappedTo600193.contains(errorCode)) {
            return "600193";
        }
        return "600111";
    }

}
