/*
 * Parcelable snapshot of a chosen PayID and the account it links to, built from a PayIdOption and
 * passed between screens.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;

public final class PayIdSelection implements Parcelable {
	
	public String payIdType;
	public String payIdValue;
	public String payIdShortName;
	
	public String accountNo;
	public String accountName;
	
	/**
	 * Stores the option's display form as payIdValue. Note that accName comes before accNo in this
	 * parameter list.
	 */
	public PayIdSelection (PayIdOption selectedPayId, String payIdShortName, String accName, String accNo) {
		this.payIdType = selectedPayId.getPayIdType();
		this.payIdValue = selectedPayId.getPayIdDisplay ();
		this.payIdShortName = payIdShortName;

		this.accountName = accName;
		this.accountNo = accNo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The field order here must match the Parcel constructor exactly, because Parcel strings
		// are read back by position.
		dest.writeString(this.payIdType);
		dest.writeString(this.payIdValue);
		dest.writeString(this.payIdShortName);
		dest.writeString(this.accountName);
		dest.writeString(this.accountNo);
		
	}
	
	public static final Parcelable.Creator<PayIdSelection> CREATOR
			= new Parcelable.Creator<PayIdSelection>() {
		public PayIdSelection createFromParcel(Parcel in) {
			return new PayIdSelection(in);
		}

		public PayIdSelection[] newArray(int size) {
			return new PayIdSelection[size];
		}
	};
	
	/**
	 * Reads fields in the same order writeToParcel wrote them; a Parcel written any other way
	 * gives mismatched fields.
	 */
	public PayIdSelection(Parcel in) {
		this.payIdType = in.readString();
		this.payIdValue = in.readString();
		this.payIdShortName = in.readString();
		this.accountName = in.readString();
		this.accountNo = in.readString();
	}
	

}
