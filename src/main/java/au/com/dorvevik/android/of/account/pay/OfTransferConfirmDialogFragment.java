/*
 * Shows a confirmation dialog for a funds transfer, with the source and destination accounts, the
 * amount and the pay date, and reports which button the user pressed to the hosting activity.
 * newInstance puts a TransferSummary into the fragment arguments. onCreateView reads it back, then
 * runs inflateLayout to bind the views and updateData to fill them; updateData needs that order
 * because it writes into the bound fields. The result reaches the activity through
 * ITransferConfirmDialogFragmentListener, and only when the activity implements it. The layout's
 * scheduled-payment rows are always hidden in this dialog.
 */
package au.com.dorvevik.android.of.account.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.ui.BaseDialogFragment;
import app.ui.Formatting;

public class OfTransferConfirmDialogFragment extends BaseDialogFragment {
    public static final String KEY_SUMMARY_DATA = "key_of_transfer_summary";

    private ITransferConfirmDialogFragmentListener mListener;
    private TransferSummary mSummary;

    private TextView mFromAccNameText;
    private TextView mToAccNameText;
    private TextView mFromAccNoText;
    private TextView mFromBsbText;
    private TextView mToAccNoText;
    private TextView mToBsbText;

    private TextView mFromAccNoLabel;
    private TextView mFromBsbLabel;
    private TextView mToAccNoLabel;
    private TextView mToBsbLabel;
    private TextView mAmountText;
    private TextView mBottom1Text;
    private TextView mBottom2Text;

    /**
     * The summary goes into the arguments Bundle, not a field, so the framework can restore it
     * when it recreates the fragment through the no-argument constructor.
     */
    public static OfTransferConfirmDialogFragment newInstance(TransferSummary summary) {
        OfTransferConfirmDialogFragment fragment = new OfTransferConfirmDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_SUMMARY_DATA, summary);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework needs this public no-argument constructor to reinstantiate the fragment, which
     * is why the data travels through arguments.
     */
    public OfTransferConfirmDialogFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When arguments are missing, mSummary stays null and updateData returns early, so the
        // inflated layout shows its default contents.
        Bundle args = getArguments();
        if (args != null) {
            mSummary = args.getParcelable(KEY_SUMMARY_DATA);
        }
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialogfragment_layout_modified3, container, false);
        inflateLayout(view);
        updateData();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the window gets content, so it is set
        // here, before onCreateView supplies the view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not close it, so it is normally closed through one of
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is optional. If the activity does not implement the interface, the buttons
        // still dismiss the dialog but report nothing.
        if (activity instanceof ITransferConfirmDialogFragmentListener) {
            this.mListener = (ITransferConfirmDialogFragmentListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener stops a detached activity from receiving callbacks and stops the
        // fragment from holding a reference to it.
        mListener = null;
    }

    /**
     * which is DialogInterface.BUTTON_NEGATIVE for dialog_btn1 and DialogInterface.BUTTON_POSITIVE
     * for dialog_btn2.
     */
    public interface ITransferConfirmDialogFragmentListener {
        public void onTransferConfirmClick(int which);
    }

    private void inflateLayout(View view) {
        mFromAccNameText = (TextView) view.findViewById(R.id.dialog_from_account_name);
        mToAccNameText = (TextView) view.findViewById(R.id.dialog_to_account_name);
        mAmountText = (TextView) view.findViewById(R.id.dialog_amount);
        mFromBsbLabel = (TextView) view.findViewById(R.id.dialog_from_label_bsb);
        mFromAccNoLabel = (TextView) view.findViewById(R.id.dialog_from_label_acc);
        mFromBsbText = (TextView) view.findViewById(R.id.dialog_from_bsb);
        mFromAccNoText = (TextView) view.findViewById(R.id.dialog_from_acc);
        mToBsbText = (TextView) view.findViewById(R.id.dialog_to_content1);
        mToAccNoText = (TextView) view.findViewById(R.id.dialog_to_content2);
        mToBsbLabel = (TextView) view.findViewById(R.id.dialog_to_label1);
        mToAccNoLabel = (TextView) view.findViewById(R.id.dialog_to_label2);
        mBottom1Text = (TextView) view.findViewById(R.id.dialog_bottom_content1);
        mBottom2Text = (TextView) view.findViewById(R.id.dialog_bottom_content2);

        // These four views are used without null checks, so the inflated layout must contain every
        // one of these ids.
        View schedule_payment_frequency_view= view.findViewById(R.id.schedule_payment_frequency_view);
        View schedule_payment_end_date_view = view.findViewById(R.id.schedule_payment_end_date_view);
        View schedule_payment_instance_view = view.findViewById(R.id.schedule_payment_instance_view);
        View schedule_payment_note_view = view.findViewById(R.id.schedule_payment_note_view);
        schedule_payment_frequency_view.setVisibility(View.GONE);
        schedule_payment_end_date_view.setVisibility(View.GONE);
        schedule_payment_instance_view.setVisibility(View.GONE);
        schedule_payment_note_view.setVisibility(View.GONE);
        Button btn1 = (Button) view.findViewById(R.id.dialog_btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is dismissed before the listener is called, so the activity's handler
                // runs while the dialog is already closing.
                dismiss();
                if (mListener != null) {
                    mListener.onTransferConfirmClick(DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        Button btn2 = (Button) view.findViewById(R.id.dialog_btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onTransferConfirmClick(DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    private void updateData() {
        // A null summary leaves every view as the layout defines it. A null from or to leaves only
        // that side unfilled.
        if (mSummary == null) return;
        if (mSummary.from != null) {
            mFromAccNameText.setText(mSummary.from.getAccountNameDisplay());

            // For a card, both source rows are hidden first. The BSB row is then reused to show
            // the masked card number when there is one, so a card without one shows no number rows
            // at all.
            if (mSummary.from.isCreditCard()) {
                mFromAccNoLabel.setVisibility(View.GONE);
                mFromAccNoText.setVisibility(View.GONE);

                mFromBsbLabel.setVisibility(View.GONE);
                mFromBsbText.setVisibility(View.GONE);

                // Credit cards show the masked card number in place of the BSB row
                if (mSummary.from.hasMaskedCardNumber()) {
                    mFromBsbLabel.setText(getString(R.string.dialog_content_from_label1_cc));
                    mFromBsbLabel.setVisibility(View.VISIBLE);
                    mFromBsbText.setVisibility(View.VISIBLE);
                    mFromBsbText.setText(mSummary.from.getCard().getDisplayCardNumber());
                }

            } else {
                // For a non-card account the labels and values are set, but visibility is left as
                // the layout defines it.
                mFromBsbLabel.setText(getString(R.string.dialog_content_bsb_label));
                mFromAccNoLabel.setText(getString(R.string.dialog_content_acc_label));
                mFromBsbText.setText(mSummary.from.getBsb());
                mFromAccNoText.setText(mSummary.from.getAccountNumber());
            }
        }
        if (mSummary.to != null) {
            mToAccNameText.setText(mSummary.to.getAccountNameDisplay());
            mToBsbLabel.setText(getString(R.string.dialog_content_bsb_label));
            mToAccNoLabel.setText(getString(R.string.dialog_content_acc_label));
            mToBsbText.setText(mSummary.to.getBsb());
            mToAccNoText.setText(mSummary.to.getAccountNumber());
        }
        // The sign is added here so Formatting.formatCurrency only ever gets a non-negative value.
        // For example, -12.5 becomes "-" followed by formatCurrency(12.5).
        if (mSummary.amount >= 0) {
            mAmountText.setText(Formatting.formatCurrency(mSummary.amount));
        } else {
            mAmountText.setText("-" + Formatting.formatCurrency(-mSummary.amount));
        }
        // The date is formatted in Sydney time whatever the device zone is. For example, an
        // instant at 14:00 UTC on 1 March shows as 02 Mar while Sydney is at UTC+11.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        // Without a pay date, both bottom texts keep their layout contents.
        if (mSummary.payDate != null) {
            mBottom1Text.setText(getString(R.string.dialog_content_right1));
            mBottom2Text.setText(sdf.format(mSummary.payDate) + " " + getString(R.string.dialog_content_right2));
        }
    }

    /**
     * Carries the transfer details into the dialog's arguments. The fields are public and get no
     * validation here.
     */
    public static class TransferSummary implements Parcelable {
        public TransferEligibleAccount from;
        public TransferEligibleAccount to;
        public double amount;
        public boolean withEmail;
        public Date payDate;
        public String message;

        public TransferSummary() {
        }

        /**
         * Fields must be read in the same order writeToParcel writes them, so a change to one
         * method has to be mirrored in the other. This class's loader is passed so the nested
         * account parcelables can be found.
         */
        public TransferSummary(Parcel in) {
            ClassLoader loader = getClass().getClassLoader();
            this.from = in.readParcelable(loader);
            this.to = in.readParcelable(loader);
            this.amount = in.readDouble();
            // withEmail is stored as an int, 1 for true and 0 for false, and any value other than
            // 1 reads back as false.
            this.withEmail = in.readInt() == 1;
            this.payDate = (Date) in.readSerializable();
            this.message = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(from, flags);
            out.writeParcelable(to, flags);
            out.writeDouble(amount);
            out.writeInt(withEmail ? 1 : 0);
            // Date is Serializable, so it is written whole rather than flattened into primitive
            // fields.
            out.writeSerializable(payDate);
            out.writeString(message);
        }

        /**
         * Android requires a public static CREATOR field named exactly this to rebuild the object
         * from a Parcel.
         */
        public final static Parcelable.Creator<TransferSummary> CREATOR = new Parcelable.Creator<OfTransferConfirmDialogFragment.TransferSummary>() {
            @Override
            public TransferSummary createFromParcel(Parcel in) {
                return new TransferSummary(in);
            }

            @Override
            public TransferSummary[] newArray(int size) {
                return new TransferSummary[size];
            }
        };
    }
}
