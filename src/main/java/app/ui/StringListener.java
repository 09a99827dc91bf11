package app.ui;

/**
 * Generic callback for a single String result.
 */
public interface StringListener {
    default void onStringResult(String string) { onValue(string); }

    // The dashboard's updater answers as onValue.
    default void onValue(String value) {
    }
}
