/*
 * Shows the plan amount and available instalment balance, then lets the user type a plan name
 * while a list of existing names beneath the field narrows to those that start with the typed
 * text, ignoring case. onCreateView reads the arguments from newInstance. Focusing the field hides
 * the summary and reveals the list, and each edit refilters through filterNames and swaps in a new
 * adapter. Tapping a row copies that name into the field, and the keyboard's done action reports
 * the trimmed text to the host through OnInstalmentSelectNameFragmentListener, which onAttach
 * requires and onDetach clears.
 */
package au.com.dorvevik.android.of;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import java.util.ArrayList;

import androidx.appcompat.widget.AppCompatEditText;
import app.ui.Formatting;
import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link OfInstalmentSelectNameFragment.OnInstalmentSelectNameFragmentListener} interface
 * to handle interaction events.
 */
public class OfInstalmentSelectNameFragment extends Fragment {
    private OnInstalmentSelectNameFragmentListener mListener;

    private LinearLayout instalmentSummary;
    private LinearLayout parentView;
    private AppCompatEditText name;
    private TextView amount;
    private TextView availableInstalmentBalance;
    private String mPlanAmount;
    private String mAvailableInstalmentBalance;
    private Activity mActivity;
    /**
     * Full name list from the arguments; every filter pass starts from it, and it is never
     * replaced by a filtered list.
     */
    private ArrayList<String> mInstalmentNameList;
    ListView listView;
    private TextWatcher mTextListener;
    /**
     * Last text seen by the watcher. It is compared ignoring case to skip refiltering, and the
     * done action reports it. It stays null until the first edit, which the done handler checks
     * for.
     */
    private String currentText;
    /**
     * Names the list currently shows. Row clicks index into it, so it must change together with
     * the adapter.
     */
    private ArrayList<String> mFilteredList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached because onCreateView, which runs after onCreate, uses it as the context for both
        // adapters and the help dialog.
        mActivity = getActivity();
    }

    public OfInstalmentSelectNameFragment() {
    }

    /**
     * Stores both amounts as raw doubles; onCreateView formats them as currency when it reads them
     * back.
     */
    public static OfInstalmentSelectNameFragment newInstance(double availableBalance, double instalmentPlanAmount, ArrayList<String> instalmentNameList) {
        OfInstalmentSelectNameFragment fragment = new OfInstalmentSelectNameFragment();
        Bundle args = new Bundle();
        args.putDouble("AVAILABLE_BALANCE", availableBalance);
        args.putDouble("PLAN_AMOUNT", instalmentPlanAmount);
        args.putStringArrayList("INSTALMENT_NAME_LIST", instalmentNameList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mAvailableInstalmentBalance = Formatting.formatCurrency(getArguments().getDouble("AVAILABLE_BALANCE"));
            mPlanAmount = Formatting.formatCurrency(getArguments().getDouble("PLAN_AMOUNT"));
            mInstalmentNameList = getArguments().getStringArrayList("INSTALMENT_NAME_LIST");
        }
        // Before any typing the full list is shown, so both fields start as the same list object.
        mFilteredList = mInstalmentNameList;

        View view = inflater.inflate(2131558634, container, false);

        amount = (TextView) view.findViewById(R.id.view_of_instalment_select_name_plan_amount);
        availableInstalmentBalance = (TextView) view.findViewById(R.id.view_of_instalment_name_plan_available_instalment_balance);
        name = (AppCompatEditText) view.findViewById(R.id.view_instalment_name_field);
        instalmentSummary = (LinearLayout) view.findViewById(R.id.view_instalment_name_plan_summary);
        parentView = (LinearLayout) view.findViewById(R.id.view_of_instalment_name_plan_container);
        setLayoutTransition();
        amount.setText(mPlanAmount);

        String availableBalanceText = "Available instalment balance " + mAvailableInstalmentBalance;
        availableInstalmentBalance.setText(availableBalanceText);

        view.findViewById(R.id.view_of_instalment_name_plan_help_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInstalmentsExplainedDialog();
            }
        });

        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus is handled; losing focus leaves the summary hidden and the
                // list visible. The list is made visible 250 ms later, by which time the listView
                // field below has been assigned.
                if (b) {
                    instalmentSummary.setVisibility(View.GONE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.setVisibility(View.VISIBLE);
                        }
                    }, 250);
                }
            }
        });

        listView = (ListView) view.findViewById(R.id.view_of_instalment_name_plan_list);

        listView.setAdapter(new OfInstalmentSelectNameAdapter(mActivity, 2131558677, mInstalmentNameList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes mFilteredList because the adapter was built from it. Setting the text
                // fires the watcher, which refilters to names starting with the chosen one.
                name.setText(mFilteredList.get(position));
            }
        });

        mTextListener = new TextWatcher() {
            private ArrayList<String> filteredList;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Refilters only when the text differs by more than letter case. Example: with
                // currentText "Car", editing to "CAR" takes the else branch and only records the
                // new text.
                if (!s.toString().equalsIgnoreCase(currentText)) {
                    // The watcher detaches itself while it may rewrite the field, so its own
                    // setText does not re-enter afterTextChanged. It reattaches at the end.
                    name.removeTextChangedListener(this);
                    currentText = s.toString();
                    // A field holding exactly one space is cleared. Text such as " a" is left as
                    // is.
                    if (currentText.equals(" ")) {
                        currentText = currentText.trim();
                        name.setText(currentText);
                    }
                    filteredList = filterNames(currentText);
                    // An empty match keeps the previous list and adapter, so text with no matching
                    // names leaves the last non-empty results on screen. Empty text matches every
                    // name, since every string starts with an empty prefix.
                    if (!filteredList.isEmpty()) {
                        mFilteredList = filteredList;
                        listView.setAdapter(new OfInstalmentSelectNameAdapter(mActivity, 2131558677, mFilteredList));
                    }
                    name.setSelection(currentText.length());
                    name.addTextChangedListener(this);
                } else {
                    currentText = s.toString();
                }
            }
        };

        // Listen to text changes
        name.addTextChangedListener(mTextListener);


        // Report the entered name when the IME done action is pressed
        name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reports only the done action and only non-blank text; "  Car  " reaches the host
                // as "Car".
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only report when user has entered a value
                    if (mListener != null && currentText != null && !currentText.trim().isEmpty()) {
                        mListener.onInstalmentNameSelected(currentText.trim());
                    }

                }
                // Returns true for every editor action, marking each as handled, including actions
                // other than done.
                return true;
            }
        });

        return view;
    }

    /**
     * Removes the start delay for siblings moving when a child disappears, so the remaining views
     * shift as soon as the summary is hidden.
     */
    private void setLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        parentView.setLayoutTransition(transition);
    }

    /**
     * Keeps the original order and any duplicates. Example: names ["Car", "cards", "Boat"] with
     * text "CA" give ["Car", "cards"].
     */
    private ArrayList<String> filterNames(String currentText) {
        ArrayList<String> filteredNames = new ArrayList<>();
        for (String instalmentName : mInstalmentNameList) {
            if (instalmentName.toLowerCase().startsWith(currentText.toLowerCase())) {
                filteredNames.add(instalmentName);
            }
        }
        return filteredNames;
    }

    private void showInstalmentsExplainedDialog() {
        OfAccountInstalmentDialog ofAccountInstalmentDialog = new OfAccountInstalmentDialog(mActivity);
        ofAccountInstalmentDialog.showInstalmentsExplainedDialog();
    }

    /**
     * The host context must implement the listener; otherwise attaching throws a
     * ClassCastException whose message includes the context's description.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnInstalmentSelectNameFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the done handler sees null and reports nothing.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnInstalmentSelectNameFragmentListener {
        /**
         * Called when user is finished with naming plan
         */
        void
        onInstalmentNameSelected(String instalmentName);
    }
}
