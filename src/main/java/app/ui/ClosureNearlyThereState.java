/*
 * Immutable state holding four styled texts for the nearly-there screen, each stored under two
 * field names that point at the same object. Only the first four fields take part in equals,
 * hashCode and toString. This stays consistent because every constructor chains to the
 * four-argument one, which assigns both sets the same references.
 */
package app.ui;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model state of the account closure nearly there screen.
 */
public final class ClosureNearlyThereState {
    /**
     * info is a SpannableString with fixed text, while the other three are builders whose contents
     * can still change after construction.
     */
    final SpannableString info;
    final SpannableStringBuilder check;
    final SpannableStringBuilder transfer;
    final SpannableStringBuilder await;
    // The names the nearly-there screen reads the four texts by.
    final SpannableString infoText;
    final SpannableStringBuilder checkText;
    final SpannableStringBuilder transferText;
    final SpannableStringBuilder awaitText;

    public ClosureNearlyThereState() {
        // Delegates to the byte overload, so a default state holds four empty texts and never
        // nulls.
        this((byte) 0);
    }

    // State with empty texts
    public ClosureNearlyThereState(byte b) {
        // The byte value is never read; it only gives this constructor a distinct signature.
        this(new SpannableString(""), new SpannableStringBuilder(""), new SpannableStringBuilder(""), new SpannableStringBuilder(""));
    }

    public ClosureNearlyThereState(SpannableString info, SpannableStringBuilder check, SpannableStringBuilder transfer, SpannableStringBuilder await) {
        Intrinsics.checkNotNull(info, "");
        Intrinsics.checkNotNull(check, "");
        Intrinsics.checkNotNull(transfer, "");
        Intrinsics.checkNotNull(await, "");
        this.info = info;
        this.check = check;
        this.transfer = transfer;
        this.await = await;
        this.infoText = info;
        this.checkText = check;
        this.transferText = transfer;
        this.awaitText = await;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosureNearlyThereState)) {
            return false;
        }
        ClosureNearlyThereState closureNearlyThereState = (ClosureNearlyThereState) obj;
        if (!Intrinsics.areEqual(this.info, closureNearlyThereState.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.check, closureNearlyThereState.check)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transfer, closureNearlyThereState.transfer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.await, closureNearlyThereState.await)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with 31 in field order: hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.info.hashCode() * 31 + this.check.hashCode()) * 31
                + this.transfer.hashCode()) * 31 + this.await.hashCode();
    }

    @Override
    public final String toString() {
        return "PLAccountClosureNearlyThereViewModelState(info=" + this.info + ", check=" + this.check + ", transfer=" + this.transfer + ", await=" + this.await + ')';
    }
}
