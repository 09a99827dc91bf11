/*
 * Status-bearing response that matches the BPAY variant but carries a prepared BankTransferStruct.
 * The nested RepeatBankResponse holds the transaction type, the prepared request and a result
 * string.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class RepeatBankResponseStruct extends BaseStatusDataContract {

	/**
	 * Null when the JSON has no Response key, so check it before reading the nested fields.
	 */
	@SerializedName("Response")
	private RepeatBankResponse response;

	public RepeatBankResponse getResponse() {
		return response;
	}

	public void setResponse(RepeatBankResponse response) {
		this.response = response;
	}

	public class RepeatBankResponse {

		@SerializedName("TransactionType")
		private int transactionType;

		/**
		 * The bank transfer request as returned in the response, typed as BankTransferStruct.
		 */
		@SerializedName("PreparedRequest")
		private BankTransferStruct preparedRequest;

		@SerializedName("Result")
		private String result;

		public int getTransactionType() {
			return transactionType;
		}

		public void setTransactionType(int pTransactionType) {
			this.transactionType = pTransactionType;
		}

		public BankTransferStruct getPreparedRequest() {
			return preparedRequest;
		}

		public void setPreparedRequest(BankTransferStruct mPreparedRequest) {
			this.preparedRequest = mPreparedRequest;
		}

		public String getResult() {
			return result;
		}

		public void setResult(String pResult) {
			this.result = pResult;
		}

	}
}
