/*
 * GenericRes envelope holding statement rows, which can be turned into list items and passed
 * through an Android Parcel. writeToParcel writes a marker int, the Result flag and the row list,
 * and CREATOR reads them back in that order. StatusCodes is not written, so a restored instance
 * carries only Result and the rows.
 */
package au.com.dorvevik.android.features.statements.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.service.model.GenericRes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.ui.TextViewWithDataItem;

public final class SomUiDataResponse
extends GenericRes<List<? extends SomUiData>>
implements Parcelable {
    public static final Parcelable.Creator<SomUiDataResponse> CREATOR = new Parcelable.Creator<SomUiDataResponse>(){

        @Override
        public final SomUiDataResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Skips the leading marker int written by writeToParcel; its value is not checked.
            parcel.readInt();
            SomUiDataResponse somUiDataResponse = new SomUiDataResponse();
            somUiDataResponse.Result = parcel.readInt() != 0;
            // Rows are read with SomUiData's class loader. Each row must be a type
            // Parcel.writeList can write for this to restore it.
            somUiDataResponse.setResponse(parcel.readArrayList(SomUiData.class.getClassLoader()));
            return somUiDataResponse;
        }

        @Override
        public final SomUiDataResponse[] newArray(int n) {
            return new SomUiDataResponse[n];
        }
    };

    public SomUiDataResponse() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Maps each row through SomUiData.toListItem in order; a null payload gives an empty list,
     * never null.
     */
    public final List<TextViewWithDataItem> toListItem() {
        List list = (List)this.getResponse();
        if (list == null) {
            list = null;
        } else {
            ArrayList arrayList = new ArrayList(list instanceof Collection ? ((Collection)list).size() : 10);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SomUiData somUiData = (SomUiData)iterator.next();
                arrayList.add(somUiData.toListItem());
            }
            list = (List)arrayList;
        }
        if (list == null) {
            list = (List)EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The marker int, then Result and the rows, read back by createFromParcel in this order.
        parcel.writeInt(1);
        parcel.writeInt(this.Result ? 1 : 0);
        // A null payload is written as a null list, which readArrayList later returns as null.
        parcel.writeList((List)this.getResponse());
    }

}
