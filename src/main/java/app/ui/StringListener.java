package app.ui;

/**
 * Generic callback for a single String result.
 */
public interface StringListener {
    void onStringResult(String string);
}
