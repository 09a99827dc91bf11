package app.ui;

/**
 * Allow the clear button on the keypad to clear out entered text
 */
public interface OnClearListener {
    /**
     * Empties the receiver's entered text. Because it takes no argument, it acts only on the
     * object it is called on.
     */
    void onClear();
}
