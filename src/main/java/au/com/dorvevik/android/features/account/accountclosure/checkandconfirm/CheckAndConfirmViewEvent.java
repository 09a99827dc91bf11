/*
 * Events for the check-and-confirm screen, each carrying an error code and an optional error body.
 * The nested classes follow Kotlin default-argument constructors: a bitmask says which arguments
 * take their defaults, and the marker argument only tells these overloads apart. ShowError and
 * ShowConfirmationDialog accept their own code; the loading and success events always use the base
 * defaults.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CheckAndConfirmViewEvent {
    private final String customErrorBody;
    private final String errorCode;

    public static final class DismissLoadingDialogOnSuccess extends CheckAndConfirmViewEvent {
        public DismissLoadingDialogOnSuccess() {
            // Mask 3 sets both defaults, giving an empty error code and a null body.
            super(null, null, 3, null);
        }
    }

    private CheckAndConfirmViewEvent(String errorCode, String customErrorBody) {
        this.errorCode = errorCode;
        this.customErrorBody = customErrorBody;
    }

    public CheckAndConfirmViewEvent(String errorCode, String customErrorBody, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 replaces the code with an empty string and bit 2 replaces the body with null; with
        // mask 2 the given code is kept.
        this((defaults & 1) != 0 ? "" : errorCode, (defaults & 2) != 0 ? null : customErrorBody, null);
    }

    public CheckAndConfirmViewEvent(String errorCode, String customErrorBody, DefaultConstructorMarker marker) {
        this(errorCode, customErrorBody);
    }

    // Null-checks the error code before it is handed to a superclass constructor.
    private static String requireErrorCode(String errorCode) {
        // A null code fails here, before any superclass constructor runs.
        Intrinsics.checkNotNullParameter(errorCode, "");
        return errorCode;
    }

    public final String getCustomErrorBody() {
        return this.customErrorBody;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public static final class ShowError extends CheckAndConfirmViewEvent {
        public ShowError() {
            // Mask 3 makes both arguments defaults, so this becomes code "E80" with a null body.
            this(null, null, 3, null);
        }

        public ShowError(String errorCode, String customErrorBody) {
            // The code must not be null; the body may be.
            super(requireErrorCode(errorCode), customErrorBody, null);
        }

        public ShowError(String errorCode, String customErrorBody, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? "E80" : errorCode, (defaults & 2) != 0 ? null : customErrorBody);
        }
    }

    public static final class ShowLoadingDialog extends CheckAndConfirmViewEvent {
        public ShowLoadingDialog() {
            super(null, null, 3, null);
        }
    }

    public static final class ShowConfirmationDialog extends CheckAndConfirmViewEvent {
        public ShowConfirmationDialog() {
            this(null, 1, null);
        }

        public ShowConfirmationDialog(String errorCode) {
            // Mask 2 forces the body to null while keeping the code.
            super(requireErrorCode(errorCode), null, 2, null);
        }

        public ShowConfirmationDialog(String errorCode, int defaults, DefaultConstructorMarker marker) {
            // With bit 1 set the code falls back to "AC01", which is what the no-argument
            // constructor uses.
            this((defaults & 1) != 0 ? "AC01" : errorCode);
        }
    }
}
