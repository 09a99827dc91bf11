package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;

/**
 * Mutable OTP progress for one PayID creation. resendsRemaining stays zero and resendLimited false
 * until a send reply arrives; the code is the one being typed.
 */
public final class PayIdState {
    String code;
    int codeLength = 6;
    boolean resendLimited = false;
    private boolean verified = false;
    int resendsRemaining = 0;
    String parkedId;
    String sentTo;
    final PayIdSelection selection;
    /** The PayID being registered, where the code goes. */
    final String payIdValue;

    public PayIdState(PayIdCreationResponse.PayIdCreation payIdCreation, PayIdSelection payIdSelection) {
        this.parkedId = payIdCreation.getParkedId();
        this.sentTo = payIdCreation.getSentTo();
        this.selection = payIdSelection;
        this.payIdValue = payIdSelection != null ? payIdSelection.payIdValue : null;
    }
}
