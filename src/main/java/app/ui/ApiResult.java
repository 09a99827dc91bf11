/*
 * Models the outcome of a request as nested result classes that callers tell apart by type: a
 * shared loading marker, success with data, failure with an ApiError, and variants of each that
 * also carry an ActionType so one stream can report several kinds of action. Every field is final
 * and set in its constructor, so a result does not change once built. All classes but Loading
 * define equals, hashCode and toString over their fields, while Loading relies on a single
 * instance.
 */
package app.ui;

import au.com.dorvevik.android.data.base.service.model.ApiError;
import java.util.Objects;

/**
 * Result states of an API call. Every state except Loading compares by its fields, so two results
 * with equal contents are equal. T is the data type; the loading and error states with an event
 * type take the type of the event as their parameter.
 */
public abstract class ApiResult<T> {
    /**
     * The companion has no members; this one object is created with the class and carries no
     * state.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private ApiResult() {}

    /**
     * Every subclass calls this with a byte that is ignored; it only chains to the private
     * no-argument constructor.
     */
    public ApiResult(byte marker) {
        this();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

    // Loading state
    public static final class Loading extends ApiResult<Object> {
        /**
         * The only Loading object, since the constructor is private; without an equals override it
         * compares by identity, which still works because no second instance can exist.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((byte) 0);
        }
    }

    // Success state with optional data
    public static final class Success<T> extends ApiResult<T> {
        /**
         * May be null; equals treats two null values as equal and hashCode maps null to 0.
         */
        public final T data;

        public Success(T data) {
            super((byte) 0);
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type argument is not checked, so two Success objects holding equal data are
            // equal whatever their declared T; a SuccessWithEventType is never equal to a Success.
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            if (!Objects.equals(data, success.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            T data = this.data;
            // Agrees with equals: equal data gives equal hashes, and Success(null) hashes to 0.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("Success(data=").append(data).append(')').toString();
        }
    }

    // Error state with ApiError details
    public static final class Error<T> extends ApiResult<T> {
        /**
         * The failure details; equality and hashing depend only on this field.
         */
        public final ApiError error;

        public Error(ApiError apiError) {
            super((byte) 0);
            this.error = apiError;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Objects.equals(this.error, error.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("Error(error=").append(error).append(')').toString();
        }
    }

    // Loading state with a specific action
    public static final class LoadingWithEventType<E> extends ApiResult<Object> {
        /**
         * Identifies which action is loading; equality and hashing depend only on it.
         */
        public final ActionType eventType;

        public LoadingWithEventType(ActionType eventType) {
            super((byte) 0);
            this.eventType = eventType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingWithEventType)) {
                return false;
            }
            LoadingWithEventType loading = (LoadingWithEventType) other;
            if (!Objects.equals(eventType, loading.eventType)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return eventType.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("LoadingWithEventType(eventType=").append(eventType).append(')')
                    .toString();
        }
    }

    // Success state with a specific action and optional data
    public static final class SuccessWithEventType<T> extends ApiResult<T> {
        public final ActionType eventType;
        public final T data;
        /** The data under the name other screens read it by. */
        public final T payload;

        public SuccessWithEventType(ActionType eventType, T data) {
            super((byte) 0);
            this.eventType = eventType;
            this.data = data;
            // payload is the same reference as data, so equals and hashCode read only data and
            // still cover both.
            this.payload = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessWithEventType)) {
                return false;
            }
            SuccessWithEventType success = (SuccessWithEventType) other;
            // Both the action and the data must match; the same data under a different action is a
            // different result.
            if (!Objects.equals(eventType, success.eventType)) {
                return false;
            }
            if (!Objects.equals(data, success.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines both fields as event hash times 31 plus data hash; an event hash of 7 with
            // null data gives 7 * 31 + 0 = 217.
            int hashCode = eventType.hashCode();
            T data = this.data;
            return hashCode * 31 + (data == null ? 0 : data.hashCode());
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("SuccessWithEventType(eventType=").append(eventType).append(", data=")
                    .append(data).append(')').toString();
        }
    }

    // Error state with a specific action and ApiError details
    public static final class ErrorWithEventType<E> extends ApiResult<Object> {
        public final ActionType eventType;
        public final ApiError error;

        public ErrorWithEventType(ActionType eventType, ApiError apiError) {
            super((byte) 0);
            this.eventType = eventType;
            this.error = apiError;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorWithEventType)) {
                return false;
            }
            ErrorWithEventType error = (ErrorWithEventType) other;
            if (!Objects.equals(eventType, error.eventType)) {
                return false;
            }
            if (!Objects.equals(this.error, error.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combined like SuccessWithEventType: an event hash of 2 and an error hash of 5 give 2
            // * 31 + 5 = 67.
            return eventType.hashCode() * 31 + error.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("ErrorWithEventType(eventType=").append(eventType)
                    .append(", error=").append(error).append(')').toString();
        }
    }
}
