/*
 * Immutable value pairing a card's last four digits with its hashed card number, with equals,
 * hashCode and toString over both fields; the constructor rejects nulls, so hashCode needs no null
 * handling.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SendOtpParam {
    public final String cardLast4;
    public final String hashedCardNumber;
    public SendOtpParam(String str, String str2) {
        super();
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        this.cardLast4 = str;
        this.hashedCardNumber = str2;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SendOtpParam)) return false;
        String s = this.cardLast4;
        // Returns false at the first field that differs.
        if (!Intrinsics.areEqual((Object) s, (Object) ((SendOtpParam)object).cardLast4)) return false;
        String s1 = this.hashedCardNumber;
        if (!Intrinsics.areEqual((Object) s1, (Object) ((SendOtpParam)object).hashedCardNumber)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // With field hashes 1 and 2, the result is 1*31+2 = 33.
        return this.cardLast4.hashCode() * 0x1F + this.hashedCardNumber.hashCode();
    }
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label reads SendOtpUseCaseParam rather than the class name.
        stringBuilder.append("SendOtpUseCaseParam(cardLast4=");
        stringBuilder.append(this.cardLast4);
        stringBuilder.append(", hashedCardNumber=");
        stringBuilder.append(this.hashedCardNumber);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
