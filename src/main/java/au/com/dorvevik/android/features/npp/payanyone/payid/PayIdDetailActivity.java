/*
 * Screen for entering or editing a PayID: the user picks its type, can fill a mobile number from
 * the device contacts, then verifies, saves or deletes it. It is the view half of a presenter
 * pair. onCreate builds a PayIdDetailPresenter, which calls back through the IPayIdDetailView
 * methods here to set up the type spinner, input limits, buttons and dialogs, and user actions are
 * forwarded to that presenter. Edit mode is chosen by the intent action and fills the fields from
 * intent extras; it also shows the delete menu item and hides the save-to-address-book toggle.
 * Finishing a verified PayID broadcasts its details and closes the screen.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.of.view.OnAfterTextChanged;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import app.ui.HttpClient;
import app.ui.ConfirmDialog;
import app.ui.DialogItem;
import app.ui.DialogLayout;
import app.ui.ErrorDialog;
import app.ui.ErrorDialogFragment;
import app.ui.ErrorRegistry;
import app.ui.HighlightingArrayAdapter;
import app.ui.ListItem;
import app.ui.PromptSpinner;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.StatusDialog;
import kotlin.text.StringsKt;
import androidx.recyclerview.widget.RecyclerView;

public class PayIdDetailActivity extends BaseActionBarActivity implements IPayIdDetailView, ErrorDialogFragment.DialogListener {

  /**
   * Starts this screen in add mode, since the intent carries no action, and applies the same
   * forward transition the contacts picker uses.
   */
  public static void launch(Activity callingActivity) {
    Intent intent = new Intent(callingActivity, PayIdDetailActivity.class);
    callingActivity.startActivity(intent);
    callingActivity.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
  }

  private IPayIdDetailPresenter mPresenter;
  private PromptSpinner mTypeSpinner;
  private EditText mInput;
  private TextInputLayout mTipInput;
  private Button mVerifyButton;
  private ArrayAdapter<String> mTypeAdapter;
  private StatusDialog mLoadingDialog;
  private ConfirmDialog mConfirmDialog;
  private SwitchCompat mSaveToggle;
  /**
   * Holds the id, type and value read from intent extras in edit mode; in add mode it stays as
   * constructed.
   */
  private PayeeWithPayIdAddressBookEntity entity = new PayeeWithPayIdAddressBookEntity();
  /**
   * True when the intent action marks an edit; it controls the delete menu item, the hidden
   * toggle, the broadcast's new_payee flag and what the verification OK button does.
   */
  private boolean isEditPayId;
  /**
   * The PayID as passed in, still with any '+61-' prefix; it is sent to the presenter on edit and
   * is the fallback value for delete.
   */
  private String oldPayId;
  private String payIdName;
  private Button mContactsButton;
  private View mDivider;
  /**
   * Request code for the contacts picker; onActivityResult only handles results that carry this
   * code.
   */
  public static final int REQUEST_CONTACTS_LIST = 4097;
  private ErrorDialogFragment payIdNumberOptionDialog;
  /**
   * Phone entries found on the picked contact; they accumulate across results and are cleared only
   * when the contacts button is pressed.
   */
  private ArrayList<DialogItem> dialogItems = new ArrayList<>();

  @Inject
  HttpClient communicator;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558494);
    super.setupActionBar("PayID details");
    initComponents();

    // The presenter is created after initComponents so its callbacks find the views, and before
    // updateInputField, which calls it.
    this.mPresenter = new PayIdDetailPresenter(this, communicator);

    String payIdIntentAction = getIntent().getAction();

    // Case-insensitive match on the edit action; a missing or different action leaves the screen
    // in add mode.
    if (payIdIntentAction != null && payIdIntentAction.equalsIgnoreCase(
        "au.com.dorvevik.android.PAYID_DETAIL_EDIT")) {
      isEditPayId = true;
      updateInputField();
    }
  }

  private void initComponents() {
    this.mTypeSpinner = (PromptSpinner) this.findViewById(R.id.payid_detail_select_type);
    this.mTipInput = (TextInputLayout) this.findViewById(R.id.payid_detail_input_layout);
    // A single-space error puts the layout in its error state from the start; the first text
    // change clears it.
    this.mTipInput.setError(" ");
    this.mInput = (EditText) this.findViewById(R.id.payid_detail_input);
    this.mInput.addTextChangedListener(new OnAfterTextChanged() {
      @Override
      public void onTextChanged(CharSequence text, int start, int count, int after) {
        // Every keystroke lets the presenter decide whether the verify button is enabled.
        mPresenter.checkVerifyButtonState(text.toString());
        mTipInput.setError(null);
      }

      @Override
      public void afterTextChanged(android.text.Editable text) {
      }
    });
    this.mSaveToggle = (SwitchCompat) this.findViewById(R.id.payid_detail_save_to_address_book_toggle);
    // In add mode the save-to-address-book choice defaults to on.
    mSaveToggle.setChecked(true);
    this.mVerifyButton = (Button) this.findViewById(R.id.payid_detail_verify_button);
    // Starts disabled until the presenter enables it based on the entered text.
    mVerifyButton.setEnabled(false);
    mVerifyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onSaveMenuButtonPressed();
      }
    });

    mLoadingDialog = new StatusDialog(this);
    mLoadingDialog.setMessage("Validating\u2026");

    this.mDivider = this.findViewById(R.id.payid_divider);
    this.mContactsButton = findViewById(R.id.contacts_button);
    this.mContactsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clears earlier phone entries before a new pick, so the dialog lists only the next
        // contact's numbers.
        initPhoneNumber();
        onContactsButtonPressed();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CONTACTS_LIST && resultCode == Activity.RESULT_OK) {
      String phoneNo;
      String name;
      // Keyed by the number without spaces so each number is listed once
      HashMap<String, String> hashMap = new HashMap<>();
      // A contact pick always switches the type to Mobile first, updating both the spinner and the
      // presenter, whatever the contact holds.
      int position = mTypeAdapter.getPosition("Mobile");
      mTypeSpinner.setSelection(position);
      mPresenter.onPayIdTypeSelected(position);
      mPresenter.setPayIdFromContacts();
      Uri uri = data.getData();
      // Queries the picked contact's URI; only its first row is read.
      Cursor cursor = getContentResolver().query(uri, null, null, null, null);
      if (cursor.moveToFirst()) {
        int hasPhoneNumberIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER);
        String hasNumberString = cursor.getString(hasPhoneNumberIndex);
        // Numbers are looked up only when the contact's has-phone-number column reads "1".
        if (hasNumberString.equalsIgnoreCase("1")) {
          int contactColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
          String contactId = cursor.getString(contactColumnIndex);
          // A second query fetches all phone rows whose contact id matches the picked contact.
          Cursor numbers =
              getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                  null,
                  ContactsContract.Data.CONTACT_ID + " = " + contactId, null, null);
          if (numbers.moveToFirst()) {
            do {

              String mimeType =
                  numbers.getString(numbers.getColumnIndex(ContactsContract.Data.MIMETYPE));

              if (mimeType.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                int typeNum =
                    numbers.getInt(numbers.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.TYPE));
                // The label comes from the user's own label for custom types, from
                // ContactsTypeEnum by ordinal for types 1 to 20, and is empty otherwise, which
                // gives entries such as ": 0412 345 678".
                if (typeNum == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
                  int labelColumnIndex =
                      numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL);
                  name = numbers.getString(labelColumnIndex);
                }
                else if (typeNum > 0 && typeNum < 21) {
                  name = EnumerationModel.ContactsTypeEnum.values()[typeNum].getTypeName();
                }
                else {
                  name = "";
                }
                String number = numbers.getString(
                    numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneNo = number;
                // Example: "0412 345 678" is keyed as "0412345678" while the stored text keeps the
                // spaced form, so the same number written with different spacing is kept once,
                // with the first label seen.
                if (phoneNo.contains(" ")) {
                  phoneNo = phoneNo.replace(" ", "");
                }

                if (!hashMap.containsKey(phoneNo)) {
                  hashMap.put(phoneNo, name + ": " + number);
                }
              }
            } while (numbers.moveToNext());
          }
          numbers.close();
        }
      }
      cursor.close();
      // Each unique number becomes one dialog row; HashMap order means the rows do not follow
      // contact order.
      for (String phNumber : hashMap.values()) {
        DialogItem payIdItem = new DialogItem(15, null, phNumber, false,
            2131165355, 2131099871, false, null, null, null,
            null, null,
            null, null);
        dialogItems.add(payIdItem);
      }
      // With one number the field is filled directly and with several the user picks from a
      // dialog; with none, only the type switch above takes effect.
      if (dialogItems.size() == 1) {
        // Splits "label: number" and takes the second part; with an empty label, ": 0412..." still
        // yields the number as that part.
        String[] payIdType = dialogItems.get(0).text.split(": ");
        if (payIdType.length > 1) {
          showVerifyPayId(payIdType[1]);
        }
      }
      else if (dialogItems.size() > 1) {
        ErrorDialogFragment.Builder builder = new ErrorDialogFragment.Builder(this);
        builder.setTitle(getString(2131887593));
        builder.setDialogItems(dialogItems);
        builder = (ErrorDialogFragment.Builder) builder.setButtonType(DialogLayout.SINGLE_BROWN);
        builder.setPositiveButtonText(getString(2131886368));
        // The chosen row comes back through onDialogListItemClick.
        payIdNumberOptionDialog = builder.show(getSupportFragmentManager(), "showPayIdNumberOptionDialog");
      }
    }
  }

  private void initPhoneNumber() {
    dialogItems.clear();
  }

  /**
   * Normalises a picked number. Example: "+61 412 345 678" loses its spaces to become
   * "+61412345678", then "+61" becomes "0", giving "0412345678"; finally any character other than
   * letters, digits, dot, comma or space is dropped. Setting the text fires the text watcher, so
   * the presenter re-checks the verify button. A null value leaves the field untouched.
   */
  private void showVerifyPayId(String payId) {
    if (payId != null) {
      if (payId.contains(" ")) {
        payId = payId.replace(" ", "");
      }
      if (payId.contains("+61")) {
        payId = payId.replace("+61", "0");
      }
      payId = payId.replaceAll("[^0-9a-zA-Z., ]", "");
      mInput.setText(payId);
    }
  }

  @Override
  public void onDialogListItemClick(ErrorDialogFragment dialog, int buttonId,
                                    RecyclerView recyclerView, ListItem dialogItem, int position) {
    DialogItem item = (DialogItem) dialogItem;
    // Dismisses the picker before filling the field; rows without ": " are ignored.
    payIdNumberOptionDialog.dismiss();

    String[] payIdType = item.text.split(": ");
    if (payIdType.length > 1) {
      showVerifyPayId(payIdType[1]);
    }
  }

  /**
   * The picker's buttons need no action; only row taps fill the field.
   */
  @Override
  public void onDialogPositiveButtonClick(ErrorDialogFragment dialog, int buttonId) {

  }

  @Override
  public void onDialogNegativeButtonClick(ErrorDialogFragment dialog, int buttonId) {

  }

  @Override
  public boolean onCreateOptionsMenu(Menu option) {
    getMenuInflater().inflate(2131623942, option);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu optionMenu) {
    // Delete is offered only when editing an existing PayID.
    if (!isEditPayId) {
      optionMenu.removeItem(R.id.menu_button_pay_anyone_delete);
    }
    return super.onPrepareOptionsMenu(optionMenu);
  }

  /**
   * Edit intents must carry payid_value. contact_id defaults to 0 and payid_name defaults to
   * empty; the name is later formatted into the delete message.
   */
  private void updateInputField() {
    entity.setId(getIntent().getIntExtra("contact_id", 0));
    entity.setPayIdType(getIntent().getStringExtra("payid_type"));

    oldPayId = getIntent().getStringExtra("payid_value");
    payIdName = getIntent().getStringExtra("payid_name");

    // Default to an empty name when none was passed
    if (payIdName == null) {
      payIdName = "";
    }

    // Here we're decoding '+61-' to 0
    String payId = oldPayId.replace("+61-", "0");
    entity.setPayIdValue(payId);

    // The presenter prefills the type and value from the entity; for example, "+61-412345678"
    // arrives here as "0412345678".
    mPresenter.prePopulateData(entity.getPayIdType(), entity.getPayIdValue());

    if (isEditPayId) {
      // Edits never offer the address book toggle, because the verification OK path ignores it
      // when editing.
      findViewById(R.id.saveToAddressBookToggleRelativeLayout).setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Save runs the same verify flow as the button; home closes the screen with the back
    // transition.
    switch (item.getItemId()) {
      case R.id.menu_button_pay_anyone_save:
        onSaveMenuButtonPressed();
        return true;
      case R.id.menu_button_pay_anyone_delete:
        onDeleteMenuButtonPressed();
        return true;
      case android.R.id.home:
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        return true;
      default:
        break;
    }
    // Unhandled items return false so other handlers may process them.
    return false;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
  }

  @Override
  public void onDestroy() {
    // Dialogs are dismissed before teardown; either may be null if it was never shown or was
    // cleared.
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
    if (mConfirmDialog != null) {
      mConfirmDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  public void initialisePayIdTypeSpinner(String[] payIdTypes) {
    // Called by the presenter. It must run before onActivityResult or setContactsButtonVisibility,
    // which both look up positions in mTypeAdapter.
    mTypeSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // On each selection the presenter updates its type, the contacts button shows only for
            // Mobile, and the hint names the chosen type.
            mPresenter.onPayIdTypeSelected(position);
            setContactsButtonVisibility(position);
            mTipInput.setHint(mPresenter.getPayIdReadableType(position));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
          }
        });
    mTypeAdapter = new HighlightingArrayAdapter<>(this, payIdTypes);
    mTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mTypeSpinner.setAdapter(mTypeAdapter);

    mTypeSpinner.setPrompt("PayID type");
  }

  @Override
  public void showPayIdValueContainer() {
    mTipInput.setVisibility(View.VISIBLE);
  }

  @Override
  public void setLimit(int textLimit) {
    // Replaces any existing input filters with a single length limit.
    mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLimit)});
  }

  @Override
  public void setInputType(int type) {
    mInput.setInputType(type);
  }

  @Override
  public void setPayIdType(int position) {
    mTypeSpinner.setSelection(position);
  }

  @Override
  public void setPayIdType(String payIdTypeCode) {
    // Empty codes are skipped; otherwise the spinner moves to the adapter position of the matching
    // label.
    if (!TextUtils.isEmpty(payIdTypeCode)) {
      int position = mTypeAdapter.getPosition(payIdTypeCode);
      mTypeSpinner.setSelection(position);
    }
  }

  @Override
  public void setPayIdValue(String payIdValue) {
    mInput.setText(payIdValue);
  }

  @Override
  public void clearInputField() {
    mInput.setText("");
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    mTipInput.setError(errorMessage);
  }

  @Override
  public void hideErrorMessage() {
    mTipInput.setError(null);
  }

  @Override
  public void showErrorDialog(final ErrorObject errorObject) {

    final ErrorDialog ingDialog = new ErrorDialog(this);

    // A null error shows the generic E80 registry entry instead.
    ingDialog.errorObject = errorObject == null ? ErrorRegistry.getError("E80") : errorObject;
    View.OnClickListener mPositiveClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only error number "600310" closes the screen on OK; any other error just closes the
        // dialog.
        if (errorObject != null && errorObject.errorNumber.equalsIgnoreCase("600310")) {
          finish();
        }
        else {
          ingDialog.dismiss();
        }
      }
    };
    ingDialog.positiveListener = mPositiveClickListener;
    View positiveButton = ingDialog.positiveButton;
    // The listener is stored on the dialog's field and, when the button already exists, also
    // attached directly to it.
    if (positiveButton != null) {
      positiveButton.setOnClickListener(mPositiveClickListener);
    }
    ingDialog.build();
    ingDialog.show();
  }

  @Override
  public void enableVerifyButton() {
    mVerifyButton.setEnabled(true);
  }

  @Override
  public void disableVerifyButton() {
    mVerifyButton.setEnabled(false);
  }

  @Override
  public void showLoading() {
    mLoadingDialog.show();
  }

  @Override
  public void hideLoading() {
    mLoadingDialog.dismiss();
  }

  @Override
  public void showConfirmPopup(String title, String contents, String buttonText,
                               View.OnClickListener buttonClick) {
    ConfirmDialog confirmDialog = new ConfirmDialog(this);
    confirmDialog.buttonText = buttonText;
    confirmDialog.title = title;
    confirmDialog.message = contents;
    mConfirmDialog = confirmDialog.setPositiveClickListener(buttonClick);

    mConfirmDialog.build();
    mConfirmDialog.show();
  }

  @Override
  public void goToPayAnyoneScreen(String payId, String payIdName, String boServiceId,
                                  String resolutionId) {
    Intent intent = new Intent();
    // Reports the result through a broadcast limited to holders of the given permission, then
    // closes the screen; new_payee is true only in add mode.
    intent.setAction("au.com.dorvevik.android.ACTION_PAYEE_CLOSE_ADDRESS_BOOK");
    intent.putExtra("is_payid", true);
    intent.putExtra("payid", payId);
    intent.putExtra("payid_name", payIdName);
    intent.putExtra("npp_eligibility", true);
    intent.putExtra("bo_service_id", boServiceId);
    intent.putExtra("resolution_id", resolutionId);
    intent.putExtra("new_payee", !isEditPayId);

    sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");

    finish();
    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
  }

  @Override
  public Context getViewContext() {
    return this;
  }

  private View.OnClickListener onClickListenerForDeleteButtonOnConfirmationDialog() {

    View.OnClickListener buttonDelete = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onPrimaryButtonPressedOnDeleteDialog();
      }
    };
    return buttonDelete;
  }

  private void onContactsButtonPressed() {
    // Without contacts permission this call only requests it, with code 207; the picker is not
    // opened in that call.
    if (!hasPermission(Manifest.permission.READ_CONTACTS)) {
      requestPermission(Manifest.permission.READ_CONTACTS, 207);
    }
    else {
      Intent contactsIntent =
          new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
      startActivityForResult(contactsIntent, REQUEST_CONTACTS_LIST);
      overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }
  }

  private void setContactsButtonVisibility(int position) {
    // The contacts button and its divider are shown only when the selected position is the Mobile
    // entry.
    if (position == mTypeAdapter.getPosition("Mobile")) {
      mContactsButton.setVisibility(View.VISIBLE);
      mDivider.setVisibility(View.VISIBLE);
    }
    else {
      mContactsButton.setVisibility(View.GONE);
      mDivider.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDeleteMenuButtonPressed() {
    // Open confirmation dialog here
    ErrorObject errorObject = ErrorRegistry.getError("E107");

    // mDialog is shared with the delete flow: onPrimaryButtonPressedOnDeleteDialog and
    // onStartDeletePayIdRequest dismiss it later. The E107 body is a format string filled with the
    // PayID name.
    mDialog = new ErrorDialog(this);
    mDialog.errorObject = errorObject == null ? ErrorRegistry.getError("E80") : errorObject;
    String errorMessage = String.format(mDialog.errorObject.body, payIdName);
    mDialog.message = errorMessage;
    View.OnClickListener mPositiveClickListener = onClickListenerForDeleteButtonOnConfirmationDialog();
    mDialog.positiveListener = mPositiveClickListener;
    View positiveButton = mDialog.positiveButton;
    if (positiveButton != null) {
      positiveButton.setOnClickListener(mPositiveClickListener);
    }
    mDialog.build();
    mDialog.show();
  }

  @Override
  public void onSaveMenuButtonPressed() {
    // Both the verify button and the save menu item come here; the presenter receives the type
    // position, the raw text and the toggle state.
    mPresenter.onVerifyButtonPressed(mTypeSpinner.getSelectedItemPosition(),
        mInput.getText()
            .toString(),
        mSaveToggle.isChecked());
  }

  @Override
  public void onPrimaryButtonPressedOnDeleteDialog() {
    mDialog.dismiss();

    String inputValue = mInput.getText()
        .toString();
    // Without input, fall back to the original PayID with '+61-' replaced by '0'
    String payId = StringsKt.isBlank((CharSequence) inputValue) ? oldPayId.replace("+61-", "0") : inputValue;

    // Example: with blank input and an oldPayId of "+61-412345678", the value sent for deletion is
    // "0412345678".
    mPresenter.notifyDeletePayId(payId, mTypeSpinner.getSelectedItemPosition());
  }

  @Override
  public void onDialogOkButtonPressedOnVerificationDialog() {
    mConfirmDialog.dismiss();
    // Edits are sent with the old PayID. New PayIDs are first saved to the address book when the
    // toggle is on, and otherwise passed straight to the pay screen.
    if (isEditPayId) {
      mPresenter.notifyEditPayId(oldPayId);
    }
    else {
      if (mSaveToggle.isChecked()) {
        mPresenter.requestToSavePayIdToAddressBook();
      }
      else {
        mPresenter.goToPayAnyoneScreen();
      }
    }
  }

  @Override
  public void onStartEditPayIdRequest() {
    // A fresh dialog replaces the validating one so that its message reads as processing.
    mLoadingDialog = new StatusDialog(this);
    mLoadingDialog.setMessage("Processing\u2026");
    mLoadingDialog.show();
  }

  @Override
  public void onSuccessEditPayIdRequest() {
    // Shows "Done!" for 2000 ms, then clears the dialog reference and moves on to the pay screen;
    // onDestroy and the error handlers check for that null.
    mLoadingDialog.showForDuration("Done!",
        new StatusDialog.AnimationEndListener() {
          @Override
          public void onSucceedAnimationEnd() {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            mPresenter.goToPayAnyoneScreen();
          }
        },
        2000);
  }

  @Override
  public void onErrorEditPayIdRequest(String errorCode) {
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
    // Blank codes and codes missing from the registry both fall back to E80.
    ErrorObject error =
        ErrorRegistry.getError(StringsKt.isBlank((CharSequence) errorCode) ? "E80" : errorCode);

    mDialog = new ErrorDialog(this);
    mDialog.errorObject = error == null ? ErrorRegistry.getError("E80") : error;
    mDialog.build();
    mDialog.show();
  }

  @Override
  public void onStartDeletePayIdRequest() {
    // Closes the delete confirmation before showing progress.
    mDialog.dismiss();

    mLoadingDialog = new StatusDialog(this);
    mLoadingDialog.setMessage("Processing\u2026");
    mLoadingDialog.show();
  }

  @Override
  public void onSuccessDeletePayIdRequest() {
    mLoadingDialog.showForDuration("Done!",
        new StatusDialog.AnimationEndListener() {
          @Override
          public void onSucceedAnimationEnd() {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            // After a delete the screen closes without sending any broadcast.
            finish();
          }
        },
        2000);
  }

  @Override
  public void onErrorDeletePayIdRequest(String errorCode) {
    // A blank code falls back to E80; unlike the edit error path, the registry result is passed to
    // createAndShow as returned.
    errorCode = StringsKt.isBlank((CharSequence) errorCode) ? "E80" : errorCode;
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
    ErrorObject error = ErrorRegistry.getError(errorCode);
    ErrorDialog.createAndShow(this, error);
  }
}
