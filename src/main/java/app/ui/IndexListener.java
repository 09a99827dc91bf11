/*
 * Callback interface that reports a new integer index to its listener.
 */
package app.ui;

public interface IndexListener {
    void onIndexChanged(int index);
}
