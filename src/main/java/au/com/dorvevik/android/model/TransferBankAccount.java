/*
 * Small account reference with BSB, number and display name. It can be built from
 * AccountTransferModel or BankAccount and passed between Android components as a Parcelable.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferBankAccount implements Parcelable {

	@SerializedName("BSB")
	private String bsb;

	@SerializedName("AccountNumber")
	private String accountNumber;

	@SerializedName("AccountNameDisplay")
	private String accountNameDisplay;

	public TransferBankAccount(AccountTransferModel accountTransferModel) {
		bsb = accountTransferModel.getBsb();
		accountNumber = accountTransferModel.getAccountNumber();
		accountNameDisplay = accountTransferModel.getAccountNameDisplay();
	}

	/**
	 * Takes the display name from the nested account details instead of the account itself.
	 */
	public TransferBankAccount(BankAccount bankAccount) {
		bsb = bankAccount.getBsb();
		accountNumber = bankAccount.getAccountNumber();
		accountNameDisplay = bankAccount.getAccountDetails().getAccountNameDisplay();
	}

	public String getBsb() {
		return bsb;
	}

	public void setBsb(String bsb) {
		this.bsb = bsb;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountNameDisplay() {
		return accountNameDisplay;
	}

	public void setAccountNameDisplay(String accountNameDisplay) {
		this.accountNameDisplay = accountNameDisplay;
	}

	//-------------------------------------------------------------
	// Implements Parcelable
	//-------------------------------------------------------------

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor, or fields come back
		// swapped.
		dest.writeString(this.bsb);
		dest.writeString(this.accountNumber);
		dest.writeString(this.accountNameDisplay);
	}

	/**
	 * Reads the three strings in the same order writeToParcel writes them.
	 */
	protected TransferBankAccount(Parcel in) {
		this.bsb = in.readString();
		this.accountNumber = in.readString();
		this.accountNameDisplay = in.readString();
	}

	/**
	 * Android needs this static CREATOR to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<TransferBankAccount> CREATOR = new Parcelable.Creator<TransferBankAccount>() {
		@Override
		public TransferBankAccount createFromParcel(Parcel source) {
			return new TransferBankAccount(source);
		}

		@Override
		public TransferBankAccount[] newArray(int size) {
			return new TransferBankAccount[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero because nothing here is a file descriptor.
		return 0;
	}
}
