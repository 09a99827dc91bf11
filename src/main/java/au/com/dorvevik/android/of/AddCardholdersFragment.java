/*
 * Shows up to three additional cardholders from an AddCardholdersViewModel in three fixed slots.
 * Each slot shows a CIF for an existing customer, or a name and email for a new one, with edit and
 * delete icons that report the slot index to the host activity. The view model is handed in
 * directly by newInstance, and setData reads its list when the view is created and again on every
 * update call. A single bottom button takes one of two labels, depending on whether any cardholder
 * is listed, and its click handler picks the callback by comparing that label. The add option is
 * hidden once three cardholders are listed, and enableEditing and disableEditing toggle the
 * per-slot icons.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AdditionalCardholder;

import java.util.List;

import app.ui.Formatting;
import androidx.fragment.app.Fragment;

/**
 * A fragment subclass.
 * Use the {@link AddCardholdersFragment#newInstance}
 * factory method to create an instance of this fragment.
 */
public class AddCardholdersFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach. Every click handler checks it, so clicks after
     * detaching are ignored.
     */
    private OnFragmentInteractionListener mListener;

    private TextView description;

    private TextView disclaimer;

    private TextView addCardholderLabel;

    private Button button;

    private TextView cardholder1Cif;
    private TextView cardholder2Cif;
    private TextView cardholder3Cif;
    private TextView cardholder1Name;
    private TextView cardholder2Name;
    private TextView cardholder3Name;
    private TextView cardholder1Email;
    private TextView cardholder2Email;
    private TextView cardholder3Email;
    private View cardholder1Layout;
    private View cardholder2Layout;
    private View cardholder3Layout;
    private View addCardholderMenuButton;
    private ImageView editCardholder1;
    private ImageView editCardholder2;
    private ImageView editCardholder3;
    private ImageView deleteCardholder1;
    private ImageView deleteCardholder2;
    private ImageView deleteCardholder3;

    /**
     * Set only by newInstance; setAnnualFee and setData read it.
     */
    private AddCardholdersViewModel viewModel;

    public AddCardholdersFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AddCardholdersFragment.
     */
    public static AddCardholdersFragment newInstance(AddCardholdersViewModel viewModel) {
        AddCardholdersFragment fragment = new AddCardholdersFragment();
        fragment.viewModel = viewModel;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(2131558606, container, false);
        // Binds every view field and has to run first, because setAnnualFee, setData and the
        // listener setup below all use those fields.
        setupFonts(view);

        setAnnualFee();

        setData();

        // One listener serves all three edit icons, and getPosition turns the clicked view's id
        // into the slot index. The delete listener below works the same way.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEditCardholder(getPosition(v));
                }
            }
        };

        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteCardholder(getPosition(v));
                }
            }
        };

        editCardholder1.setOnClickListener(listener);
        editCardholder2.setOnClickListener(listener);
        editCardholder3.setOnClickListener(listener);

        deleteCardholder1.setOnClickListener(deleteListener);
        deleteCardholder2.setOnClickListener(deleteListener);
        deleteCardholder3.setOnClickListener(deleteListener);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The callback is chosen from the button's current label, compared
                    // case-insensitively with the two labels setData assigns. A label matching
                    // neither of them does nothing.
                    if (button.getText().toString().equalsIgnoreCase(getString(2131886352))) {
                        // Skip inviting cardholders
                        mListener.onSkipInviteCardholder();
                    } else if (button.getText().toString().equalsIgnoreCase(getString(2131886350))) {
                        // Invite cardholders
                        mListener.onInviteCardholders();
                    }
                }
            }
        });

        return view;
    }

    private void setAnnualFee() {
        // The fee is formatted once and inserted into three strings: the description, the
        // disclaimer, and the disclaimer's content description that accessibility services read.
        String annualFee = Formatting.formatCurrency(viewModel.getAnnualFee());
        description.setText(getString(2131886203, annualFee));
        disclaimer.setText(getString(2131886208, annualFee));
        disclaimer.setContentDescription(getString(2131886209, annualFee));
    }


    /**
     * Maps an edit or delete icon id to its slot, from 0 to 2; for example, delete_cardholder_2
     * gives 1. Any other id gives -1, which is passed on to the listener unchanged.
     */
    private int getPosition(View view) {
        switch (view.getId()) {
            case R.id.edit_cardholder_1:
            case R.id.delete_cardholder_1:
                return 0;

            case R.id.edit_cardholder_2:
            case R.id.delete_cardholder_2:
                return 1;

            case R.id.edit_cardholder_3:
            case R.id.delete_cardholder_3:
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Looks up views only; every field it assigns is used later by the setup and update methods.
     */
    public void setupFonts(View view) {

        description = view.findViewById(R.id.add_cardholder_feature_description);

        addCardholderLabel = view.findViewById(R.id.add_cardholder_select_item_text);

        disclaimer = view.findViewById(R.id.add_cardholder_disclaimer);

        button = view.findViewById(R.id.add_cardholder_button);

        cardholder1Cif = view.findViewById(R.id.cardholder1_cif);

        cardholder2Cif = view.findViewById(R.id.cardholder2_cif);

        cardholder3Cif = view.findViewById(R.id.cardholder3_cif);

        cardholder1Name = view.findViewById(R.id.cardholder1_name);

        cardholder2Name = view.findViewById(R.id.cardholder2_name);

        cardholder3Name = view.findViewById(R.id.cardholder3_name);

        cardholder1Email = view.findViewById(R.id.cardholder1_email);

        cardholder2Email = view.findViewById(R.id.cardholder2_email);

        cardholder3Email = view.findViewById(R.id.cardholder3_email);

        cardholder1Layout = view.findViewById(R.id.cardholder1_layout);

        cardholder2Layout = view.findViewById(R.id.cardholder2_layout);

        cardholder3Layout = view.findViewById(R.id.cardholder3_layout);

        addCardholderMenuButton = view.findViewById(R.id.add_cardholder_menu_button);

        editCardholder1 = view.findViewById(R.id.edit_cardholder_1);

        editCardholder2 = view.findViewById(R.id.edit_cardholder_2);

        editCardholder3 = view.findViewById(R.id.edit_cardholder_3);

        deleteCardholder1 = view.findViewById(R.id.delete_cardholder_1);

        deleteCardholder2 = view.findViewById(R.id.delete_cardholder_2);

        deleteCardholder3 = view.findViewById(R.id.delete_cardholder_3);

    }

    /**
     * Shows icons only for slots that are currently visible, so it reflects the state left by the
     * most recent setData. Empty slots get no icons.
     */
    public void enableEditing() {
        if (cardholder1Layout.getVisibility() == View.VISIBLE) {
            editCardholder1.setVisibility(View.VISIBLE);
            deleteCardholder1.setVisibility(View.VISIBLE);
        }

        if (cardholder2Layout.getVisibility() == View.VISIBLE) {
            editCardholder2.setVisibility(View.VISIBLE);
            deleteCardholder2.setVisibility(View.VISIBLE);
        }

        if (cardholder3Layout.getVisibility() == View.VISIBLE) {
            editCardholder3.setVisibility(View.VISIBLE);
            deleteCardholder3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all six icons, whatever the current state of the slots.
     */
    public void disableEditing() {
        editCardholder1.setVisibility(View.GONE);
        deleteCardholder1.setVisibility(View.GONE);

        editCardholder2.setVisibility(View.GONE);
        deleteCardholder2.setVisibility(View.GONE);

        editCardholder3.setVisibility(View.GONE);
        deleteCardholder3.setVisibility(View.GONE);
    }

    /**
     * Re-reads the view model's list, so call this after the list changes for the slots and button
     * to match it.
     */
    public void update() {
        setData();
    }

    /**
     * Hides all slots first and then shows one per list entry, so the slot of a removed entry
     * disappears. Example: with two entries, slots 0 and 1 are shown, slot 2 stays hidden, the add
     * option is visible and the button takes the invite label. Entries past the third are not
     * shown, and with more than three, neither add-option branch runs.
     */
    private void setData() {
        List<AdditionalCardholder> additionalCardholders = viewModel.getCardholders();
        resetCardholderDetails();
        // With an empty list, every slot is hidden and only the button label changes; the add
        // option's visibility is left as it was.
        if (!additionalCardholders.isEmpty()) {
            for (int i = 0; i < additionalCardholders.size(); i++) {
                addCardholderDetails(i);
            }

            if (additionalCardholders.size() == 3) {
                disableAddCardholderOption();
            } else if (additionalCardholders.size() < 3) {
                enableAddCardholderOption();
            }

            // The label set here is the one the click handler maps to onInviteCardholders.
            button.setText(getString(2131886350));
        } else {
            // The label set here is the one the click handler maps to onSkipInviteCardholder.
            button.setText(getString(2131886352));
        }
    }

    private void disableAddCardholderOption() {
        addCardholderMenuButton.setVisibility(View.GONE);
    }

    private void enableAddCardholderOption() {
        addCardholderMenuButton.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the slot for the given index from a fresh read of the view model's list; an index
     * outside 0 to 2 changes nothing. Each branch sets the visibility of all three text views,
     * because the slot may have shown the other kind of cardholder before.
     */
    private void addCardholderDetails(int position) {
        List<AdditionalCardholder> additionalCardholders = viewModel.getCardholders();
        if (position == 0) {
            AdditionalCardholder cardholder = additionalCardholders.get(position);
            cardholder1Layout.setVisibility(View.VISIBLE);
            if (cardholder.isExistingCustomer()) {
                cardholder1Cif.setVisibility(View.VISIBLE);
                cardholder1Name.setVisibility(View.GONE);
                cardholder1Email.setVisibility(View.GONE);
                cardholder1Cif.setText(additionalCardholders.get(position).getCif());
            } else {
                cardholder1Cif.setVisibility(View.GONE);
                cardholder1Name.setVisibility(View.VISIBLE);
                cardholder1Email.setVisibility(View.VISIBLE);
                cardholder1Name.setText(cardholder.getName());
                cardholder1Email.setText(cardholder.getEmailId());
            }

        } else if (position == 1) {
            AdditionalCardholder cardholder = additionalCardholders.get(position);
            cardholder2Layout.setVisibility(View.VISIBLE);
            if (cardholder.isExistingCustomer()) {
                cardholder2Cif.setVisibility(View.VISIBLE);
                cardholder2Name.setVisibility(View.GONE);
                cardholder2Email.setVisibility(View.GONE);
                cardholder2Cif.setText(additionalCardholders.get(position).getCif());
            } else {
                cardholder2Cif.setVisibility(View.GONE);
                cardholder2Name.setVisibility(View.VISIBLE);
                cardholder2Email.setVisibility(View.VISIBLE);
                cardholder2Name.setText(cardholder.getName());
                cardholder2Email.setText(cardholder.getEmailId());
            }

        } else if (position == 2) {
            AdditionalCardholder cardholder = additionalCardholders.get(position);
            cardholder3Layout.setVisibility(View.VISIBLE);
            if (cardholder.isExistingCustomer()) {
                cardholder3Cif.setVisibility(View.VISIBLE);
                cardholder3Name.setVisibility(View.GONE);
                cardholder3Email.setVisibility(View.GONE);
                cardholder3Cif.setText(additionalCardholders.get(position).getCif());
            } else {
                cardholder3Cif.setVisibility(View.GONE);
                cardholder3Name.setVisibility(View.VISIBLE);
                cardholder3Email.setVisibility(View.VISIBLE);
                cardholder3Name.setText(cardholder.getName());
                cardholder3Email.setText(cardholder.getEmailId());
            }

        }
    }

    /**
     * Hides only the slot containers; their texts stay as they were until the slot is filled
     * again.
     */
    private void resetCardholderDetails() {
        cardholder1Layout.setVisibility(View.GONE);
        cardholder2Layout.setVisibility(View.GONE);
        cardholder3Layout.setVisibility(View.GONE);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The position is 0 to 2 for a slot icon, or -1 from getPosition's default.
         */
        void onEditCardholder(int position);

        void onDeleteCardholder(int position);

        /**
         * Sent only when at least one cardholder is listed, since that is when setData gives the
         * button this label.
         */
        void onInviteCardholders();

        /**
         * Sent only when the list is empty, since that is when setData gives the button this
         * label.
         */
        void onSkipInviteCardholder();
    }
}
