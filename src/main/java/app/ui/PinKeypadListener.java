/*
 * Keypad listener whose action key asks the activity's presenter to verify the entered code, the
 * same as the done button.
 */
package app.ui;

final class PinKeypadListener implements NumberKeypadView2.KeypadListener {
    private SecureCodeActivity secureCodeActivity;

    PinKeypadListener(SecureCodeActivity secureCodeActivity) {
        this.secureCodeActivity = secureCodeActivity;
    }

    @Override
    public final void onActionClick() {
        secureCodeActivity.mPresenter.verifyOtp();
    }
}
