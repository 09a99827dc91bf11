/*
 * Collects an instalment amount from the user. The field is kept formatted as a dollar value with
 * at most two decimal places, and the amount is checked against an available balance passed in the
 * fragment arguments. onAttach takes the host context as the listener. onCreateView wires a
 * TextWatcher that reformats the text and flags amounts above the balance while the user types. It
 * also wires an editor action handler that applies both the 250 minimum and the balance limit, and
 * only on the Done action hands the parsed amount to the listener. With no arguments, an error
 * dialog is shown instead of the balance.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.ErrorObject;

import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import androidx.fragment.app.Fragment;

public class OfInstalmentAddAmountFragment extends Fragment {
    /**
     * The host context must implement this interface or onAttach throws. The amount is the parsed
     * double with the "$" prefix already removed.
     */
    public interface OnInstalmentAddAmountListener {
        /**
         * @param amount the user entered amount
         */
        void onInstalmentAddAmountInteraction(double amount);
    }

    private Activity mActivity;
    private OnInstalmentAddAmountListener mListener;
    private EditText amountEditText;
    private TextView availableInstalmentBalanceLabel;
    private TextWatcher textListener;
    /**
     * Stays 0 when there are no arguments, so any positive entry then shows the balance error.
     */
    private double availableInstalmentBalance;
    private View errorMessageDivider;
    private TextView errorText;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreate runs before onCreateView, which uses it for the explainer
        // and error dialogs.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the layout
        View rootView = inflater.inflate(2131558625, container, false);

        //Initialise the amount editText
        amountEditText = (EditText) rootView.findViewById(R.id.view_instalment_add_amount_edit_text);
        // Focus starts in the amount field so typing goes straight into it.
        amountEditText.requestFocus();

        errorMessageDivider = rootView.findViewById(R.id.view_instalment_add_amount_error_text_divider);
        errorText = (TextView) rootView.findViewById(R.id.view_instalment_add_amount_error_message);
        availableInstalmentBalanceLabel = (TextView) rootView.findViewById(R.id.view_instalment_add_amount_available_balance_label);
        textListener = new TextWatcher() {
            // Holds the last text this watcher wrote back. It is null before the first edit, and
            // equalsIgnoreCase(null) is false, so the first change is always processed.
            private String currentText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equalsIgnoreCase(currentText)) {
                    // The watcher is detached before the setText below so that call does not
                    // re-enter afterTextChanged. It is reattached once the cursor is placed.
                    amountEditText.removeTextChangedListener(this);
                    currentText = s.toString();
                    // For example, "$12.345" becomes "$12.34" before parsing and before being
                    // written back.
                    currentText = truncateFractionDigits(currentText);
                    double enteredAmount = getAmountInDecimal(new String(currentText));
                    // While typing, only the upper bound is checked. The 250 minimum is enforced
                    // only in the editor action handler.
                    if (enteredAmount > availableInstalmentBalance) {
                        showError(true);
                    } else {
                        dismissError();
                    }
                    // The prefix is added only when missing. Typing "5" into an empty field writes
                    // back "$5".
                    if (!currentText.contains("$")) {
                        currentText = "$"+currentText;
                    }

                    amountEditText.setText(currentText);
                    // setText resets the selection, so the cursor is moved back to the end of the
                    // reformatted text.
                    amountEditText.setSelection(currentText.length());
                    amountEditText.addTextChangedListener(this);

                }

            }
        };
        amountEditText.addTextChangedListener(textListener);

        amountEditText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty or unparseable text parses to 0, which falls into the minimum error below.
                double enteredAmount = getAmountInDecimal(new String(amountEditText.getText().toString()));
                // The checks run in order: minimum, then balance, and only then the Done action.
                // With a valid amount, any other action does nothing, and every action is reported
                // as handled by returning true.
                if (enteredAmount < 250) {
                    showError(false);
                } else if (enteredAmount > availableInstalmentBalance) {
                    showError(true);
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mListener != null) {
                        // The field text is parsed again here rather than reusing the earlier
                        // value.
                        mListener.onInstalmentAddAmountInteraction(getAmountInDecimal(amountEditText.getText().toString()));
                    }
                }
                return true;
            }
        });

        rootView.findViewById(R.id.view_instalment_add_amount_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstalmentsExplainedDialog();
            }
        });

        Bundle b = getArguments();
        if (b != null) {
            // Bundle.getDouble returns 0.0 if the key is absent.
            availableInstalmentBalance = b.getDouble("AVAILABLE_BALANCE");
            // The formatted balance is appended to whatever label text the layout supplies.
            availableInstalmentBalanceLabel.setText(availableInstalmentBalanceLabel.getText().toString()+" "+Formatting.formatCurrency(availableInstalmentBalance));
            if (b.getBoolean("IS_FIRST_INSTALMENT")) {
                showInstalmentsExplainedDialog();
            }
        } else {
            showGlitchError(mActivity);
        }

        return rootView;
    }

    private void showGlitchError(Activity activity) {
        // The same registry entry is used for the dialog whether or not the first lookup returned
        // a value.
        ErrorObject errorObject = ErrorRegistry.getError("E80");
        ErrorDialog dialog = new ErrorDialog(activity);
        if (errorObject == null) {
            dialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            dialog.errorObject = errorObject;
        }
        dialog.build();
        dialog.show();
    }

    private void showInstalmentsExplainedDialog() {
        new OfAccountInstalmentDialog(mActivity).showInstalmentsExplainedDialog();
    }

    /**
     * Strips one leading "$" and parses the rest with Double.valueOf. Null or empty input yields
     * 0. Text that fails to parse is reported through ErrorReporter and also yields 0; for
     * example, "$1,000" becomes "1,000", which throws.
     */
    private double getAmountInDecimal(String amount) {
        double amountValue = 0;
        if (amount != null && amount.length() > 0) {
            if (amount.startsWith("$")) {
                amount = amount.substring(1);
            }
            try {
                amountValue = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                ErrorReporter.reportError();
            }
        }
        return amountValue;
    }
    /**
     * Cuts, without rounding, everything past two digits after the first dot. For "12.3456", the
     * dot is at index 2 and fractionDigits is 7 - 1 - 2 = 4, so substring(0, 5) gives "12.34".
     * Text without a dot is returned unchanged.
     */
    private String truncateFractionDigits(String amount) {
        int decimalLimit = 2, fractionDigits = 0;
        if (amount.contains(".")) {
            int decimalIndex = amount.indexOf(".");
            fractionDigits = (amount.length() - 1 - decimalIndex);
            if (fractionDigits > decimalLimit){
                amount = amount.substring(0,decimalIndex + (decimalLimit+1));
            }
        }
        return amount;
    }


    /**
     * true selects the balance message and false the minimum message. Both the divider and the
     * text are made visible first.
     */
    private void showError(boolean isToDisplayDefaultError) {
        if (errorMessageDivider.getVisibility() == View.GONE) {
            errorMessageDivider.setVisibility(View.VISIBLE);
        }
        if (errorText.getVisibility() == View.GONE) {
            errorText.setVisibility(View.VISIBLE);
        }
        if (isToDisplayDefaultError) {
            getResources();
            errorText.setText("Please try again - an amount less than your available instalment balance");
        } else {
            getResources();
            errorText.setText("Please try again - an amount greater than $250");
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // When accessibility is on, a focus event is sent on the error text so assistive services
        // pick up the new message.
        if (accessibilityManager.isEnabled()) {
            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Hides the divider and error text together, undoing showError.
     */
    private void dismissError() {
        if (errorMessageDivider.getVisibility() == View.VISIBLE) {
            errorMessageDivider.setVisibility(View.GONE);
        }
        if (errorText.getVisibility() == View.VISIBLE) {
            errorText.setVisibility(View.GONE);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener fails here with a ClassCastException
            // naming the context.
            mListener = (OnInstalmentAddAmountListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach. The null check in the editor handler then skips the callback.
        mListener = null;
    }
}
