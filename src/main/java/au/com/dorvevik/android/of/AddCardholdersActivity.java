/*
 * Runs the screen where a credit card holder lists up to three additional cardholders, edits or
 * removes them, and sends the invitations. The list and annual fee live in an
 * AddCardholdersViewModel that survives configuration changes and is shared with the
 * AddCardholdersFragment, which redraws after each change. Adding or editing goes out to
 * AddCardholderDetailsActivity and comes back through onActivityResult. Inviting checks for
 * duplicates, asks for confirmation, then runs AddCardholderAsyncTask, whose result returns
 * through handleAddCardholdersResponse as either a success dialog followed by an animation and
 * finish, or per-cardholder errors. How finish leaves the screen depends on which launch overload
 * started it.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AddCardholdersResponse;
import au.com.dorvevik.android.model.AdditionalCardholder;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui.AdobeAnalyticsTracker;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import app.ui.PortfolioRepository;
import app.ui.SimpleDialog;
import app.ui.StatusDialog;

/**
 * Activity to add additional cardholders. It shows the cardholders in the {@link AddCardholdersFragment}
 * and allows the user to add, edit or delete cardholder information.
 */
public class AddCardholdersActivity extends BaseActionBarActivity implements AddCardholdersFragment.OnFragmentInteractionListener, IAddAdditionalCardholdersListener {
    /**
     * Request code for a details screen opened to add a cardholder; onActivityResult appends the
     * result to the list.
     */
    private static final int REQUEST_ADD_CARDHOLDER = 10;
    /**
     * Request code for a details screen opened to edit a row; the result carries the row index to
     * overwrite.
     */
    private static final int REQUEST_EDIT_CARDHOLDER = 11;
    /**
     * Fee used when the launching intent carries no fee extra.
     */
    public static final float DEFAULT_ANNUAL_FEE = 20.0F;

    AddCardholdersFragment fragment;
    /**
     * Holds only the add-options dialog so that addExistingCustomer and addNewCustomer can dismiss
     * it; the other dialogs use locals with the same name.
     */
    Dialog dialog;
    /**
     * Set in showDoneAnimation and read in playAnimation, so showDoneAnimation must run first.
     */
    StatusDialog loadingDialog;

    @Inject
    PortfolioRepository accountHelper;

    private String accountNumber;

    private AddCardholdersViewModel viewModel;
    /**
     * Passed to the view model's duplicate check whenever the user invites.
     */
    private String duplicateErrorMessage;

    /**
     * Read by finish: true hands a result back to the caller, false sends the user to
     * AccountActivity.
     */
    private boolean isLaunchedFromManageCard;
    /**
     * Carried back to AccountActivity by finish; stays 0 when the manage-card overload started the
     * screen, because that overload does not send it.
     */
    private int currentPosition;

    /**
     * Edit mode flag; onPrepareOptionsMenu uses it to pick which of the edit and confirm items to
     * show.
     */
    private boolean isEditingOn = false;

    /**
     * Launches the add cardholders screen.
     *
     * @param parent The parent activity, which will start this activity
     * @param accountNumber - Account number for which this screen is triggered
     * @param annualFee - Annual fee for an additional cardholder
     * @param currentPosition Position of the account on the parent activity's list/carousel
     */
    public static void launch(Activity parent, String accountNumber, double annualFee, int currentPosition) {
        // Started without a result, so the manage-card flag is absent and finish goes back through
        // AccountActivity.
        Intent intent = new Intent(parent, AddCardholdersActivity.class);
        intent.putExtra( "key_account_no", accountNumber );
        intent.putExtra( "au.com.dorvevik.android.ADDITIONAL_CARDHOLDER_FEE", annualFee );
        intent.putExtra( "account_position_in_list", currentPosition);
        parent.startActivity(intent);
        parent.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * Starts the screen for a result with request code 10019 and no list position; with the flag
     * set to true, finish only sets RESULT_OK for the caller.
     */
    public static void launch(Activity parent, String accountNumber, double annualFee, boolean isLaunchedFromManageCard) {
        Intent intent = new Intent(parent, AddCardholdersActivity.class);
        intent.putExtra( "key_account_no", accountNumber );
        intent.putExtra( "au.com.dorvevik.android.ADDITIONAL_CARDHOLDER_FEE", annualFee );
        intent.putExtra( "extra_is_launched_from_managecard", isLaunchedFromManageCard);
        parent.startActivityForResult(intent, 10019);
        parent.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Add cardholders");

        // After a rotation the view model returned by onRetainCustomNonConfigurationInstance comes
        // back here, so the cardholders already entered are kept; on a first start a fresh model
        // is created.
        Object retained = getLastCustomNonConfigurationInstance();
        viewModel = retained instanceof AddCardholdersViewModel ? (AddCardholdersViewModel) retained : new AddCardholdersViewModel();
        duplicateErrorMessage = "Duplicate invitation - please check:";

        setContentView(2131558434);

        Intent intent = getIntent();
        // Falls back to 20.0 when no fee extra was sent; the fee is stored on the model each time,
        // including when the model was retained.
        double annualFee = intent.getDoubleExtra( "au.com.dorvevik.android.ADDITIONAL_CARDHOLDER_FEE", DEFAULT_ANNUAL_FEE );
        viewModel.setAnnualFee(annualFee);

        // The fragment is built around the same view model instance, so fragment.update() later
        // shows whatever the activity has changed in that model.
        fragment = AddCardholdersFragment.newInstance(viewModel);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.add_cardholder_placeholder_layout, fragment, null);
        // Applied at once, so a fragment restored without its view model is gone before it
        // builds a view.
        transaction.commitNow();

        accountNumber = intent.getStringExtra("key_account_no");

        currentPosition = intent.getIntExtra("account_position_in_list", 0);

        isLaunchedFromManageCard = intent.getBooleanExtra("extra_is_launched_from_managecard", false);

        AdobeAnalyticsTracker.track("native_app:banking:account_detail:Credit Card_add_card_holder", null);
    }

    @Override
    public void onEditCardholder(int index) {
        ArrayList<AdditionalCardholder> cardholders = viewModel.getCardholders();
        if (index >= 0 && index < cardholders.size()) {
            // The details screen is opened for the row at this index, and the index is sent back
            // with the result so the same row is overwritten.
            editCardholder(cardholders.get(index).getCif(), cardholders.get(index).getName(), cardholders.get(index).getEmailId(), cardholders.get(index).isExistingCustomer(), index);
        }
    }

    @Override
    public void onDeleteCardholder(int index) {
        ArrayList<AdditionalCardholder> cardholders = viewModel.getCardholders();
        if (index >= 0 && index < cardholders.size()) {
            showDeleteCardholderDialog(index);
        }
    }

    @Override
    public void onSkipInviteCardholder() {
        showOfCardActivationSuccessDialog();
    }

    @Override
    public void onInviteCardholders() {
        if (viewModel.checkDuplicateEntries(duplicateErrorMessage)) {
            showAddCardholdersErrorDialog();
        } else {
            showConfirmCardholderDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623936, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem edit = menu.findItem( R.id.action_button_edit_cardholders );
        final MenuItem confirmEdit = menu.findItem( R.id.action_button_confirm_edit_cardholders );
        if (viewModel.getCardholders().isEmpty()) {
            edit.setVisible(false);
            confirmEdit.setVisible(false);
        } else {
            if (edit != null && isEditingOn) {
                edit.setVisible(false);
                confirmEdit.setVisible(true);
            } else if (confirmEdit != null && !isEditingOn) {
                edit.setVisible(true);
                confirmEdit.setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up button goes through the overridden finish, so it leaves the screen the same
            // way as every other exit.
            case android.R.id.home:
                finish();
                return true;
            // Entering edit mode clears every row's error flag first, so errors from an earlier
            // invite are no longer marked while rows are edited; with an empty list the tap is
            // used up and nothing else happens.
            case R.id.action_button_edit_cardholders:
                if (!viewModel.getCardholders().isEmpty()) {
                    isEditingOn = true;
                    invalidateOptionsMenu();
                    resetErrors();
                    fragment.enableEditing();
                    return true;
                }
                return true;
            // Leaving edit mode refreshes the menu so the edit item comes back.
            case R.id.action_button_confirm_edit_cardholders:
                isEditingOn = false;
                invalidateOptionsMenu();
                fragment.disableEditing();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return viewModel;
    }

    /**
     * Clears only the boolean flag; error codes and messages stay on each cardholder.
     */
    private void resetErrors() {
        for (AdditionalCardholder cardholder : viewModel.getCardholders()) {
            cardholder.setError(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes need RESULT_OK and non-null data; a cancelled details screen changes
        // nothing.
        if (requestCode == REQUEST_ADD_CARDHOLDER && resultCode == RESULT_OK && data != null) {
            String type = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.TYPE");
            // The type is compared ignoring case; an existing customer needs a CIF, and a result
            // without one is dropped.
            if (type != null && type.equalsIgnoreCase("au.com.dorvevik.android.CARDHOLDER.EXISTING")) {
                String cif = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.CIF");
                if (cif != null) {
                    addCardholder(cif);
                }
            } else if (type != null && type.equalsIgnoreCase("au.com.dorvevik.android.CARDHOLDER.NEW")) {
                String name = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.NAME");
                String email = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.EMAIL");

                // A new customer is added only when both name and email are present.
                if (name != null && email != null) {
                    addCardholder(name, email);
                }
            }
        } else if (requestCode == REQUEST_EDIT_CARDHOLDER && resultCode == RESULT_OK && data != null) {
            String type = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.TYPE");
            if (type != null && type.equalsIgnoreCase("au.com.dorvevik.android.CARDHOLDER.EXISTING")) {
                String cif = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.CIF");
                // The index defaults to -1 when the extra is missing and is passed to the view
                // model unchanged.
                int index = data.getIntExtra("au.com.dorvevik.android.CARDHOLDER.INDEX", -1);
                if (cif != null) {
                    updateCardholder(cif, index);
                }
            } else if (type != null && type.equalsIgnoreCase("au.com.dorvevik.android.CARDHOLDER.NEW")) {
                String name = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.NAME");
                String email = data.getStringExtra("au.com.dorvevik.android.CARDHOLDER.EMAIL");
                int index = data.getIntExtra("au.com.dorvevik.android.CARDHOLDER.INDEX", -1);
                if (name != null && email != null) {
                    updateCardholder(name, email, index);
                }
            }
        }
    }

    @Override
    public void finish() {
        if (isLaunchedFromManageCard) {
            setResult(Activity.RESULT_OK);
        } else {
            Intent intent = new Intent();
            // Clear-top together with single-top is set on the intent handed to
            // AccountActivity.launch, together with the list position the screen was opened from.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("account_position_in_list", currentPosition);

            AccountActivity.launch(this, intent);
        }

        super.finish();
    }

    /**
     * Public and takes a View so it can act as a click handler; the options dialog calls it. The
     * options dialog is closed before the details screen opens.
     */
    public void addExistingCustomer(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("au.com.dorvevik.android.CARDHOLDER.TYPE", "au.com.dorvevik.android.CARDHOLDER.EXISTING");
        AddCardholderDetailsActivity.launchForResult(this, REQUEST_ADD_CARDHOLDER, intent);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * Same as addExistingCustomer, except that the details screen is told to collect a name and
     * email instead of a CIF.
     */
    public void addNewCustomer(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("au.com.dorvevik.android.CARDHOLDER.TYPE", "au.com.dorvevik.android.CARDHOLDER.NEW");
        AddCardholderDetailsActivity.launchForResult(this, REQUEST_ADD_CARDHOLDER, intent);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * Each of these four helpers changes the shared model first and only then asks the fragment to
     * redraw, so the fragment reads the new state.
     */
    private void addCardholder(String cif) {
        viewModel.addExistingCustomer(cif);
        fragment.update();
    }

    private void addCardholder(String name, String email) {
        viewModel.addNewCustomer(name, email);
        fragment.update();
    }

    private void updateCardholder(String cif, int index) {
        viewModel.updateExistingCustomerDetails(cif, index);
        fragment.update();
    }

    private void updateCardholder(String name, String email, int index) {
        viewModel.updateNewCustomerDetails(name, email, index);
        fragment.update();
    }

    /**
     * Deleting the last row also ends edit mode and refreshes the menu, since with an empty list
     * both edit items are hidden and there is no row left to edit.
     */
    private void deleteCardholder(int index) {
        viewModel.deleteCardholderDetails(index);
        fragment.update();
        if (viewModel.getCardholders().isEmpty()) {
            isEditingOn = false;
            invalidateOptionsMenu();
            fragment.disableEditing();
        }
    }

    public void showAddCardholderOptionsDialog(View view) {
        // The new dialog is stored in the field so that the two option handlers can dismiss it
        // before they open the details screen.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close this dialog or the other dialogs built here; only their
        // buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(2131558566);

        TextView existingCustomerOption = (TextView) dialog.findViewById( R.id.dialog_add_cardholder_options_existing_customer );
        TextView newCustomerOption = (TextView) dialog.findViewById( R.id.dialog_add_cardholder_options_new_customer );

        existingCustomerOption.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addExistingCustomer(view);
            }
        } );

        newCustomerOption.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNewCustomer(view);
            }
        } );

        Button close = (Button) dialog.findViewById( R.id.dialog_add_cardholder_options_button_close );
        close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        } );

        dialog.show();
    }

    private void showDeleteCardholderDialog(final int index) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(2131558575);

        TextView titleText = (TextView) dialog.findViewById(R.id.view_delete_cardholder_body);
        // Rows are numbered from one for display, so index 0 is shown as cardholder 1.
        titleText.setText(getString(2131886630, index + 1));

        Button close = (Button) dialog.findViewById(R.id.button_delete_cardholder_cancel);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button okayButton = (Button) dialog.findViewById(R.id.button_delete_cardholder_confirm);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCardholder(index);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showConfirmCardholderDialog() {
        final Dialog dialog = new Dialog(this);
        // This list is read once to pick the wording; the OK handler reads the model again when it
        // is tapped.
        ArrayList<AdditionalCardholder> cardholders = viewModel.getCardholders();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(2131558572);

        TextView titleText = (TextView) dialog.findViewById(R.id.view_confirm_cardholder_body);

        // Picks the plural word for two or more rows and the singular for exactly one; with no
        // rows the layout's own text stays.
        if (cardholders.size() > 1) {
            titleText.setText(getString(2131886483, "cardholders"));
        } else if (cardholders.size() == 1) {
            titleText.setText(getString(2131886483, "cardholder"));
        }

        Button close = (Button) dialog.findViewById(R.id.button_confirm_cardholder_cancel);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button okayButton = (Button) dialog.findViewById(R.id.button_confirm_cardholder_ok);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is both the context and the listener, so the task's result comes
                // back to handleAddCardholdersResponse.
                new AddCardholderAsyncTask(AddCardholdersActivity.this, accountHelper, accountNumber, viewModel.getCardholders(), AddCardholdersActivity.this).execute();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The dialog has three message rows, each with its own cardholder labels. Each distinct error
     * code takes the next free row in order of first appearance, and a later cardholder with a
     * code already seen is added as a label under that code's row. Only the first three
     * cardholders are checked, and rows with no error leave their views as the layout sets them.
     */
    private void showAddCardholdersErrorDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(2131558583);

        TextView error1CardholderText = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_1);
        TextView error1Cardholder1Text = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_1_cardholder1);
        TextView error1Cardholder2Text = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_1_cardholder2);
        TextView error1Cardholder3Text = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_1_cardholder3);

        TextView error2CardholderText = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_2);
        TextView error2Cardholder2Text = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_2_cardholder2);
        TextView error2Cardholder3Text = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_2_cardholder3);

        TextView error3CardholderText = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_3);
        TextView error3Cardholder3Text = (TextView) dialog.findViewById(R.id.view_invite_cardholders_error_dialog_error_message_3_cardholder3);

        // Map to be used to maintain the error code and cardholder index.
        // It used to show cardholders who has the same error
        Map<Integer, Integer> cardHolderErrorMap = new HashMap<>();

        // Example with codes 500011, 500011 and 500020: index 0 fills row one and maps 500011 to
        // 0, index 1 finds 500011 and shows its label under row one, and index 2 finds no entry
        // for 500020, so it fills row three while row two stays hidden.
        for (int i = 0; i < viewModel.getCardholders().size(); i++) {
            switch (i) {
                case 0:
                    AdditionalCardholder cardholder1 = viewModel.getCardholders().get(i);
                    if (cardholder1.hasError()) {
                        error1CardholderText.setText(getErrorMessage(cardholder1.getErrorCode()));
                        error1Cardholder1Text.setText(getString(2131887079, i + 1));
                        error1CardholderText.setVisibility(View.VISIBLE);
                        error1Cardholder1Text.setVisibility(View.VISIBLE);
                        cardHolderErrorMap.put(cardholder1.getErrorCode(), i);
                    }
                    break;
                case 1:
                    AdditionalCardholder cardholder2 = viewModel.getCardholders().get(i);
                    if (cardholder2.hasError()) {
                        if (cardHolderErrorMap.containsKey(cardholder2.getErrorCode())) {
                            // This means that this error is same at index 0
                            error1Cardholder2Text.setText(getString(2131887079, i + 1));
                            error1Cardholder2Text.setVisibility(View.VISIBLE);
                        } else {
                            // This means that this error is not same as index 0
                            error2CardholderText.setText(getErrorMessage(cardholder2.getErrorCode()));
                            error2Cardholder2Text.setText(getString(2131887079, i + 1));
                            error2CardholderText.setVisibility(View.VISIBLE);
                            error2Cardholder2Text.setVisibility(View.VISIBLE);
                            cardHolderErrorMap.put(cardholder2.getErrorCode(), i);
                        }
                    }
                    break;
                case 2:
                    // Example with no error, 500011, 500011: index 1 fills row two and maps the
                    // code to 1, so index 2 finds the mapped value 1 and shows its label under row
                    // two.
                    AdditionalCardholder cardholder3 = viewModel.getCardholders().get(i);
                    if (cardholder3.hasError()) {
                        if (cardHolderErrorMap.containsKey(cardholder3.getErrorCode())) {
                            if (cardHolderErrorMap.get(cardholder3.getErrorCode()) == 0) {
                                // This means that this error is same at index 0
                                error1Cardholder3Text.setText(getString(2131887079, i + 1));
                                error1Cardholder3Text.setVisibility(View.VISIBLE);
                            } else if (cardHolderErrorMap.get(cardholder3.getErrorCode()) == 1) {
                                // This means that this error is same at index 1
                                error2Cardholder3Text.setText(getString(2131887079, i + 1));
                                error2Cardholder3Text.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // This means that this error is different from any other errors
                            error3CardholderText.setText(getErrorMessage(cardholder3.getErrorCode()));
                            error3Cardholder3Text.setText(getString(2131887079, i + 1));
                            error3CardholderText.setVisibility(View.VISIBLE);
                            error3Cardholder3Text.setVisibility(View.VISIBLE);
                            cardHolderErrorMap.put(cardholder3.getErrorCode(), i);
                        }
                    }
                    break;
            }
        }

        Button okayButton = (Button) dialog.findViewById(R.id.button_invite_cardholders_error_dialog_back);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fills up to three fixed slots. An existing customer shows their CIF and the name the server
     * returned for it; a new customer shows the name and email that were entered. Slot titles are
     * labelled 1 to 3 in advance, and each is made visible only when a cardholder fills that slot.
     */
    private void showCardholderInvitationsSentDialog(AddCardholdersResponse response) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(2131558584);

        TextView ach1Name = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach1_name);
        TextView ach1Cif = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach1_cif);
        TextView ach1Email = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach1_email);
        TextView ach2Name = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach2_name);
        TextView ach2Cif = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach2_cif);
        TextView ach2Email = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach2_email);
        TextView ach3Name = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach3_name);
        TextView ach3Cif = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach3_cif);
        TextView ach3Email = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_ach3_email);
        TextView cardholder1Title = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_cardholder1_title);
        cardholder1Title.setText(getString(2131887079, "1"));
        TextView cardholder2Title = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_cardholder2_title);
        cardholder2Title.setText(getString(2131887079, "2"));
        TextView cardholder3Title = (TextView) dialog.findViewById(R.id.view_invite_cardholders_success_dialog_cardholder3_title);
        cardholder3Title.setText(getString(2131887079, "3"));

        // The map is keyed by a long, so each local CIF is parsed to a long to look up its name;
        // when nothing matches, the name view is given null.
        Map<Long, String> cifNameMap = viewModel.getCifAndNameMap(response);
        ArrayList<AdditionalCardholder> cardholders = viewModel.getCardholders();

        for (int i = 0; i < cardholders.size(); i++) {
            AdditionalCardholder cardholder = cardholders.get(i);
            if (cardholder != null) {
                switch (i) {
                    case 0:
                        cardholder1Title.setVisibility(View.VISIBLE);
                        if (cardholder.isExistingCustomer()) {
                            ach1Cif.setText(cardholder.getCif());
                            ach1Cif.setVisibility(View.VISIBLE);
                            ach1Name.setText(cifNameMap.get(Long.parseLong(cardholder.getCif())));
                            ach1Name.setVisibility(View.VISIBLE);
                        } else {
                            ach1Name.setText(cardholder.getName());
                            ach1Name.setVisibility(View.VISIBLE);
                            ach1Email.setText(cardholder.getEmailId());
                            ach1Email.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        cardholder2Title.setVisibility(View.VISIBLE);
                        if (cardholder.isExistingCustomer()) {
                            ach2Cif.setText(cardholder.getCif());
                            ach2Cif.setVisibility(View.VISIBLE);
                            ach2Name.setText(cifNameMap.get(Long.parseLong(cardholder.getCif())));
                            ach2Name.setVisibility(View.VISIBLE);

                        } else {
                            ach2Name.setText(cardholder.getName());
                            ach2Name.setVisibility(View.VISIBLE);
                            ach2Email.setText(cardholder.getEmailId());
                            ach2Email.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        cardholder3Title.setVisibility(View.VISIBLE);
                        if (cardholder.isExistingCustomer()) {
                            ach3Cif.setText(cardholder.getCif());
                            ach3Cif.setVisibility(View.VISIBLE);
                            ach3Name.setText(cifNameMap.get(Long.parseLong(cardholder.getCif())));
                            ach3Name.setVisibility(View.VISIBLE);
                        } else {
                            ach3Name.setText(cardholder.getName());
                            ach3Name.setVisibility(View.VISIBLE);
                            ach3Email.setText(cardholder.getEmailId());
                            ach3Email.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
        Button okayButton = (Button) dialog.findViewById(R.id.button_invite_cardholders_success_dialog_next);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first keeps the success dialog from sitting on top of the processing
                // dialog.
                dialog.dismiss();
                showDoneAnimation();
            }
        });
        dialog.show();
    }

    private void showDoneAnimation() {
        // The processing message shows during the wait below; the same dialog object is reused for
        // the success animation.
        loadingDialog = new StatusDialog(this);
        loadingDialog.setMessage("Processing...");
        loadingDialog.show();

        // Play the success animation after a 1 second delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                playAnimation();

            }
        }, 1000);
    }

    private void playAnimation() {
        // The listener is set before showSuccess is called so the end of the animation is not
        // missed; after the callback, a further 200 ms pass before the screen closes through
        // finish.
        loadingDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
            @Override
            public void onSucceedAnimationEnd() {
                // Close the screen shortly after the animation ends
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        AddCardholdersActivity.this.finish();
                    }
                }, 200);
            }
        };
        loadingDialog.showSuccess("Good to go!", null);
    }

    /**
     * The row index is always sent, and only the fields for that cardholder's type are added,
     * matching what onActivityResult reads back for an edit.
     */
    private void editCardholder(String cif, String name, String email, boolean isExistingCustomer, int i) {
        Intent intent = new Intent();
        intent.putExtra("au.com.dorvevik.android.CARDHOLDER.INDEX", i);
        if (isExistingCustomer) {
            intent.putExtra("au.com.dorvevik.android.CARDHOLDER.TYPE", "au.com.dorvevik.android.CARDHOLDER.EXISTING");
            intent.putExtra("au.com.dorvevik.android.CARDHOLDER.CIF", cif);
        } else {
            intent.putExtra("au.com.dorvevik.android.CARDHOLDER.TYPE", "au.com.dorvevik.android.CARDHOLDER.NEW");
            intent.putExtra("au.com.dorvevik.android.CARDHOLDER.NAME", name);
            intent.putExtra("au.com.dorvevik.android.CARDHOLDER.EMAIL", email);
        }
        AddCardholderDetailsActivity.launchForResult(this, REQUEST_EDIT_CARDHOLDER, intent);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    /**
     * Closing here goes through the overridden finish, so the return route set at launch still
     * applies.
     */
    private View.OnClickListener getCloseButtonOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    /**
     * Shown when the user skips inviting; no request is made.
     */
    private void showOfCardActivationSuccessDialog() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.headerText = "Good to go!";
        dialog.bodyText = "Your card is now ready for use. Please spend with care.";
        dialog.buttonText = "Close";
        dialog.button1Listener = getCloseButtonOnClickListener();
        dialog.build();
        dialog.show();
    }

    /***
     * This method handles the add Cardholder service response
     * @param response
     */
    @Override
    public void handleAddCardholdersResponse(GenericRes<AddCardholdersResponse> response) {
        // Only a response that carries a body counts as success; the confirm event is sent to
        // analytics before the summary dialog opens.
        if (response.hasResponse()) {
            AdobeAnalyticsTracker.track("native_app:banking:account_detail:Credit Card_confirm_card_holder", null);
            showCardholderInvitationsSentDialog(response.getResponse());
        } else {
            handleError(response);
        }
    }

    /***
     * This will be handling the error scenarios returned by add cardholders api
     * @param errorRes
     */
    private void handleError(GenericRes<AddCardholdersResponse> errorRes) {
        // Result = false, response contains cardholder array
        if (!errorRes.Result && errorRes.getResponse() != null && errorRes.getResponse().arrayOfCardHolders != null && !errorRes.getResponse().arrayOfCardHolders.isEmpty()) {
            Map<String, Integer> cifErrorMap = new HashMap<String, Integer>();
            for (AddCardholdersResponse.Cardholder cardholder : errorRes.getResponse().arrayOfCardHolders) {
                if (cardholder.getCif() != null && cardholder.getStatusCodes() != null && !cardholder.getStatusCodes().isEmpty()) {
                    if (cardholder.getStatusCodes().get(0).getCode() == 500011 || cardholder.getStatusCodes().get(0).getCode() == 500020 || cardholder.getStatusCodes().get(0).getCode() == 500059) {
                        // The first two characters of the returned CIF are dropped before it is
                        // used as a key. For example, two characters followed by 1234 gives the
                        // key 1234.
                        cifErrorMap.put(cardholder.getCif().substring(2), cardholder.getStatusCodes().get(0).getCode());
                    }
                }
            }

            if (!cifErrorMap.isEmpty()) {
                for (String key : cifErrorMap.keySet()) {
                    for (AdditionalCardholder additionalCardholder : viewModel.getCardholders()) {
                        // Only existing-customer rows are matched, and the match compares parsed
                        // longs, so a local CIF of 0001234 matches the key 1234; rows added as new
                        // customers are never flagged.
                        if (!additionalCardholder.isExistingCustomer() || (Long.parseLong(key) != Long.parseLong(additionalCardholder.getCif()))) {
                            continue;
                        }
                        // The flag and code set here are what showAddCardholdersErrorDialog reads;
                        // that dialog builds its text from the code through getErrorMessage, not
                        // from the message stored here.
                        additionalCardholder.setError(true);

                        int errorCode = cifErrorMap.get(key);
                        if (errorCode == 500011) {
                            additionalCardholder.setErrorMessage("The client number does not seem quite right. Please check:");
                            additionalCardholder.setErrorCode(500011);
                        } else if (errorCode == 500020) {
                            additionalCardholder.setErrorMessage("Please re-enter the joint applicant CIF. The value you have entered appears to be your own CIF.");
                            additionalCardholder.setErrorCode(500020);
                        } else if (errorCode == 500059) {
                            additionalCardholder.setErrorMessage("Sorry, there is a problem adding the additional cardholder. Please call the contact centre on 555 010.");
                            additionalCardholder.setErrorCode(500059);
                        }
                    }
                }
                // Shown even when no local row matched a returned CIF; in that case no row has its
                // flag set by this call.
                showAddCardholdersErrorDialog();
            } else {
                // No cardholder carries a known status code
                ErrorObject error = ErrorRegistry.getError("E80");
                ErrorDialog errorDialog = new ErrorDialog(this);
                if (error == null) {
                    errorDialog.errorObject = ErrorRegistry.getError("E80");
                } else {
                    errorDialog.errorObject = error;
                }
                errorDialog.build();
                errorDialog.show();
            }
        } else {
            // Result = true, or response without cardholders
            ErrorObject error = ErrorRegistry.getError("E80");
            ErrorDialog errorDialog = new ErrorDialog(this);
            if (error == null) {
                errorDialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                errorDialog.errorObject = error;
            }
            errorDialog.build();
            errorDialog.show();
        }
    }

    /**
     * A code of -1 gets the duplicate-invitation text. Any code other than 500011, 500020 and -1,
     * including 500059, gets the contact-centre text.
     */
    private String getErrorMessage(int errorCode) {
        String errorMessage = null;
        if (errorCode == 500011) {
            errorMessage = "The client number does not seem quite right. Please check:";
        } else if (errorCode == 500020) {
            errorMessage = "Please re-enter the joint applicant CIF. The value you have entered appears to be your own CIF.";
        } else if (errorCode == -1) {
            errorMessage = "Duplicate invitation - please check:";
        } else {
            errorMessage = "Sorry, there is a problem adding the additional cardholder. Please call the contact centre on 555 010.";
        }
        return errorMessage;
    }
}
