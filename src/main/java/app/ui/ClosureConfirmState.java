/*
 * Immutable value holder for the closure confirm screen. It takes twelve texts once in the
 * constructor and keeps them in final package-private fields that same-package code reads
 * directly. The constructor rejects any null, so equals, hashCode and toString can read every
 * field without null checks. Equality and hashing cover all twelve fields in declaration order, so
 * two states built from equal texts compare equal and share a hash.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the account closure confirm screen.
 */
public final class ClosureConfirmState {

    /**
     * The two styled fields carry spans as well as text, and the ten String fields between them
     * are plain. SpannableStringBuilder is mutable, so equality and hash follow the builders'
     * contents at the moment they are called.
     */
    final SpannableStringBuilder confirmInfo;
    final String outstandingTitle;
    final String outstandingAmount;
    final String fromTitle;
    final String fromAccountName;
    final String fromAccountDetails;
    final String toTitle;
    final String toAccountName;
    final String toAccountDetails;
    final String detailsTitle;
    final String detailsText;
    final SpannableStringBuilder disclaimer;

    public ClosureConfirmState(SpannableStringBuilder confirmInfo, String outstandingTitle, String outstandingAmount, String fromTitle, String fromAccountName, String fromAccountDetails, String toTitle, String toAccountName, String toAccountDetails, String detailsTitle, String detailsText, SpannableStringBuilder disclaimer) {
        // Every check runs before any field is assigned, so a failing one throws before a
        // half-filled state exists; an empty string passes.
        Intrinsics.checkNotNull(confirmInfo, "");
        Intrinsics.checkNotNull(outstandingTitle, "");
        Intrinsics.checkNotNull(outstandingAmount, "");
        Intrinsics.checkNotNull(fromTitle, "");
        Intrinsics.checkNotNull(fromAccountName, "");
        Intrinsics.checkNotNull(fromAccountDetails, "");
        Intrinsics.checkNotNull(toTitle, "");
        Intrinsics.checkNotNull(toAccountName, "");
        Intrinsics.checkNotNull(toAccountDetails, "");
        Intrinsics.checkNotNull(detailsTitle, "");
        Intrinsics.checkNotNull(detailsText, "");
        Intrinsics.checkNotNull(disclaimer, "");
        this.confirmInfo = confirmInfo;
        this.outstandingTitle = outstandingTitle;
        this.outstandingAmount = outstandingAmount;
        this.fromTitle = fromTitle;
        this.fromAccountName = fromAccountName;
        this.fromAccountDetails = fromAccountDetails;
        this.toTitle = toTitle;
        this.toAccountName = toAccountName;
        this.toAccountDetails = toAccountDetails;
        this.detailsTitle = detailsTitle;
        this.detailsText = detailsText;
        this.disclaimer = disclaimer;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once, and null or another type fails the instanceof
        // test and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosureConfirmState)) {
            return false;
        }
        ClosureConfirmState closureConfirmState = (ClosureConfirmState) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, though the
        // constructor keeps nulls out.
        if (!Intrinsics.areEqual(this.confirmInfo, closureConfirmState.confirmInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.outstandingTitle, (Object) closureConfirmState.outstandingTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.outstandingAmount, (Object) closureConfirmState.outstandingAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fromTitle, (Object) closureConfirmState.fromTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fromAccountName, (Object) closureConfirmState.fromAccountName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fromAccountDetails, (Object) closureConfirmState.fromAccountDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.toTitle, (Object) closureConfirmState.toTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.toAccountName, (Object) closureConfirmState.toAccountName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.toAccountDetails, (Object) closureConfirmState.toAccountDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.detailsTitle, (Object) closureConfirmState.detailsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.detailsText, (Object) closureConfirmState.detailsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disclaimer, closureConfirmState.disclaimer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold that starts from confirmInfo and adds each later field in the same
        // order equals compares them. With only two fields hashing to 2 and 5 it would give 2*31 +
        // 5 = 67. With twelve fields the products overflow int and wrap silently.
        int hashCode = this.confirmInfo.hashCode();
        return (((((((((((((((((((((hashCode * 31) + this.outstandingTitle.hashCode()) * 31) + this.outstandingAmount.hashCode()) * 31) + this.fromTitle.hashCode()) * 31) + this.fromAccountName.hashCode()) * 31) + this.fromAccountDetails.hashCode()) * 31) + this.toTitle.hashCode()) * 31) + this.toAccountName.hashCode()) * 31) + this.toAccountDetails.hashCode()) * 31) + this.detailsTitle.hashCode()) * 31) + this.detailsText.hashCode()) * 31) + this.disclaimer.hashCode();
    }

    @Override
    public final String toString() {
        // Joins all twelve fields as name=value pairs in declaration order. The styled fields
        // print only their plain text, because a builder's toString drops the spans.
        return "PLAccountClosureConfirmState(confirmInfo=" + this.confirmInfo + ", outstandingTitle=" + this.outstandingTitle + ", outstandingAmount=" + this.outstandingAmount + ", fromTitle=" + this.fromTitle + ", fromAccountName=" + this.fromAccountName + ", fromAccountDetails=" + this.fromAccountDetails + ", toTitle=" + this.toTitle + ", toAccountName=" + this.toAccountName + ", toAccountDetails=" + this.toAccountDetails + ", detailsTitle=" + this.detailsTitle + ", detailsText=" + this.detailsText + ", disclaimer=" + this.disclaimer + ')';
    }
}
