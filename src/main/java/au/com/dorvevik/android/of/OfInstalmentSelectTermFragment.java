/*
 * Shows the plan amount with a list of repayment terms for it and reports the tapped row's
 * position to the host through OnInstalmentSelectTermFragmentListener. onCreateView reads the
 * arguments from newInstance. When the action argument matches the edit-instalment action,
 * ignoring case, the view relabels the amount as the current plan balance, hides the available
 * balance, and shows the existing term and repayment. It then opens the edit explanation dialog.
 * onAttach requires the host context to implement the listener, and onDetach clears it.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import java.util.ArrayList;

import app.ui.Formatting;
import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link OfInstalmentSelectTermFragment.OnInstalmentSelectTermFragmentListener} interface
 * to handle interaction events.
 */
public class OfInstalmentSelectTermFragment extends Fragment {
    private OnInstalmentSelectTermFragmentListener mListener;
    private String mPlanAmount;
    private String mAvailableInstalmentBalance;
    private Activity mActivity;
    /**
     * Parcelable term list from the arguments, given to the adapter as is; the reported position
     * indexes into it.
     */
    private ArrayList<InstalmentTermDetail> mInstalmentTermList;
    private TextView viewInstalmentSelectTermAvailableInstalmentBalance;
    private TextView viewInstalmentSelectTermPlanAmount;
    private TextView viewInstalmentSelectTermPlanBalanceLabel;
    private TextView viewInstalmentSelectTermCurrentPlanRepayment;
    private String mAction;
    /**
     * Existing plan term, used only in edit mode. Months are checked before years, and zero means
     * unset.
     */
    private int mTermInMonths;
    private int mTermInYears;
    /**
     * Already a string from the caller, so unlike the two amounts it is shown without passing
     * through formatCurrency.
     */
    private String mMonthlyRepayment;

    public OfInstalmentSelectTermFragment() {
    }

    /**
     * The two amounts are stored as doubles and formatted on read; the other values are stored
     * unchanged.
     */
    public static OfInstalmentSelectTermFragment newInstance(String action, double availableBalance, double instalmentPlanAmount, ArrayList<InstalmentTermDetail> instalmentTermList, int termInMonths, int termInYears, String monthlyRepayment) {
        OfInstalmentSelectTermFragment fragment = new OfInstalmentSelectTermFragment();
        Bundle args = new Bundle();
        args.putDouble("AVAILABLE_BALANCE", availableBalance);
        args.putDouble("PLAN_AMOUNT", instalmentPlanAmount);
        args.putParcelableArrayList("INSTALMENT_LIST", instalmentTermList);
        args.putString("ACTION", action);
        args.putInt("TERM_IN_MONTHS", termInMonths);
        args.putInt("TERM_IN_YEARS", termInYears);
        args.putString("MONTHLY_REPAYMENT", monthlyRepayment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for onCreateView, which uses it for the adapter, string lookups and both dialogs.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mAvailableInstalmentBalance = Formatting.formatCurrency(getArguments().getDouble("AVAILABLE_BALANCE"));
            mPlanAmount = Formatting.formatCurrency(getArguments().getDouble("PLAN_AMOUNT"));
            mInstalmentTermList = getArguments().getParcelableArrayList("INSTALMENT_LIST");
            mAction = getArguments().getString("ACTION");
            mTermInMonths = getArguments().getInt("TERM_IN_MONTHS");
            mTermInYears = getArguments().getInt("TERM_IN_YEARS");
            mMonthlyRepayment = getArguments().getString("MONTHLY_REPAYMENT");
        }

        View view = inflater.inflate(2131558636, container, false);
        viewInstalmentSelectTermAvailableInstalmentBalance = (TextView) view.findViewById(R.id.view_of_instalment_select_term_available_instalment_balance);
        viewInstalmentSelectTermPlanAmount = (TextView) view.findViewById(R.id.view_of_instalment_select_term_plan_amount);
        viewInstalmentSelectTermPlanBalanceLabel = (TextView) view.findViewById(R.id.view_of_instalment_select_term_plan_amount_label);

        if (mAction != null && mAction.equalsIgnoreCase("au.com.dorvevik.android.ACTION_EDIT_INSTALMENT")) {
            // Looked up only in edit mode, so this field stays null otherwise, and only this
            // branch touches it.
            viewInstalmentSelectTermCurrentPlanRepayment = (TextView) view.findViewById(R.id.view_of_instalment_select_term_current_plan_repayment);
            viewInstalmentSelectTermCurrentPlanRepayment.setVisibility(View.VISIBLE);
            viewInstalmentSelectTermAvailableInstalmentBalance.setVisibility(View.GONE);
            viewInstalmentSelectTermPlanBalanceLabel.setText("Current plan balance");
            String currentPlanRepaymentText = "";
            String currentPlanRepaymentContentDescription = "";
            // Months win when both are set. Example: 12 months at repayment R gives "12 mths at
            // R/mth", and months 0 with years 2 gives "2 yrs at R/mth". With both zero the text
            // and description stay empty, but the view is still shown.
            if (mTermInMonths != 0) {
                currentPlanRepaymentText = mTermInMonths + " mths" + " at " + mMonthlyRepayment + "/mth";
                // The spoken description nests two string resources: the inner one wraps the
                // repayment, and the outer one combines it with the term count.
                currentPlanRepaymentContentDescription = mActivity.getString(2131887404,
                        mTermInMonths,
                        mActivity.getString(2131887406, mMonthlyRepayment));
            } else if (mTermInYears != 0) {
                currentPlanRepaymentText = mTermInYears + " yrs" + " at " + mMonthlyRepayment + "/mth";
                currentPlanRepaymentContentDescription = mActivity.getString(2131887408,
                        mTermInYears,
                        mActivity.getString(2131887406, mMonthlyRepayment));
            }
            viewInstalmentSelectTermCurrentPlanRepayment.setText(currentPlanRepaymentText);
            viewInstalmentSelectTermCurrentPlanRepayment.setContentDescription(currentPlanRepaymentContentDescription);
        }

        viewInstalmentSelectTermPlanAmount.setText(mPlanAmount);

        String availableBalanceText = "Available instalment balance " + mAvailableInstalmentBalance;
        // Set even in edit mode, where this view has already been hidden.
        viewInstalmentSelectTermAvailableInstalmentBalance.setText(availableBalanceText);

        view.findViewById(R.id.view_of_instalment_select_term_help_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInstalmentsExplainedDialog();
            }
        });

        ListView instalmentTermsListView = (ListView) view.findViewById(R.id.view_of_instalment_select_term_list);
        instalmentTermsListView.setAdapter(new OfInstalmentSelectTermAdapter(mActivity, 2131558678, mInstalmentTermList));
        instalmentTermsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The value sent as the term id is the row position in the term list passed to
                    // newInstance.
                    mListener.onInstalmentTermSelected(position);
                }
            }
        });

        // In edit mode the explanation dialog opens every time the view is created, including when
        // it is recreated.
        if (mAction != null && mAction.equalsIgnoreCase("au.com.dorvevik.android.ACTION_EDIT_INSTALMENT")) {
            showEditInstalmentsExplainedDialog();
        }
        return view;
    }

    private void showInstalmentsExplainedDialog() {
        OfAccountInstalmentDialog ofAccountInstalmentDialog = new OfAccountInstalmentDialog(mActivity);
        ofAccountInstalmentDialog.showInstalmentsExplainedDialog();
    }

    private void showEditInstalmentsExplainedDialog() {
        OfAccountInstalmentDialog ofAccountInstalmentDialog = new OfAccountInstalmentDialog(mActivity);
        ofAccountInstalmentDialog.showEditInstalmentExplainedDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the listener; otherwise attaching throws a
            // ClassCastException naming the context.
            mListener = (OnInstalmentSelectTermFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnInstalmentSelectTermFragmentListener {
        void onInstalmentTermSelected(int instalmentTermId);
    }
}
