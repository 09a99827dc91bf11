/*
 * Collects the details for one additional cardholder in one of two modes: an existing customer
 * identified by a CIF, or a new customer identified by a name and an email. newInstance packs the
 * mode, any prefilled values and an optional list position into the arguments bundle. onCreateView
 * binds the views and text watchers, then setData reads that bundle back, shows only the fields
 * for the mode and prefills them when a position is given. The watchers keep the add button
 * enabled only while the edited fields are non-empty. onButtonPressed hands the values and
 * position to the host activity through OnAddCardholderDetailsListener, which onAttach requires
 * and onDetach clears; the email format is checked only at press time.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import au.com.dorvevik.android.R;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

/**
 * A fragment subclass.
 * Use the {@link AddCardholderDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddCardholderDetailsFragment extends Fragment {

    private TextInputLayout cifLayout;
    private TextInputLayout nameLayout;
    private TextInputLayout emailLayout;
    private AppCompatEditText cifView;
    private AppCompatEditText nameView;
    private AppCompatEditText emailView;
    private Button button;
    /**
     * Set by setData from the TYPE argument and used by onButtonPressed to pick which listener
     * callback to call.
     */
    private boolean isExistingCustomer; // Existing customer or new customer
    private String cif; // CIF for existing customer
    private String email; // Email Id for new customer
    private String name; // Name for new customer
    /**
     * Holds -1 when no INDEX argument was stored. setData treats -1 as a new entry and skips
     * prefilling. The value is passed back unchanged to both listener callbacks.
     */
    private int position; // Position of the cardholder if already existing

    public AddCardholderDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AddCardholderDetailsFragment.
     */
    public static AddCardholderDetailsFragment newInstance(String cif, String name,
                                                           String email, int position,
                                                           boolean type) {
        // A type of true means an existing customer. Only the values that match the mode are
        // stored: type true with a name and email given stores just the CIF. A null value is left
        // out, so setData reads it back as null.
        AddCardholderDetailsFragment fragment = new AddCardholderDetailsFragment();
        Bundle args = new Bundle();

        // If existing cardholder then CIF should be passed
        if (type && cif != null) {
            args.putString("au.com.dorvevik.android.CARDHOLDER.CIF", cif);
        }

        // If new customer, then name and email Id should be passed
        if (!type) {
            if (name != null) {
                args.putString("au.com.dorvevik.android.CARDHOLDER.NAME", name);
            }
            if (email != null) {
                args.putString("au.com.dorvevik.android.CARDHOLDER.EMAIL", email);
            }
        }

        // A negative position is not stored, so setData falls back to its default of -1. For
        // example, a position of -5 is read back as -1.
        if (position >= 0) {
            args.putInt("au.com.dorvevik.android.CARDHOLDER.INDEX", position);
        }

        // TYPE is always stored here, so the default of true used in setData applies only to
        // arguments not built by this method.
        args.putBoolean("au.com.dorvevik.android.CARDHOLDER.TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(2131558607, container, false);

        // Keeps the soft keyboard shown whenever the window gains focus. The setting belongs to
        // the host activity's window, so it stays in effect after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        cifView = view.findViewById(R.id.add_cardholder_details_cif);

        nameView = view.findViewById(R.id.add_cardholder_details_name);

        emailView = view.findViewById(R.id.add_cardholder_details_email);

        cifLayout = view.findViewById(R.id.add_cardholder_details_cif_layout);

        nameLayout = view.findViewById(R.id.add_cardholder_details_name_layout);

        emailLayout = view.findViewById(R.id.add_cardholder_details_email_layout);

        // This reference is kept for enabling and disabling the button and for changing its label.
        // The click listener below is attached through a second lookup of the same id.
        button = view.findViewById(R.id.add_cardholder_details_add_button);

        view.findViewById(R.id.add_cardholder_details_add_button)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onButtonPressed();
                    }
                });


        // Existing customer
        cifView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The CIF only has to be non-empty to enable the button; its content is not
                // checked.
                if (s.length() == 0) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A single watcher is shared by the name and email fields, so editing either one
        // re-evaluates both through validateNewCustomerDetails.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (validateNewCustomerDetails()) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // New customer
        nameView.addTextChangedListener(textWatcher);

        emailView.addTextChangedListener(textWatcher);

        // setData has to run after the watchers are attached. Its setText calls fire them, and
        // they set the button state for prefilled values; setData itself only covers the case
        // where nothing was prefilled.
        setData();
        return view;
    }

    /**
     * Returns true only when both the name and email have at least one character, and whitespace
     * counts. As a side effect it clears any email error set by onButtonPressed, so the error
     * disappears as soon as the user edits either field.
     */
    private boolean validateNewCustomerDetails() {

        boolean valid = false;
        if (nameView.length() > 0 && emailView.length() > 0) {
            valid = true;
        }

        if (emailLayout.isErrorEnabled()) {
            emailLayout.setError(null);
            emailLayout.setErrorEnabled(false);
        }

        return valid;
    }

    private void setData() {
        int setText = 0;
        Bundle bundle = getArguments();
        // Reads -1 when newInstance was given a negative position.
        position = bundle.getInt("au.com.dorvevik.android.CARDHOLDER.INDEX", -1);
        if (bundle.getBoolean("au.com.dorvevik.android.CARDHOLDER.TYPE", true)) {
            isExistingCustomer = true;
            cif = bundle.getString("au.com.dorvevik.android.CARDHOLDER.CIF");
            cifLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            // The CIF is prefilled only when editing an existing entry. A CIF passed with position
            // -1 is kept in the cif field but not shown.
            if (cif != null && position != -1) {
                cifView.setText(cif);
                setText = 1;
            }

            // No watcher fires when nothing was prefilled, so the button is disabled explicitly
            // here.
            if (cifView.length() == 0) {
                button.setEnabled(false);
            }

        } else {
            isExistingCustomer = false;
            name = bundle.getString("au.com.dorvevik.android.CARDHOLDER.NAME");
            email = bundle.getString("au.com.dorvevik.android.CARDHOLDER.EMAIL");
            cifLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.VISIBLE);
            if (name != null && position != -1) {
                nameView.setText(name);
                setText = 1;
            }

            if (email != null && position != -1) {
                emailView.setText(email);
                setText = 1;
            }

            // The button stays disabled unless both values are present. If only the name was
            // prefilled, the watcher fired by setText has already disabled it, and this line
            // covers the case with no prefill.
            if (nameView.length() == 0 || emailView.length() == 0) {
                button.setEnabled(false);
            }
        }

        // The label from the layout is replaced with another string resource only when at least
        // one field was prefilled.
        if (setText == 1) {
            button.setText(getString(2131886348));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing while detached. For an existing customer, the CIF text is passed untrimmed. For
     * a new customer, the email must first pass validateEmailId; the name and email are then
     * passed trimmed.
     */
    public void onButtonPressed() {
        if (mListener != null) {
            if (isExistingCustomer) {
                mListener.onAddCardholderDetailsInteraction(cifView.getText().toString(), position);
            } else {
                if (validateEmailId()) {
                    mListener.onNewCustomerDetailsAdded(nameView.getText().toString().trim(),
                            emailView.getText().toString().trim(), position);
                } else {
                    // On a failed check the listener is not called and the error is shown under
                    // the email field. The next edit to name or email clears it through
                    // validateNewCustomerDetails.
                    emailLayout.setErrorEnabled(true);
                    emailLayout.setError(getString(2131886216));
                    triggerAccessibilityEvent(emailLayout);
                }
            }
        }
    }

    /**
     * Acts only while accessibility is enabled. The focus event is posted 200 ms later on the
     * current thread's looper, so it runs after the current click handling has finished.
     */
    private void triggerAccessibilityEvent(final View view) {
        AccessibilityManager manager = (AccessibilityManager)
                getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);

        if (manager.isEnabled()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 200);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching throw, so mListener is
        // non-null from attach until detach.
        if (context instanceof OnAddCardholderDetailsListener) {
            mListener = (OnAddCardholderDetailsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a button press after detaching is ignored by the null check in
        // onButtonPressed.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnAddCardholderDetailsListener {

        /**
         * Receives the CIF text as typed and the position, which is -1 for a new entry.
         */
        void onAddCardholderDetailsInteraction(String cif, int position);

        /**
         * The name and email arrive trimmed, and the email has already matched the email pattern.
         */
        void onNewCustomerDetailsAdded(String name, String email, int position);
    }

    private OnAddCardholderDetailsListener mListener;

    /**
     * Returns true only for non-null text whose whole content matches Patterns.EMAIL_ADDRESS; an
     * empty field fails.
     */
    private boolean validateEmailId() {
        return emailView.getText() != null
                && Patterns.EMAIL_ADDRESS.matcher(emailView.getText()).matches();
    }
}
