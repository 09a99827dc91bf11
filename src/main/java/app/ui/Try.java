/*
 * Holds the outcome of a computation as either a Success with a value or a Failure with a
 * Throwable. Callers branch on isSuccess() before calling getValue(). On a Failure, getValue()
 * rethrows the stored error unchanged, checked or not. Each case compares and hashes by its
 * payload alone, and the instanceof checks mean a Success never equals a Failure.
 */
package app.ui;

import java.util.Objects;

public abstract class Try<T> {
    private Try() {
    }

    /**
     * Subclasses chain through this constructor. The byte is ignored and it only forwards to the
     * private one.
     */
    public Try(byte b) {
        this();
    }

    public abstract T getValue();

    public abstract boolean isSuccess();

    public static final class Failure<T> extends Try<T> {
        private final Throwable error;

        public Failure(Throwable th) {
            super((byte) 0);
            this.error = th;
        }

        @Override
        public final T getValue() {
            // Rethrows the stored error without declaring it
            throw sneakyThrow(this.error);
        }

        @Override
        public final boolean isSuccess() {
            return false;
        }

        @Override
        public final int hashCode() {
            // A null error makes this throw NullPointerException, whereas Success.hashCode maps a
            // null value to 0.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(error=" + this.error + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            if (!Objects.equals(this.error, failure.error)) {
                return false;
            }
            return true;
        }

        /**
         * E is inferred as RuntimeException at the call site, so getValue needs no throws clause.
         * The cast is erased at run time, so an IOException, for example, escapes as itself. The
         * RuntimeException return type lets the caller write throw, though the method never
         * returns.
         */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            // If the stored error is null, this throw raises a NullPointerException instead.
            throw (E) thrown;
        }
    }

    public static final class Success<T> extends Try<T> {
        private final T value;

        public Success(T t) {
            super((byte) 0);
            this.value = t;
        }

        @Override
        public final T getValue() {
            return this.value;
        }

        @Override
        public final boolean isSuccess() {
            return true;
        }

        @Override
        public final int hashCode() {
            T t = this.value;
            // A null value hashes to 0, consistent with Objects.equals treating two nulls as
            // equal.
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + this.value + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!Objects.equals(this.value, success.value)) {
                return false;
            }
            return true;
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        new Marker((byte) 0);
    }
}
