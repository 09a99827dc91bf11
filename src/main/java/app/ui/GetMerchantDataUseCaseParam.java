/*
 * Value object carrying the hashed card number and email flag for a merchant data request, with
 * equality and hashing over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param hashedCardNumber The hashed card number to get details about.
 * @param emailFlag The email flag (false by default).
 */
public final class GetMerchantDataUseCaseParam {

    public final String hashedCardNumber;

    public final boolean emailFlag;

    /**
     * Convenience constructor that leaves the email flag false.
     */
    public GetMerchantDataUseCaseParam(String hashedCardNumber) {
        this(hashedCardNumber, false);
    }

    public GetMerchantDataUseCaseParam(String hashedCardNumber, boolean emailFlag) {
        Intrinsics.checkNotNull(hashedCardNumber, "");
        this.hashedCardNumber = hashedCardNumber;
        this.emailFlag = emailFlag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GetMerchantDataUseCaseParam)) return false;
        final GetMerchantDataUseCaseParam param = (GetMerchantDataUseCaseParam) obj;
        if (!Intrinsics.areEqual(this.hashedCardNumber, param.hashedCardNumber)) return false;
        return this.emailFlag == param.emailFlag;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal numbers and flags give equal hashes; the flag adds 1 when true, so
        // the two flag values of one number differ by exactly 1.
        return this.hashedCardNumber.hashCode() * 31 + (this.emailFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GetMerchantDataUseCaseParam(hashedCardNumber=" + this.hashedCardNumber
                + ", emailFlag=" + this.emailFlag + ')';
    }
}
