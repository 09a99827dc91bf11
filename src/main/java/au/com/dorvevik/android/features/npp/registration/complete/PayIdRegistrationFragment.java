/*
 * Shows the final screen of PayID registration for a selection passed in through the fragment
 * arguments. newInstance stores the PayIdSelection under "key_payid". onCreateView reads it back,
 * hands it to the injected presenter and renders it through showPayId with a readable title for
 * its type. The two buttons forward to the host activity, which is captured in onAttach only if it
 * implements Listener. onDestroy clears the presenter and the listener.
 */
package au.com.dorvevik.android.features.npp.registration.complete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseFragment;

import androidx.fragment.app.Fragment;
import javax.inject.Inject;
import app.PayIdRegistrationCompleteView;
import app.ui.PaymentStepListener;
import app.ui.PayIdSelection;
import app.ui.PayIdType;
import app.ui.ServiceRequestHolder;

public class PayIdRegistrationFragment extends BaseFragment implements PayIdRegistrationCompleteView {

    /**
     * Must be injected before onCreateView runs, since that method writes to it without a null
     * check.
     */
    @Inject
    public ServiceRequestHolder mPresenter;

    private TextView paragraphText;
    private TextView shortNameText;
    private TextView payIdText;
    private TextView accountNameText;
    private TextView accountNumberText;
    private Button okButton;

    /**
     * Stays null when the host activity does not implement Listener; both click handlers then do
     * nothing.
     */
    Listener listener;

    public interface Listener extends PaymentStepListener {
        void onOkClicked();
    }

    /**
     * The "key_payid" key must match the one read in onCreateView, or the screen stays unfilled.
     */
    public static Fragment newInstance(PayIdSelection payId) {
        Fragment fragment = new PayIdRegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_payid", payId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the framework adds the returned view to container itself.
        View view = inflater.inflate(2131558639, container, false);
        paragraphText = view.findViewById(R.id.payid_registration_complete_paragraph);
        shortNameText = view.findViewById(R.id.payid_registration_complete_short_name);
        payIdText = view.findViewById(R.id.payid_registration_complete_pay_id);
        accountNameText = view.findViewById(R.id.payid_registration_complete_acc_name_text);
        accountNumberText = view.findViewById(R.id.payid_registration_complete_acc_no_text);
        okButton = view.findViewById(R.id.payid_registration_complete_ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOkClicked();
                }
            }
        });
        // restartRegistration comes from PaymentStepListener, which Listener extends; this button
        // starts the flow again instead of finishing it.
        Button anotherButton = view.findViewById(R.id.payid_registration_complete_another_button);
        anotherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.restartRegistration();
                }
            }
        });
        // The view has to be set first, because the following call reaches showPayId through
        // mPresenter.view.
        mPresenter.view = this;
        // Without arguments no data is shown and the text views keep their layout defaults.
        if (this.getArguments() != null) {
            PayIdSelection payId = this.getArguments().getParcelable("key_payid");
            mPresenter.payId = payId;
            mPresenter.view.showPayId(mPresenter.payId, PayIdType.readableTypeOf(mPresenter.payId.payIdType));
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
        listener = null;
    }

    /**
     * title is the readable PayID type and is formatted into the paragraph string. The account
     * number line is a label string, then a single space, then payId.accountNo.
     */
    @Override
    public void showPayId(PayIdSelection payId, String title) {
        String paragraph = getString(2131887595, title);
        paragraphText.setText(paragraph);
        shortNameText.setText(payId.payIdShortName);
        payIdText.setText(payId.payIdValue);
        accountNameText.setText(payId.accountName);
        accountNumberText.setText(getString(2131886666).concat(" ").concat(payId.accountNo));
    }
}
