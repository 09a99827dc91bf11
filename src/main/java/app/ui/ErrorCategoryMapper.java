/*
 * Sorts a failed result into FUNCTIONAL or TECHNICAL for the UI. Only the first error is read, and
 * its code only counts when it parses as an integer.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ErrorCategoryMapper {
    // Maps the numeric code of the first error to a failure category; anything else counts as technical.
    public static final <T> FailureType categoryOf(Result.Failure<T> failure) {
        // getOrNull returns null when the error list is empty, so a failure with no errors falls
        // through to TECHNICAL.
        IngError orNull = CollectionsKt.getOrNull(failure.errors, 0);
        FailureType failureType = null;
        String errorCode;
        Integer intOrNull;
        if (orNull != null && (errorCode = orNull.code) != null) {
            // toIntOrNull yields null for a code that is not a plain integer, and that case also
            // ends as TECHNICAL.
            intOrNull = StringsKt.toIntOrNull(errorCode);
        } else {
            intOrNull = null;
        }
        if (intOrNull != null) {
            // Only the first six codes give FUNCTIONAL. For example, "900002" parses to 900002 and
            // maps to FUNCTIONAL, while 302104 lands in the explicit TECHNICAL group, which gives
            // the same result as the default.
            switch (intOrNull.intValue()) {
                case 10039:
                case 900002:
                case 900006:
                case 900010:
                case 900014:
                case 900098:
                    failureType = FailureType.FUNCTIONAL;
                    break;
                case 302104:
                case 700501:
                case 900088:
                case 900097:
                    failureType = FailureType.TECHNICAL;
                    break;
                default:
                    failureType = FailureType.TECHNICAL;
                    break;
            }
        }
        // failureType stays null when no integer code was found, so the fallback guarantees a
        // non-null result.
        return failureType == null ? FailureType.TECHNICAL : failureType;
    }
}
