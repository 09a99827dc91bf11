package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Bank transfer request with one extra flag, sent as PlLastPayment. The flag defaults to false
 * when never set.
 */
public class PLTransferServiceRequest extends BankTransferServiceRequest {

	@SerializedName("PlLastPayment")
	private boolean plLastPayment;

	/**
	 * is it the last payment for pl account
	 * @return boolean
	 */
	public boolean isPlLastPayment() {
		return plLastPayment;
	}

	/**
	 * set last payment for pl account
	 * @param plLastPayment boolean
	 */
	public void setPlLastPayment(boolean plLastPayment) {
		this.plLastPayment = plLastPayment;
	}
}
