/*
 * Value object describing the manage-card pager: the selected position, the page items and a flag
 * for a single-page update. equals, hashCode and toString cover all three fields, so two instances
 * compare equal when they have the same position and flag and equal lists.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardCardPageItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerInfo {
    public final List<UIManageCardCardPageItem> cardsInfoList;
    public final boolean isUpdated;
    public final int position;

    public ViewPagerInfo(int i, List<UIManageCardCardPageItem> list) {
        // Defaults the single-update flag to false.
        this(i, list, false);
    }

    public ViewPagerInfo(int i, List<UIManageCardCardPageItem> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "");
        this.position = i;
        // The list is stored as given rather than copied, so later changes to it change this
        // object's equality and hash.
        this.cardsInfoList = list;
        this.isUpdated = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPagerInfo)) {
            return false;
        }
        ViewPagerInfo viewPagerInfo = (ViewPagerInfo) obj;
        if (this.position != viewPagerInfo.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardsInfoList, viewPagerInfo.cardsInfoList)) {
            return false;
        }
        return this.isUpdated == viewPagerInfo.isUpdated;
    }

    @Override
    public final int hashCode() {
        int i = this.position;
        int hashCode = this.cardsInfoList.hashCode();
        int i2 = this.isUpdated ? 1 : 0;
        // Uses the usual multiply-by-31 combination; for example, position 2, list hash 5 and flag
        // true give ((2*31)+5)*31+1 = 2078.
        return (((i * 31) + hashCode) * 31) + i2;
    }

    @Override
    public final String toString() {
        return "ViewPagerInfo(position=" + this.position + ", cardsInfoList=" + this.cardsInfoList + ", isUpdated=" + this.isUpdated + ')';
    }

    /** The manage-card screen's names for the pages and for a single-page update. */
    public final List<UIManageCardCardPageItem> getPages() {
        return this.cardsInfoList;
    }

    public final boolean isSingleUpdate() {
        return this.isUpdated;
    }
}
