/*
 * Immutable value carrying a card's last four digits, hashed card number and a digital signature,
 * with value-based equals, hashCode and toString over all three. The two-argument constructor
 * fills the signature with an empty string, so instances built that way are equal whenever their
 * first two fields match.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GetCardDetailsParam {
    public final String cardLast4;
    public final String hashedCardNumber;
    public final String digitalSignature;

    public GetCardDetailsParam(String str, String str2) {
        // Delegates so the null checks run in one place.
        this(str, str2, "");
    }

    /**
     * Throws on any null argument before setting fields, which keeps hashCode free of null
     * handling.
     */
    public GetCardDetailsParam(String str, String str2, String str3) {
        super();
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        Intrinsics.checkNotNull(str3, "");
        this.cardLast4 = str;
        this.hashedCardNumber = str2;
        this.digitalSignature = str3;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GetCardDetailsParam)) return false;
        String s = this.cardLast4;
        if (!Intrinsics.areEqual((Object)s, (Object)((GetCardDetailsParam)object).cardLast4)) return false;
        String s1 = this.hashedCardNumber;
        if (!Intrinsics.areEqual((Object)s1, (Object)((GetCardDetailsParam)object).hashedCardNumber)) return false;
        String s2 = this.digitalSignature;
        if (!Intrinsics.areEqual((Object)s2, (Object)((GetCardDetailsParam)object).digitalSignature)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as the other parameter classes: with field hashes 1, 2 and 3
        // it gives 1026.
        return (this.cardLast4.hashCode() * 0x1F + this.hashedCardNumber.hashCode()) * 0x1F
                + this.digitalSignature.hashCode();
    }
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label reads GetCardDetailsUseCaseParam rather than the class name.
        stringBuilder.append("GetCardDetailsUseCaseParam(cardLast4=");
        stringBuilder.append(this.cardLast4);
        stringBuilder.append(", hashedCardNumber=");
        stringBuilder.append(this.hashedCardNumber);
        stringBuilder.append(", digitalSignature=");
        stringBuilder.append(this.digitalSignature);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
