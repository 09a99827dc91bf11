/*
 * Immutable value holding a card's last four digits, hashed card number and security code, with
 * value-based equals, hashCode and toString over all three fields. The constructor rejects null
 * for each field, which lets hashCode call hashCode on the fields directly.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateOtpParam {
    public final String cardLast4;
    public final String hashedCardNumber;
    public final String securityCode;
    /**
     * Arguments map in order to cardLast4, hashedCardNumber and securityCode;
     * Intrinsics.checkNotNull throws on a null argument before any field is set.
     */
    public AuthenticateOtpParam(String str, String str2, String str3) {
        super();
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        Intrinsics.checkNotNull(str3, "");
        this.cardLast4 = str;
        this.hashedCardNumber = str2;
        this.securityCode = str3;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AuthenticateOtpParam)) return false;
        String s = this.cardLast4;
        // Compares fields in declaration order and returns false at the first mismatch.
        if (!Intrinsics.areEqual((Object) s, (Object) ((AuthenticateOtpParam)object).cardLast4)) return false;
        String s1 = this.hashedCardNumber;
        if (!Intrinsics.areEqual((Object) s1, (Object) ((AuthenticateOtpParam)object).hashedCardNumber)) return false;
        String s2 = this.securityCode;
        if (!Intrinsics.areEqual((Object) s2, (Object) ((AuthenticateOtpParam)object).securityCode)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Folds the three field hashes with multiplier 31 (0x1F); with field hashes 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026.
        return (this.cardLast4.hashCode() * 0x1F + this.hashedCardNumber.hashCode()) * 0x1F + this.securityCode.hashCode();
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        // The label reads AuthenticateOtpUseCaseParam rather than the class name.
        builder.append("AuthenticateOtpUseCaseParam(cardLast4=");
        builder.append(this.cardLast4);
        builder.append(", hashedCardNumber=");
        builder.append(this.hashedCardNumber);
        builder.append(", securityCode=");
        builder.append(this.securityCode);
        builder.append(')');
        return builder.toString();
    }
}
