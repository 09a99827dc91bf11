package app.ui;

/**
 * The outcome of a check: its value and, when the check failed, a message (or error code) saying
 * why.
 */
public final class ValidationResult<V, M> {
    public final V value;
    public final M message;

    public ValidationResult(V value, M message) {
        this.value = value;
        this.message = message;
    }
}
