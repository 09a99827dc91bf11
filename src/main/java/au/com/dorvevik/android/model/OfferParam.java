/*
 * Carries an offer id, an optional web view action model and an open-account flag between screens
 * as a Parcelable. Each constructor sets the id plus at most one of the other two, leaving
 * openAccount false or webViewActionModel null.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferParam implements Parcelable {

    public String offerId;
    public WebViewActionModel webViewActionModel;
    public boolean openAccount = false;

    public OfferParam(String offerId) {
        this.offerId = offerId;
    }

    public OfferParam(String offerId, boolean openAccount) {
        this.offerId = offerId;
        this.openAccount = openAccount;
    }

    public OfferParam(String offerId, WebViewActionModel webViewActionModel) {
        this.offerId = offerId;
        this.webViewActionModel = webViewActionModel;
    }

    protected OfferParam(Parcel in) {
        // The boolean is stored as one byte, 1 for true and 0 otherwise, and any non-zero byte
        // reads back as true; the read order must match writeToParcel.
        openAccount = in.readByte() != 0;
        offerId = in.readString();
        // The WebViewActionModel class loader lets the platform find that type's CREATOR, and a
        // null written by writeParcelable comes back as null.
        webViewActionModel = in.readParcelable(WebViewActionModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (openAccount ? 1 : 0));
        dest.writeString(offerId);
        dest.writeParcelable(webViewActionModel, 0);
    }

    public static final Creator<OfferParam> CREATOR = new Creator<OfferParam>() {
        @Override
        public OfferParam createFromParcel(Parcel in) {
            return new OfferParam(in);
        }

        @Override
        public OfferParam[] newArray(int size) {
            return new OfferParam[size];
        }
    };
}
