/*
 * A Parcelable value object describing a product page, whose categories field holds further
 * ProductPage objects, so a whole tree of pages travels through one Parcel. Every other
 * constructor ends in the private seven-argument one. writeToParcel and the Parcel constructor
 * must use the same field order: six strings, then the typed list. Nested pages are rebuilt
 * through the shared CREATOR. equals, hashCode and toString cover all seven fields and treat null
 * fields as equal to null.
 */
package au.com.dorvevik.android.ui.products;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPage implements Parcelable {
    public final String title;
    public final String subTitle;
    public final String url;
    public final String toggleName;
    public final String productName;
    public final String tag;
    public final List<ProductPage> categories;

    private ProductPage(String title, String subTitle, String url, String toggleName, String productName, String tag, List<ProductPage> categories) {
        this.title = title;
        this.subTitle = subTitle;
        this.url = url;
        this.toggleName = toggleName;
        this.productName = productName;
        this.tag = tag;
        this.categories = categories;
    }

    // Bits set in mask replace the matching argument with null (0x01 = title, 0x40 = categories)
    public ProductPage(String title, List categories, int mask) {
        // subTitle, url, toggleName, productName and tag are always null on this path; only title
        // and categories can survive the mask.
        this((mask & 1) != 0 ? null : title, null, null, null, null, null, (mask & 0x40) != 0 ? null : categories);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding or moving a field means changing
     * both methods together. The categories list is rebuilt with the same CREATOR, which calls
     * this constructor again for each nested page.
     */
    public ProductPage(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.createTypedArrayList(CREATOR));
    }

    public ProductPage() {
        // 127 has both the 0x01 and 0x40 bits set, since 127 & 1 = 1 and 127 & 0x40 = 64, so both
        // arguments become null and every field is null.
        this(null, null, 127);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        // Throws at once if the parcel is null, before anything is written.
        Intrinsics.checkParameterIsNotNull(parcel, "");
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.url);
        parcel.writeString(this.toggleName);
        parcel.writeString(this.productName);
        parcel.writeString(this.tag);
        // Written last to match the read order in the Parcel constructor; each element is written
        // through its own writeToParcel.
        parcel.writeTypedList(this.categories);
    }

    /**
     * Parcelable requires a static field named CREATOR; the Parcel constructor also passes it to
     * read nested categories.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator {
        private CREATOR() {
        }

        public ProductPage createFromParcel(Parcel parcel) {
        	Intrinsics.checkParameterIsNotNull(parcel, "");
        	return new ProductPage(parcel);
        }

        public ProductPage[] newArray(int size) {
            return new ProductPage[size];
        }
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductPage)) return false;
        final ProductPage that = (ProductPage) other;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal; categories are
        // compared by list equality, which recurses into nested pages.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.toggleName, that.toggleName)) return false;
        if (!Intrinsics.areEqual(this.productName, that.productName)) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        if (!Intrinsics.areEqual(this.categories, that.categories)) return false;
        return true;
    }

    @Override public int hashCode() {
        // A null field contributes 0; each step multiplies by 31 before adding the next field, in
        // the same field order as equals.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result*31 + (this.subTitle == null ? 0 : this.subTitle.hashCode());
        result = result*31 + (this.url == null ? 0 : this.url.hashCode());
        result = result*31 + (this.toggleName == null ? 0 : this.toggleName.hashCode());
        result = result*31 + (this.productName == null ? 0 : this.productName.hashCode());
        result = result*31 + (this.tag == null ? 0 : this.tag.hashCode());
        result = result*31 + (this.categories == null ? 0 : this.categories.hashCode());
        return result;
    }

    @Override public String toString() {
        return "ProductPage(title=" + this.title + ", subTitle=" + this.subTitle + ", url=" + this.url + ", toggleName=" + this.toggleName + ", productName=" + this.productName + ", tag=" + this.tag + ", categories=" + this.categories + ')';
    }
}
