/*
 * Defines the states a challenge screen can be in: loading, edited code, navigation, success and
 * error. The private constructor limits subclasses to those nested here. Every subclass except
 * LoadingState null-checks its argument and stores it under two field names. Only
 * UpdateEditTextState has value equality; the others compare by identity.
 */
package app.ui;

import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationResponse;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChallengeState {

    private ChallengeState() {}

    public static final class LoadingState extends ChallengeState {

        /**
         * Always true; the type of the state alone marks loading.
         */
        public final boolean loading = true;
        /** The screen's name for loading. */
        public final boolean isLoading = loading;
    }

    public static final class UpdateEditTextState extends ChallengeState {

        public final String text;
        /** The screen's name for text. */
        public final String code;

        /**
         * Rejects a null text, so hashCode never meets a null.
         */
        public UpdateEditTextState(String text) {
            Intrinsics.checkNotNull(text, "");
            this.text = text;
            this.code = text;
        }

        /**
         * Gives an empty code, the same as passing an empty string.
         */
        public UpdateEditTextState() {
            this("");
        }

        /**
         * Compares only text. code always equals text, so it is covered too, and hashCode uses the
         * same field.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateEditTextState)) {
                return false;
            }
            UpdateEditTextState otherState = (UpdateEditTextState) other;
            if (!Intrinsics.areEqual(text, otherState.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateEditText(text=" + text + ')';
        }
    }

    public static final class NavigateState extends ChallengeState {

        public final String url;
        /** The screen's name for url: the code of the message it shows. */
        public final String message;

        public NavigateState(String str) {
            super();
            Intrinsics.checkNotNull(str, "");
            this.url = str;
            this.message = str;
        }
    }

    public static final class SuccessState extends ChallengeState {

        public final CompleteParkedOperationResponse response;
        /** The screen's name for response. */
        public final CompleteParkedOperationResponse result;

        public SuccessState(CompleteParkedOperationResponse response) {
            super();
            Intrinsics.checkNotNull(response, "");
            this.response = response;
            this.result = response;
        }
    }

    /**
     * ChallengePresenter posts this with the code of a failed completion, including its fixed
     * fallback code when the request itself errors.
     */
    public static final class ErrorState extends ChallengeState {

        public final String message;
        /** The screen's name for message: the error code it shows. */
        public final String errorCode;

        public ErrorState(String str) {
            super();
            Intrinsics.checkNotNull(str, "");
            this.message = str;
            this.errorCode = str;
        }
    }
}
