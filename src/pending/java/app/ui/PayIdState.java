package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;

/**
 * Mutable OTP progress for one PayID creation. Attempts stay zero and otpSent stays false until a
 * send reply arrives.
 */
public final class PayIdState {
    String otpCode;
    int otpLength = 6;
    boolean otpSent = false;
    private boolean verified = false;
    int attemptsRemaining = 0;
    String parkedId;
    String sentTo;
    final PayIdSelection selection;

    public PayIdState(PayIdCreationResponse.PayIdCreation payIdCreation, PayIdSelection payIdSelection) {
        this.parkedId = payIdCreation.getParkedId();
        this.sentTo = payIdCreation.getSentTo();
        this.selection = payIdSelection;
    }
}
