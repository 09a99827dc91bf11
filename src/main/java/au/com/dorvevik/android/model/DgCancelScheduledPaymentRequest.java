/*
 * Request body built from a FutureTransaction to cancel that scheduled payment, copying its id,
 * owner account number and transaction type.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

import app.ui.StringUtils;

public class DgCancelScheduledPaymentRequest implements IBaseRequestInterface {

	@SerializedName("TransactionId")
	private Long transactionId;

	@SerializedName("AccountNumber")
	private String accountNumber;

	@SerializedName("TransactionType")
	private String transactionType;

	public DgCancelScheduledPaymentRequest(FutureTransaction transaction) {
		this.transactionId = transaction.getTransactionId();
		// Leading zeros are removed, the same form CustomerAccountStruct.getAccountNumber returns.
		this.accountNumber = StringUtils.stripLeadingZeros(transaction.getOwnerAccountNumber());
		// Every space is removed, so a detail of "Pay Anyone" is sent as "PayAnyone"; a null
		// detail throws here.
		this.transactionType = transaction.getTransactionDetails().replace(" ", "");
	}

}
