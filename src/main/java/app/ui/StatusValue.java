package app.ui;

/**
 * A status and the value that goes with it, as the rewards status resolver answers them.
 */
public final class StatusValue<S extends StatusStyle, V> {
    public final S status;
    public final V value;

    public StatusValue(S status, V value) {
        this.status = status;
        this.value = value;
    }
}
