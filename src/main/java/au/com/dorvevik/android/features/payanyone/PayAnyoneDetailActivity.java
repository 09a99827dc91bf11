/*
 * Creates a new pay-anyone payee or edits an existing one from a BSB, an account number, an
 * account name and an optional nickname. A switch chooses whether the payee is saved to the
 * address book. The BSB is checked through PayeeViewModel, and its LiveData results arrive in
 * observeLiveData. Nickname and account name checks are posted as Messages to a MessageQueue,
 * which reports back through mHandler. Three result flags plus non-empty fields decide whether the
 * Done item is enabled. Saving re-checks the BSB first; that success runs checkAndSave, whose
 * ValidateTask fills the shared entity before either saving through the view model or broadcasting
 * the entity and finishing.
 */
package au.com.dorvevik.android.features.payanyone;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.ErrorDetail;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.NppAccountResolutionRequest;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.NppAccountResolutionResponse;
import au.com.dorvevik.android.features.payment.payee.PayeeEventType;
import au.com.dorvevik.android.features.payment.payee.PayeeRequest;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.PayeeAddressBookEntity;
import au.com.dorvevik.android.model.ValidateBSBResponseDgStruct;
import au.com.dorvevik.android.model.ValidateBSBResponseStruct;
import au.com.dorvevik.android.model.ValidationResponseStruct;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.AnalyticsTracker;
import app.ui.ApiResult;
import app.ui.DialogUtils;
import app.ui.EligibleAccountManager;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import javax.inject.Inject;
import app.ui.MessageQueue;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.StatusDialog;
import app.ui.StringUtils;
import app.ui.TransactionService;
import app.ui.ValueHolder;

public class PayAnyoneDetailActivity extends BaseViewModelActivity
{
    /**
     * Item id matched in onOptionsItemSelected; selecting it starts the same save flow as the save
     * menu item.
     */
    private static final int MENU_ITEM_ID_DONE = 2;

    /**
     * Runs nickname checks (what 1) and account name checks (what 7) and reports results to
     * mHandler; removeMessages with the same code drops a pending check when its field changes.
     */
    private MessageQueue mValidationUtil;

    private SwitchCompat mSave;

    private EditText mNickname;

    private EditText mAccountName;

    private TextView mName;

    private EditText mBSB;

    private EditText mAccountNum;

    private TextView mCount;

    /**
     * Account name loaded from the edit intent; set only in updateInputField, so in add mode it
     * stays null and the delete dialog does not use it.
     */
    private String mNameOfTheAccountText = null;

    /**
     * Nickname loaded from the edit intent; null in add mode, and when empty the delete
     * confirmation falls back to the account name.
     */
    private String mNickNameText = null;

    /**
     * Shown in mName instead of a bank name whenever the BSB is empty, has the wrong length or
     * fails validation.
     */
    private String mHintTitle;

    /**
     * The three result flags start true so a fresh form is not blocked; each one turns false on a
     * failed check and back to true as soon as its field's text changes, and updateMenuState needs
     * all three true.
     */
    private boolean mResultBSB = true;

    private boolean mResultNickName = true;

    private boolean mResultAccountName = true;

    /**
     * Assigned only in onPrepareOptionsMenu when adding a payee, so in edit mode it stays null and
     * updateMenuState returns at once.
     */
    private MenuItem mMenuDone;

    private String mActionType;

    private TextInputLayout mTipBSB;

    private TextInputLayout mTipNickname;

    private TextInputLayout mTipAccountName;

    private ErrorDialog mErrorDialog;

    /**
     * True unless the activity was opened with the edit action; it hides the delete item and is
     * sent as "new_payee" in the close broadcast.
     */
    private boolean isAddNewPayee = false;

    /**
     * Set by validatePayAnyonePayee so the next VALIDATE_BSB success goes on to checkAndSave. It
     * is cleared on BSB failure or when checkAndSave starts, so a BSB check triggered by leaving
     * the field does not save.
     */
    private boolean isValidateBSBInProgressForSaving = false;

    /**
     * Shared payee record: filled from intent extras in edit mode and given its bank name on BSB
     * success. ValidateTask sets the rest on a worker thread, and the save request and the close
     * broadcast then read it.
     */
    PayeeAddressBookEntity entity;

    @Inject
    AnalyticsTracker omnitureService;

    @Inject
    EligibleAccountManager mAddressBookHelper;
    @Inject
    TransactionService mMoveMoneyHelper;

    @Inject
    FeaturesToggle featureToggle;

    private PayeeViewModel payeeViewModel;

    /**
     * contact_id from the edit intent, 0 in add mode; used as the entity id for saving and as the
     * id passed to deletePayee.
     */
    private int payeeId;

    public PayAnyoneDetailActivity()
    {
        super();
        // Created here so updateInputField and ValidateTask always have a record to write into.
        entity = new PayeeAddressBookEntity();
        payeeId = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131558493);
        super.setupActionBar("Pay anyone details");
        // The API state observer must be registered before any validateBSB or delete call can post
        // results.
        initViewModel();
        mValidationUtil = new MessageQueue(mMoveMoneyHelper, featureToggle);
        // mHandler is a field initializer, so it already exists when onCreate runs.
        mValidationUtil.setHandler(this.mHandler);
        mHintTitle = "Please enter Pay Anyone details below";
        // init binds the views and listeners, so it must run before updateInputField fills the
        // fields.
        init();
        Intent intent = getIntent();
        mActionType = intent.getAction();
        mBSB.requestFocus();
        // The edit action is matched case-insensitively; any other or missing action opens the
        // empty add form with saving switched on.
        if(mActionType != null && mActionType.equalsIgnoreCase("au.com.dorvevik.android.PAYEE_DETAIL_EDIT"))
        {
            // Setting the field text here fires the TextWatchers, which reset the result flags;
            // their updateMenuState calls do nothing because the menu does not exist yet.
            updateInputField();
        }
        else
        {
            isAddNewPayee = true;
            mSave.setChecked(true);
            mCount.setVisibility(View.VISIBLE);
            mNickname.setVisibility(View.VISIBLE);
        }
        // Keeps the soft keyboard open for the BSB field, which was just given focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initViewModel()
    {
        payeeViewModel = getViewModel(PayeeViewModel.class);
        payeeViewModel.getApiState().observe(this, new Observer<ValueHolder<ApiResult<?>>>()
        {
            @Override
            public void onChanged(ValueHolder<ApiResult<?>> holder)
            {
                if(holder != null)
                {
                    // The content handed on may be null, and observeLiveData ignores null.
                    observeLiveData(holder.getContentIfNotHandled());
                }
            }
        });
    }

    /**
     * Routes view model results by class and event type. A loading event matters only for deletes,
     * because validation and saving show the base loading dialog themselves.
     */
    private void observeLiveData(ApiResult event)
    {
        if(event != null)
        {
            if(event instanceof ApiResult.LoadingWithEventType)
            {
                ApiResult.LoadingWithEventType loadingWithEventType = (ApiResult.LoadingWithEventType) event;

                if(loadingWithEventType.eventType == PayeeEventType.DELETE_PAYEE)
                {
                    showDeleteProgressDialog();
                }
            }
            else if(event instanceof ApiResult.SuccessWithEventType)
            {
                ApiResult.SuccessWithEventType<Object> successWithErrorEventType = (ApiResult.SuccessWithEventType<Object>) event;
                PayeeEventType eventType = (PayeeEventType) successWithErrorEventType.eventType;

                switch(eventType)
                {
                    case VALIDATE_BSB:
                    {
                        ValidateBSBResponseDgStruct validateBSBResponseDgStruct = (ValidateBSBResponseDgStruct) successWithErrorEventType.data;
                        // The data-layer struct is converted before its bank name is read and
                        // shown.
                        ValidateBSBResponseStruct validateBSBResponseStruct = ValidateBSBResponseStruct.convert(validateBSBResponseDgStruct);
                        String bankName = validateBSBResponseStruct.getResponse().getBankName();
                        onBsbValidationSuccess(bankName);

                        // Only a BSB check started by validatePayAnyonePayee continues into
                        // saving.
                        if(isValidateBSBInProgressForSaving)
                        {
                            checkAndSave();
                        }
                        break;
                    }
                    case CREATE_UPDATE_PAYEE:
                    {
                        onPayeeCreatedOrUpdated();
                        break;
                    }
                    case DELETE_PAYEE:
                    {
                        omnitureService.trackEvent("native_app:banking:address_book:delete_payee", "Delete Payee");
                        onPayeeDeletedSuccessfully();
                        break;
                    }
                }
            }
            else if(event instanceof ApiResult.ErrorWithEventType)
            {
                ApiResult.ErrorWithEventType errorWithEventType = (ApiResult.ErrorWithEventType) event;
                // The error code is read before the switch and serves every event type below.
                String errorCode = errorWithEventType.error.getErrorCode();
                PayeeEventType eventType = (PayeeEventType) errorWithEventType.eventType;
                switch(eventType)
                {
                    case VALIDATE_BSB:
                    {
                        onBsbValidationFail(errorCode);
                        if(isValidateBSBInProgressForSaving)
                        {
                            // Ends the loading dialog from validatePayAnyonePayee and clears the
                            // flag, so a later BSB check on focus loss shows only its result.
                            dismissBaseLoadingDialog();
                            isValidateBSBInProgressForSaving = false;
                        }
                        break;
                    }
                    case CREATE_UPDATE_PAYEE:
                    {
                        // checkNotNullExpressionValue throws NullPointerException when errorCode
                        // is null, before any dialog is shown.
                        Intrinsics.checkNotNullExpressionValue(this, "");
                        Intrinsics.checkNotNullExpressionValue(errorCode, "");
                        DialogUtils.showErrorDialog(this, 0, ErrorRegistry.getError(errorCode));
                        dismissBaseLoadingDialog();
                        break;
                    }
                    case DELETE_PAYEE:
                    {
                        onErrorDeletingPayee(errorCode);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Copies the edit intent extras into entity and the fields; a missing contact_id leaves
     * payeeId at 0.
     */
    private void updateInputField()
    {
        Intent intent = getIntent();
        entity.setBsb(intent.getStringExtra("bsb"));
        entity.setAccountName(intent.getStringExtra("account_name"));
        entity.setAccountNumber(intent.getStringExtra("account_num"));
        entity.setNickname(intent.getStringExtra("nickname"));
        entity.setBankName(intent.getStringExtra("bank_name"));
        payeeId = intent.getIntExtra("contact_id", 0);
        entity.setId(payeeId);
        mName.setText(entity.getBankName());
        mNameOfTheAccountText = entity.getAccountName();
        mAccountName.setText(mNameOfTheAccountText);
        mBSB.setText(entity.getBsb());
        mAccountNum.setText(entity.getAccountNumber());
        mNickNameText = entity.getNickname();
        mNickname.setText(mNickNameText);
        mSave.setChecked(true);
    }

    private void init()
    {
        mName = (TextView) findViewById(R.id.payee_detail_name);
        mBSB = (EditText) findViewById(R.id.payee_detail_bsb);
        mAccountNum = (EditText) findViewById(R.id.payee_detail_acc);
        mSave = (SwitchCompat) findViewById(R.id.payee_detail_save_toggle);
        mNickname = (EditText) findViewById(R.id.payee_detail_nickname);
        mAccountName = (EditText) findViewById(R.id.payee_detail_account_name);
        mTipBSB = (TextInputLayout) findViewById(R.id.payee_detail_bsb_layout);
        mTipNickname = (TextInputLayout) findViewById(R.id.payee_detail_nickname_layout);
        mTipAccountName = (TextInputLayout) findViewById(R.id.payee_detail_account_name_layout);
        mCount = (TextView) findViewById(R.id.payee_detail_nickname_count);

        // On leaving the BSB field, exactly 6 characters start async validation. Any other length
        // shows the E67 message and blocks Done. For example, "0620" (length 4) sets mResultBSB
        // false, while "062000" calls validateBSB.
        mBSB.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(View view, boolean focus)
            {
                if(!focus)
                {
                    String bsb = mBSB.getText().toString();
                    if(bsb.length() == 0)
                    {
                        mTipBSB.setError(ErrorRegistry.getErrorMessage("E67"));
                        mName.setText(mHintTitle);
                        mResultBSB = false;
                        updateMenuState();
                        return;
                    }
                    else if(bsb.length() == 6)
                    {
                        validateBSB();
                    }
                    else if(bsb.length() > 0)
                    {
                        mTipBSB.setError(ErrorRegistry.getErrorMessage("E67"));
                        mName.setText(mHintTitle);
                        mResultBSB = false;
                        updateMenuState();
                    }
                }
            }
        });

        mBSB.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Any edit clears the BSB error and resets its flag; the real check runs again on
                // focus loss or on save.
                mTipBSB.setError(null);
                mTipBSB.setErrorEnabled(false);
                mResultBSB = true;
                updateMenuState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        mAccountNum.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The account number has no check of its own; updateMenuState only requires it to
                // be non-empty.
                updateMenuState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        mNickname.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(!hasFocus)
                {
                    validateNickName();
                }
            }
        });

        mNickname.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The error is cleared only while the nickname field is shown; the pending check
                // is dropped and the flag reset either way.
                if(mNickname.getVisibility() == View.VISIBLE)
                {
                    mTipNickname.setError(null);
                    mTipNickname.setErrorEnabled(false);
                }
                mValidationUtil.removeMessages(1);
                mResultNickName = true;
                updateMenuState();
            }

            public void afterTextChanged(Editable s)
            {
                // remaining characters of the 30 allowed for a nickname
                mCount.setText(Integer.toString(30 - s.length()));
            }
        });

        mAccountName.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(!hasFocus)
                {
                    validateAccountName();
                }
            }
        });

        mAccountName.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(mAccountName.getVisibility() == View.VISIBLE)
                {
                    mTipAccountName.setError(null);
                    mTipAccountName.setErrorEnabled(false);
                }
                mValidationUtil.removeMessages(7);
                mResultAccountName = true;
                updateMenuState();
            }

            public void afterTextChanged(Editable s) {}
        });

        // Turning saving off hides the nickname, clears its error and any pending check, and
        // resets its flag, so a hidden nickname cannot block Done. The IME action makes the
        // account name the last field.
        mSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Moving focus to the switch takes it from a text field, which fires that field's
                // focus-loss validation.
                mSave.requestFocus();
                if(isChecked)
                {
                    mNickname.setVisibility(View.VISIBLE);
                    mCount.setVisibility(View.VISIBLE);
                    mAccountName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                else
                {
                    mNickname.setVisibility(View.GONE);
                    mTipNickname.setError(null);
                    mTipNickname.setErrorEnabled(false);
                    mValidationUtil.removeMessages(1);
                    mResultNickName = true;
                    mCount.setVisibility(View.GONE);
                    mAccountName.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    updateMenuState();
                }
            }
        });
    }

    /**
     * For example, BSB "062000" and account number "1234" with an empty account name give a
     * disabled item whose icon alpha is 100 instead of the full 255.
     */
    private void updateMenuState()
    {
        if(mMenuDone == null)
        {
            return;
        }

        if(mBSB.getText().length() > 0 && mAccountNum.getText().length() > 0 && mAccountName.getText().length() > 0
                && mResultNickName && mResultAccountName && mResultBSB)
        {
            mMenuDone.setEnabled(true);
            mMenuDone.getIcon().setAlpha(255);
        }
        else
        {
            mMenuDone.setEnabled(false);
            mMenuDone.getIcon().setAlpha(100);
        }
    }

    private void onBsbValidationSuccess(String bankName)
    {
        // Sets the flag and bank name but does not refresh the menu; the next updateMenuState call
        // picks up the flag.
        mResultBSB = true;
        entity.setBankName(bankName);
        mName.setText(entity.getBankName());
    }

    /**
     * Shows the message for the returned code, swaps the bank name for the hint, blocks Done and
     * returns focus to the BSB field.
     */
    private void onBsbValidationFail(String errorCode)
    {
        mResultBSB = false;
        mTipBSB.setError(ErrorRegistry.getErrorMessage(errorCode));
        mName.setText(mHintTitle);
        updateMenuState();
        mBSB.requestFocus();
    }

    private void validateAccountName()
    {
        String accountName = mAccountName.getText().toString();

        // An empty account name is not queued, because updateMenuState already keeps Done disabled
        // while it is empty.
        if(accountName.length() == 0)
        {
            return;
        }

        Message msg = new Message();
        msg.what = 7;
        msg.obj = accountName;
        mValidationUtil.addMessage(msg);
    }

    private void validateNickName()
    {
        String nickname = mNickname.getText().toString();

        // An empty nickname is not queued; unlike the account name, an empty nickname does not
        // block Done.
        if(nickname.length() == 0)
        {
            return;
        }

        Message msg = new Message();
        msg.what = 1;
        msg.obj = nickname;
        mValidationUtil.addMessage(msg);
    }

    private void validateBSB()
    {
        final String bsb = mBSB.getText().toString();
        // The result comes back through the view model's LiveData to observeLiveData as a
        // VALIDATE_BSB event.
        payeeViewModel.validateBSB(bsb);
    }

    /**
     * Receives MessageQueue results on the main thread. Only a BaseStatusDataContract payload is
     * read, and Result "0" counts as a pass. Any other Result is looked up as an error message,
     * which is shown only if the field is visible, while the flag is set false either way.
     * updateMenuState runs for every message.
     */
    private Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            if(msg.obj instanceof BaseStatusDataContract)
            {
                BaseStatusDataContract data = (BaseStatusDataContract) msg.obj;
                String error = null;
                switch(msg.what)
                {
                    // nickname validation result
                    case 1:

                        if(data.Result.equalsIgnoreCase("0"))
                        {
                            mResultNickName = true;
                        }
                        else
                        {
                            if(mNickname.getVisibility() == View.VISIBLE)
                            {
                                error = ErrorRegistry.getErrorMessage(data.Result);
                                mTipNickname.setError(error);
                            }
                            mResultNickName = false;
                        }
                        break;

                    // account name validation result
                    case 7:

                        if(data.Result.equalsIgnoreCase("0"))
                        {
                            mResultAccountName = true;
                        }
                        else
                        {
                            if(mAccountName.getVisibility() == View.VISIBLE)
                            {
                                error = ErrorRegistry.getErrorMessage(data.Result);
                                mTipAccountName.setError(error);
                            }
                            mResultAccountName = false;
                        }
                        break;
                }

            }
            updateMenuState();
        }
    };

    /**
     * Shows the success animation, then broadcasts the entity's fields and finishes. The broadcast
     * requires the local-broadcast permission. It runs after a server save and also directly when
     * saving is switched off.
     */
    private void onPayeeCreatedOrUpdated()
    {
        getBaseLoadingDialog().setAnimationListener(new StatusDialog.AnimationEndListener()
        {
            @Override
            public void onSucceedAnimationEnd()
            {
                Intent intent = new Intent();
                intent.setAction("au.com.dorvevik.android.ACTION_PAYEE_CLOSE_ADDRESS_BOOK");
                intent.putExtra("account_name_display", entity.getAddressBookNameDisplay());
                intent.putExtra("account_name", entity.getAccountName());
                intent.putExtra("account_num", entity.getAccountNumber());
                intent.putExtra("bsb", entity.getBsb());
                intent.putExtra("nickname", entity.getNickname());
                intent.putExtra("npp_eligibility", entity.isNppEligibility());
                intent.putExtra("bo_service_id", entity.getBoServiceId());
                intent.putExtra("resolution_id", entity.getResolutionID());
                intent.putExtra("new_payee", isAddNewPayee);
                sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");

                finish();
                overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
            }
        });
        getBaseLoadingDialog().showSuccess(null, null);
    }

    private void showErrorMessageForErrors(String errorCode)
    {
        final ErrorObject error = ErrorRegistry.getError(errorCode);
        mDialog = new ErrorDialog(this);
        // getError may return null for an unknown code, so E80 is used as the fallback error.
        mDialog.setError((error == null) ? ErrorRegistry.getError("E80") : error);
        mDialog.build();
        mDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(2131623942, menu);
        // Has an effect only if mMenuDone was kept from an earlier onPrepareOptionsMenu, because
        // the first inflation runs before that method.
        updateMenuState();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Each call removes the delete item, takes the first remaining item as Done and disables
        // it until the next updateMenuState.
        if(isAddNewPayee)
        {
            menu.removeItem(R.id.menu_button_pay_anyone_delete);
            mMenuDone = menu.getItem(0);
            mMenuDone.setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Save and MENU_ITEM_ID_DONE both start validatePayAnyonePayee; home finishes with the
        // same transition as back.
        switch(item.getItemId())
        {
            case MENU_ITEM_ID_DONE:

                validatePayAnyonePayee();
                return true;

            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                return true;

            case R.id.menu_button_pay_anyone_save:
                validatePayAnyonePayee();
                return true;

            case R.id.menu_button_pay_anyone_delete:
                onDeleteMenuButtonClicked();
                return true;

            default:
                return false;
        }
    }

    private void validatePayAnyonePayee()
    {
        // The loading dialog stays up through BSB validation and saving until a success or failure
        // path dismisses or animates it.
        showBaseLoadingDialog("Validating…");
        isValidateBSBInProgressForSaving = true;
        validateBSB();
    }

    private void checkAndSave()
    {
        isValidateBSBInProgressForSaving = false;
        // Field values are read on the UI thread and passed as strings, because doInBackground
        // must not touch views. The nickname is sent as "" while hidden, so the display name falls
        // back to the account name.
        new ValidateTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {
                mBSB.getText().toString(), mAccountName.getText().toString().trim(),
                mAccountNum.getText().toString(), (mNickname.getVisibility() == View.VISIBLE) ? mNickname.getText().toString().trim() : "",
                Boolean.toString(mSave.isChecked())
        });
        //set the focus to clear the cursors
        mBSB.clearFocus();
        mNickname.clearFocus();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public void onDestroy()
    {
        // Dismisses the loading dialog so it does not outlive the activity's window.
        dismissBaseLoadingDialog();
        super.onDestroy();
    }

    /**
     * Fills entity on a pool thread from the passed strings and, when the NPP toggle is on,
     * resolves the account with a blocking call, then reports Result "0".
     */
    class ValidateTask extends AsyncTask<String, Integer, BaseStatusDataContract>
    {
        @Override
        protected BaseStatusDataContract doInBackground(String... params)
        {
            String bsb = params[0];

            entity.setAccountName(params[1]);
            entity.setAccountNumber(params[2]);
            entity.setBsb(bsb);
            entity.setName(entity.getAccountName());
            entity.setNickname(params[3]);

            // The address book display name is the nickname, or the account name when the nickname
            // is null or empty.
            if(TextUtils.isEmpty(entity.getNickname()))
            {
                entity.setAddressBookNameDisplay(entity.getAccountName());
            }
            else
            {
                entity.setAddressBookNameDisplay(entity.getNickname());
            }

            if(featureToggle.isNppPayOn())
            {
                NppAccountResolutionRequest nppAccountResolutionRequest = new NppAccountResolutionRequest(bsb, params[2]);
                NppAccountResolutionResponse nppAccountResolutionResponse = mMoveMoneyHelper.resolveAccount(nppAccountResolutionRequest);
                // A null response leaves the NPP fields as they were. Otherwise eligibility means
                // a non-empty resolutionID, so "" gives false.
                if(nppAccountResolutionResponse.response != null)
                {
                    entity.setNppEligibility(!nppAccountResolutionResponse.response.resolutionID.isEmpty());
                    entity.setBoServiceId(nppAccountResolutionResponse.response.boServiceId);
                    entity.setResolutionID(nppAccountResolutionResponse.response.resolutionID);
                }
            }

            // A fixed "0" result, so onPostExecute takes the success branch.
            BaseStatusDataContract response = new ValidationResponseStruct();
            response.Result = "0";
            return response;
        }

        /**
         * Runs on the UI thread. With saving on, it sends the entity to savePayee, whose result
         * arrives in observeLiveData as CREATE_UPDATE_PAYEE; with saving off it goes straight to
         * the success animation and broadcast.
         */
        protected void onPostExecute(BaseStatusDataContract result)
        {
            if(result == null || result.Result == null)
            {
                dismissBaseLoadingDialog();
            }
            else if(result.Result.equalsIgnoreCase("0"))
            {
                if(mSave.isChecked())
                {
                    PayeeRequest payeeRequest = new PayeeRequest(entity.getNickname(), entity.getAccountName(), entity.getAccountNumber(),
                            entity.getBsb(), entity.getId());
                    payeeViewModel.savePayee(payeeRequest);
                }
                else
                {
                    onPayeeCreatedOrUpdated();
                }
            }
            else if(result.Result.equalsIgnoreCase("E110"))
            {
                showErrorMessageForErrors(result.Result);
                dismissBaseLoadingDialog();
            }
            else if(result instanceof ValidateBSBResponseStruct)
            {
                onBsbValidationFail(result.Result);
                dismissBaseLoadingDialog();
            }
            else if(result instanceof PayeeAddressBookEntity)
            {
                final ErrorObject error = ErrorRegistry.getError(result.Result);
                PayAnyoneDetailActivity.this.mErrorDialog = new ErrorDialog(PayAnyoneDetailActivity.this);
                PayAnyoneDetailActivity.this.mErrorDialog
                        .setError((error == null) ? ErrorRegistry.getError("E80") : error);
                PayAnyoneDetailActivity.this.mErrorDialog.build();
                PayAnyoneDetailActivity.this.mErrorDialog.show();
                if(result.ErrorDetails != null)
                {
                    for(ErrorDetail error2 : result.ErrorDetails)
                    {
                        if(error2 == null)
                        {
                            continue;
                        }
                        if(error2.errorCode.equalsIgnoreCase("E67"))
                        {
                            mTipBSB.setError(error.body);
                            mName.setText(mHintTitle);
                            mResultBSB = false;
                        }
                    }
                    if(!mResultBSB)
                    {
                        mAccountNum.requestFocus();
                    }
                    else if(!mResultNickName)
                    {
                        mNickname.requestFocus();
                    }
                }
                dismissBaseLoadingDialog();
                return;
            }
            else
            {
                dismissBaseLoadingDialog();
                ErrorDialog.createAndShow(PayAnyoneDetailActivity.this, ErrorRegistry.getError(result.Result));
            }
        }
    }

    private View.OnClickListener onClickListenerForDeleteButtonOnConfirmationDialog()
    {
        return new View.OnClickListener()
        {
            public void onClick(View v)
            {
                PayAnyoneDetailActivity.this.onDeleteDialogOkButtonClicked();
            }
        };
    }

    /**
     * Builds the confirmation from E106's body, falling back to E80. The payee name goes into the
     * body's format placeholder, e.g. nickname "Rent" or, if the nickname is empty, the stored
     * account name. OK then calls onDeleteDialogOkButtonClicked.
     */
    public void onDeleteMenuButtonClicked()
    {
        final String ERROR_CODE_DELETE_CONFIRMATION_DIALOG = "E106";

        final ErrorObject error = ErrorRegistry.getError(ERROR_CODE_DELETE_CONFIRMATION_DIALOG);

        mDialog = new ErrorDialog(this);
        mDialog.setError((error == null) ? ErrorRegistry.getError("E80") : error);

        String payeeNameToShow = StringUtils.isEmpty(mNickNameText) ? mNameOfTheAccountText : mNickNameText;

        mDialog.setMessage(String.format(mDialog.getError().body, payeeNameToShow));
        mDialog.setPositiveClickListener(onClickListenerForDeleteButtonOnConfirmationDialog());
        mDialog.build();
        mDialog.show();
    }

    //Delete Payee Dialog
    public void onDeleteDialogOkButtonClicked()
    {
        // The result arrives in observeLiveData as a DELETE_PAYEE loading event, then a success or
        // error event.
        payeeViewModel.deletePayee(payeeId);
    }

    public void showDeleteProgressDialog()
    {
        // Dismisses the confirmation dialog that onDeleteMenuButtonClicked stored in mDialog
        // before showing progress.
        mDialog.dismiss();
        showBaseLoadingDialog("Processing…");
    }

    public void onPayeeDeletedSuccessfully()
    {
        // Shows "Done!" for 2000 ms, then dismisses and drops the base dialog and finishes. Unlike
        // saving, no broadcast is sent.
        getBaseLoadingDialog().showForDuration
                ("Done!", new StatusDialog.AnimationEndListener()
                {
                    @Override
                    public void onSucceedAnimationEnd()
                    {
                        dismissBaseLoadingDialog();
                        mBaseLoadingDialog = null;
                        finish();
                    }
                }, 2000);
    }

    public void onErrorDeletingPayee(String errorCode)
    {
        // An empty or null code falls back to E80 before the error dialog is shown.
        errorCode = StringUtils.isEmpty(errorCode) ? "E80" : errorCode;
        dismissBaseLoadingDialog();
        ErrorDialog.createAndShow(this, ErrorRegistry.getError(errorCode));
    }
}
