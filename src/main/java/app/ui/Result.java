/*
 * Outcome of an API call as one of three subclasses: Success holding a value, Empty for a
 * successful call that carried no data, and Failure holding IngErrors. The mappers build all
 * three. The Gson adapter builds Failure through its no-argument constructor and fills the field
 * afterwards.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {

    public Result() {}

    public Result(byte b) {
        this();
    }

    public static final class Empty<T> extends Result<T> {
        public Empty() {
            super((byte) 0);
        }
    }

    public static final class Failure<T> extends Result<T> {
        public List<IngError> errors;

        /**
         * Leaves errors null until it is set, as ResultTypeAdapter and reflective Gson reading do.
         */
        public Failure() {
        }

        public Failure(List<IngError> errors) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(errors, "");
            this.errors = errors;
        }

        /** The errors under the name Kotlin callers read them by. */
        public final List<IngError> getError() {
            return errors;
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            super((byte) 0);
            this.value = value;
        }

        /** The value under the name Kotlin callers read it by. */
        public final T getData() {
            return value;
        }
    }
}
