package app;

import app.ui.PayIdSelection;

/**
 * The PayID registration's last step: shows the PayID just registered under its readable type.
 */
public interface PayIdRegistrationCompleteView {
    void showPayId(PayIdSelection payId, String title);
}
