/*
 * Status-bearing response whose Response payload carries a transaction type, a prepared
 * BPayTransferStruct and a result string. Callers read the nested RepeatBpayResponse through
 * getResponse.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class RepeatBPAYResponseStruct extends BaseStatusDataContract {

	/**
	 * Null when the JSON has no Response key, so read the status before drilling into it.
	 */
	@SerializedName("Response")
	private RepeatBpayResponse response;

	public RepeatBpayResponse getResponse() {
		return response;
	}

	public void setResponse(RepeatBpayResponse response) {
		this.response = response;
	}

	public class RepeatBpayResponse {

		@SerializedName("TransactionType")
		private int transactionType;

		/**
		 * A ready-made BPAY transfer request taken from the response, held as a
		 * BPayTransferStruct.
		 */
		@SerializedName("PreparedRequest")
		private BPayTransferStruct preparedRequest;

		@SerializedName("Result")
		private String result;

		public String getResult() {
			return result;
		}

		public void setResult(String result) {
			this.result = result;
		}

		public int getTransactionType() {
			return transactionType;
		}

		public void setTransactionType(int transactionType) {
			this.transactionType = transactionType;
		}

		public BPayTransferStruct getPreparedRequest() {
			return preparedRequest;
		}

		public void setPreparedRequest(BPayTransferStruct preparedRequest) {
			this.preparedRequest = preparedRequest;
		}

	}
}
