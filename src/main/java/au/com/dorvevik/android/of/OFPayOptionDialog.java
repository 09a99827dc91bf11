package au.com.dorvevik.android.of;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import app.ui.BaseDialog;

/**
 * a dialog with options to pay from OF
 *
 */
public final class OFPayOptionDialog extends BaseDialog {

	private TextView mPayCard;
	private TextView mBpayText;
	private TextView mBtn4Text;
	private Button mCloseButton;
	private View.OnClickListener mButton4OnclickListener = null;
	private boolean mISTransfer = false;
	private boolean mIsBpayAllowed = false;

	/**
	 * OFPayOptionDialog constructor
	 *
	 * @param activity
	 *            Activity
	 */
	public OFPayOptionDialog(Activity activity) {
		// The layout must be set before findViewById, or every view lookup returns null.
		super(activity);
		setContentView(R.layout.template_dialog_of_pay_option);

		this.mPayCard = (TextView) findViewById(R.id.button_of_pay_card);
		this.mBtn4Text = (TextView) findViewById(R.id.btn4_text);
		this.mCloseButton = (Button) findViewById(R.id.dialog_button_close);
		this.mBpayText = (TextView) findViewById(R.id.button_of_bpay);
	}

	/**
	 * Return a click listener for the pay Card/Pay multiple cards button
	 *
	 * @return a click listener for the pay Card/Pay multiple cards button
	 */
	private View.OnClickListener getOnClickListener() {

		// With no listener set, a wrapper is returned that reads the field at click time and
		// always dismisses; with one set, it is returned as is and the dialog stays open unless
		// that listener closes it.
		return (this.mButton4OnclickListener == null) ? new View.OnClickListener() {

			public void onClick(View paramView) {
				if (OFPayOptionDialog.this.mButton4OnclickListener != null) {
					OFPayOptionDialog.this.mButton4OnclickListener.onClick(paramView);
				}
				OFPayOptionDialog.this.dismiss();
			}
		} : this.mButton4OnclickListener;

	}

	/**
	 * Return a click listener for the Close button
	 *
	 * @return a click listener for the Close button
	 */
	private View.OnClickListener getCloseButtonOnClickListener() {
		return new View.OnClickListener() {

			public void onClick(View paramView) {
				OFPayOptionDialog.this.dismiss();
			}
		};
	}

	/**
	 * set is transfer customer or not
	 * 
	 * @param isTransfer
	 *            boolean
	 * @return OFPayOptionDialog
	 */
	public final OFPayOptionDialog setIsTransfer(boolean isTransfer) {
		this.mISTransfer = isTransfer;
		return this;
	}

	/**
	 * set is bpay enabled or not
	 * 
	 * @param isBpayAllowed
	 *            boolean
	 * @return OFPayOptionDialog
	 */
	public final OFPayOptionDialog setIsBpayAllowed(boolean isBpayAllowed) {
		this.mIsBpayAllowed = isBpayAllowed;
		return this;
	}

	/**
	 * set the listener for specific button
	 * 
	 * @param listener
	 *            OnClickListener
	 */
	public final void setButton4OnClickListener(View.OnClickListener listener) {
		this.mButton4OnclickListener = listener;
	}

	/**
	 * Visibility and listeners are taken from the fields at this point, so setIsTransfer,
	 * setIsBpayAllowed and setButton4OnClickListener must be called first; card, btn4 and BPAY
	 * share the same click handling.
	 */
	@Override
	public final void build() {

		this.mPayCard.setVisibility(View.VISIBLE);
		this.mBtn4Text.setVisibility(this.mISTransfer ? View.VISIBLE : View.GONE);
		this.mBpayText.setVisibility(this.mIsBpayAllowed ? View.VISIBLE : View.GONE);

		this.mPayCard.setOnClickListener(getOnClickListener());
		this.mBtn4Text.setOnClickListener(getOnClickListener());
		this.mCloseButton.setOnClickListener(getCloseButtonOnClickListener());
		this.mBpayText.setOnClickListener(getOnClickListener());
	}
}
