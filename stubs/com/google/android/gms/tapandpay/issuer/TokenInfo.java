// Stand-in for com.google.android.gms:play-services-tapandpay, which no registry this build
// reaches serves. It stands for the on-device Google Pay service (see TapAndPayClient): a wallet
// when the Google Pay app is installed, holding the cards added to it as tokens.
package com.google.android.gms.tapandpay.issuer;

/** A card token held in the wallet. */
public final class TokenInfo {
    private final String issuerTokenId;
    private final String fpanLastFour;
    private final int tokenState;

    public TokenInfo(String issuerTokenId, String fpanLastFour, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    /** The last four digits of the card number. */
    public String getFpanLastFour() {
        return fpanLastFour;
    }

    /** The token's state, such as 2 (pending) or 5 (active). */
    public int getTokenState() {
        return tokenState;
    }
}
