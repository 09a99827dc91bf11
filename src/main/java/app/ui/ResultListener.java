/*
 * Callback that receives a chosen PayIdSelection together with an amount as a string.
 */
package app.ui;

public interface ResultListener {
    void onResult(PayIdSelection destination, String amount);
}
