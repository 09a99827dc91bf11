/*
 * Callback, also an MVP view, through which PinEntryActivity delivers the confirmed PIN.
 */
package app.ui;

public interface PinListeners {
    interface PinConfirmListener extends PresenterContract.MvpView {
        void onPinConfirmed(String pin);
    }
}
