/*
 * View callbacks for setting a PIN: error by server code, processing and success.
 */
package app.ui;

public interface SetCardPinContract {
  interface SetPinView extends PinListeners.PinConfirmListener {
    void onError(String errorCode);
    void showProcessing();
    void showSuccess();
  }
}
