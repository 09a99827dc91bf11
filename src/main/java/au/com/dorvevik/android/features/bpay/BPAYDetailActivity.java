/*
 * Adds a new BPAY biller entry or edits an existing one, and which of the two depends on the
 * action of the launching intent. Editing the biller code, CRN or nickname clears that field's
 * error and validity flag, and leaving a field starts its check. Biller code and CRN checks go
 * through BillerViewModel, whose results observeLiveData handles, and nickname checks go through
 * MessageQueue, which answers on mHandler. Done starts a chain: check the biller code, then the
 * CRN, then run ValidateTask, which fills the entity and saves it when the save switch is on. Two
 * in-progress flags mark which results belong to this chain and which come from focus changes. A
 * successful save broadcasts the details and closes the screen, and the delete item confirms first
 * and then deletes by billerId.
 */
package au.com.dorvevik.android.features.bpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import java.util.List;

import javax.inject.Inject;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.payment.biller.BillerEventType;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.ValidateBillerResponse;
import au.com.dorvevik.android.model.ValidateBillerResponseDgStruct;
import au.com.dorvevik.android.model.ValidateBillerResponseStruct;
import au.com.dorvevik.android.model.ValidateCRNResponse;
import au.com.dorvevik.android.model.ValidateCRNResponseDgStruct;
import au.com.dorvevik.android.model.ValidateCRNResponseStruct;
import au.com.dorvevik.android.model.ValidationResponseStruct;
import au.com.dorvevik.android.ui.PaymentActivity;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.AnalyticsTracker;
import app.ui.ApiResult;
import app.ui.DialogUtils;
import app.ui.EligibleAccountManager;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.ErrorTracker;
import app.ui.StatusDialog;
import app.ui.MessageQueue;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.StringUtils;
import app.ui.TransactionService;
import app.ui.ValueHolder;

public class BPAYDetailActivity extends BaseViewModelActivity {
    /**
     * Any action other than ACTION_BPAY_DETAIL_EDIT, compared ignoring case, opens the screen in
     * add mode, and so does no action at all.
     */
    public static final String ACTION_BPAY_DETAIL_ADD = "au.com.dorvevik.android.BPAY_DETAIL_ADD";
    public static final String ACTION_BPAY_DETAIL_EDIT = "au.com.dorvevik.android.BPAY_DETAIL_EDIT";
    /**
     * Action of the broadcast sent by moveToBPayActivity with the saved details; it is sent with a
     * receiver permission, so only holders of that permission receive it.
     */
    public static final String BPAY_BROADCAST_CLOSE_ADDRESS_BOOK = "au.com.dorvevik.android.BPAY_CLOSE_ADDRESS_BOOK";

    private EditText mBillerCode;
    private EditText mCRN;
    private EditText mNickname;
    private TextView mBillerName;
    private TextView mCount;
    private SwitchCompat mSave;
    private TextInputLayout mTipBiller;
    private TextInputLayout mTipCrn;
    private TextInputLayout mTipNickname;
    /**
     * Built up across the flow: intent extras fill it in edit mode, biller validation adds the
     * name and upper limit, CRN validation adds the variable flag, and ValidateTask adds the typed
     * fields. Its values are the ones saved and broadcast.
     */
    private BPAYAddressBookEntity bPayAddressBookEntity;
    private ErrorDialog mErrorDialog;
    private MenuItem mMenuDone;
    private String mActionType;
    /**
     * Checks nicknames off the screen's control flow; results come back as what=1 messages on
     * mHandler, and queued what=1 messages are dropped on each nickname edit.
     */
    private MessageQueue mValidationUtil;
    private BillerViewModel billerViewModel;

    /**
     * Handled the same way as the save item: both start validateBPayeeTask.
     */
    private static final int MENU_ITEM_ID_DONE = 2;
    @Inject
    EligibleAccountManager mAddressBookHelper;
    private String mHint;
    @Inject
    TransactionService moveMoneyHelper;

    @Inject
    AnalyticsTracker omnitureService;

    private boolean isAddNewBiller;
    /**
     * True only once the current biller code text has passed validation; any edit resets it, and
     * validateBillerCode makes no request while it is true.
     */
    private boolean mResultBillerCode = false;
    /**
     * Starts true; each CRN edit or failed check sets it false, and validateCRNWhenEdit only
     * checks the CRN while it is false and the biller code is valid.
     */
    private boolean mResultCRN = true;
    /**
     * Copied from the CRN response during a save; after SAVE_BILLER it decides whether the
     * variable CRN dialog is shown, and it is forwarded in the close broadcast.
     */
    private boolean mVariableCRN = false;

    /**
     * False only after the nickname check reports a nonzero result; any edit sets it true again,
     * and the Done item needs it true.
     */
    private boolean mResultNickName = true;
    /**
     * Contact id from the edit intent, 0 when the extra is absent; it is the id passed to
     * deleteBiller.
     */
    private int billerId;
    /**
     * Done stays disabled until the CRN has been edited. In edit mode the setText in
     * updateInputField counts as an edit, so there it starts true.
     */
    private boolean isCRNChanged = false;
    /**
     * Set by validateBPayeeTask so that a VALIDATE_BILLER success goes on to checkAndSave instead
     * of only marking the field. It is cleared on failure or when the code is too short.
     */
    private boolean isValidateBillerInProgressForSaving = false;
    /**
     * Set by checkAndSave so that a VALIDATE_CRN success goes on to saveBiller; saveBiller, a
     * failure or empty input clears it.
     */
    private boolean isValidateCrnInProgressForSaving = false;

    @Inject
    FeaturesToggle featureToggle;
    /**
     * Use to check keyboard show or hide
     */
    private InputMethodManager mImm;


    /**
     * Filled from the intent in edit mode and formatted into the delete confirmation; it stays
     * empty in add mode.
     */
    private String displayName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before init() and the findViewById calls, which look up its
        // widgets.
        setContentView(2131558438);
        initViewModel();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(2131887952);
        }

        bPayAddressBookEntity = new BPAYAddressBookEntity();
        mCount = (TextView) findViewById(R.id.bpay_detail_nickname_count);

        // mHandler is a field initializer, so it already exists here; assigning it is what lets
        // nickname results reach this screen.
        mValidationUtil = new MessageQueue(moveMoneyHelper, featureToggle);
        mValidationUtil.handler = mHandler;
        mHint = "Please enter Biller details below";

        // init() registers the text watchers before the edit branch fills the fields, so the
        // setText calls in updateInputField run those watchers.
        init();
        mActionType = getIntent().getAction();
        if (mActionType != null && mActionType.equalsIgnoreCase(ACTION_BPAY_DETAIL_EDIT)) {
            isAddNewBiller = false;
            updateInputField();

            // These flags are reset after updateInputField because its setText calls ran the
            // watchers, which set mResultBillerCode and mResultCRN to false; prefilled values
            // count as already valid.
            mResultBillerCode = true;
            mResultCRN = true;
            mResultNickName = true;

        } else {
            // In add mode the save switch starts on, with the nickname and counter shown, and the
            // biller code begins unvalidated so it must be checked before saving.
            isAddNewBiller = true;
            mSave.setChecked(true);
            mNickname.setVisibility(View.VISIBLE);
            mCount.setVisibility(View.VISIBLE);
            mResultBillerCode = false;
            mResultCRN = true;
            mResultNickName = true;

            mBillerCode.requestFocus();
        }

        // The keyboard helpers use this manager; the window also asks for the soft keyboard to
        // show on entry.
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Gets the BillerViewModel and sends each new ApiResult to observeLiveData.
     */
    private void initViewModel() {
        billerViewModel = getViewModel(BillerViewModel.class);
        billerViewModel.getApiState().observe(this, new Observer<ValueHolder<ApiResult<?>>>() {
            @Override
            public void onChanged(ValueHolder<ApiResult<?>> apiResultValueHolder) {
                if (apiResultValueHolder != null) {
                    // Each result is consumed only once
                    ApiResult content;
                    // LiveData gives its latest holder again to an observer that restarts, so the
                    // flag marks a holder as handled and a repeat turns into null, which
                    // observeLiveData ignores.
                    if (apiResultValueHolder.flag) {
                        content = null;
                    } else {
                        apiResultValueHolder.flag = true;
                        content = apiResultValueHolder.value;
                    }
                    observeLiveData(content);
                }
            }
        });
    }

    /**
     * Routes view-model results by kind and event: only deletion uses loading, successes move a
     * check or the save chain forward, and errors mark fields, end the chain, refresh the menu and
     * hide the loading dialog.
     */
    private void observeLiveData(ApiResult result) {
        if (result == null) return;

        if (result instanceof ApiResult.LoadingWithEventType) {
            ApiResult.LoadingWithEventType loadingResult = (ApiResult.LoadingWithEventType) result;
            BillerEventType eventType = (BillerEventType) loadingResult.eventType;
            switch (eventType) {
                case DELETE_BILLER:
                    showDeleteProgressDialog();
                    break;

                default:
                    break;
            }

        } else if (result instanceof ApiResult.SuccessWithEventType) {
            ApiResult.SuccessWithEventType successResult = (ApiResult.SuccessWithEventType) result;
            BillerEventType eventType = (BillerEventType) successResult.eventType;
            GenericRes dataContract;
            switch (eventType) {
                case DELETE_BILLER:
                    omnitureService.trackEvent("native_app:banking:address_book:delete_biller", "Delete Biller");
                    onBillerDeletedSuccessfully();
                    break;

                case VALIDATE_BILLER:
                    dataContract = (ValidateBillerResponseDgStruct) successResult.data;
                    billerCodeValidationSucceed(((ValidateBillerResponse) dataContract.getResponse()).getBillerName());
                    bPayAddressBookEntity.setUpperLimit(((ValidateBillerResponse) dataContract.getResponse()).getUpperLimit());

                    // During a save a valid biller code moves on to the CRN check; the early
                    // return keeps the loading dialog up for that step.
                    if (isValidateBillerInProgressForSaving) {
                        checkAndSave();
                        return;
                    }

                    // When focus has already moved on to the nickname, the CRN is checked now;
                    // validateCRNWhenEdit only proceeds once mResultBillerCode is true, which was
                    // set just above.
                    if (mNickname.isFocused()) {
                        validateCRNWhenEdit();
                    }

                    dismissBaseLoadingDialog();
                    showKeyboardAfterBillerCodeValidation();
                    break;

                case VALIDATE_CRN:
                    dataContract = (ValidateCRNResponseDgStruct) successResult.data;
                    crnValidationSucceed(((ValidateCRNResponse) dataContract.getResponse()).isVariableCRN());

                    // Only a save in progress goes on from here; a CRN check started by a focus
                    // change just records its result. mResultCRN is set again before saveBiller
                    // starts ValidateTask.
                    if (isValidateCrnInProgressForSaving) {
                        mVariableCRN = ((ValidateCRNResponse) dataContract.getResponse()).isVariableCRN();
                        mResultCRN = true;
                        saveBiller();
                    }
                    break;

                case SAVE_BILLER:
                    // For a variable CRN an information dialog is shown whose OK closes the
                    // screen; otherwise the success animation closes it.
                    if (mVariableCRN) {
                        onSaveVariableCRN("20248");
                    } else {
                        onSaveSuccess();
                    }
                    break;
            }

        } else if (result instanceof ApiResult.ErrorWithEventType) {
            ApiResult.ErrorWithEventType errorResult = (ApiResult.ErrorWithEventType) result;
            String errorCode = errorResult.error.getErrorCode();
            BillerEventType eventType = (BillerEventType) errorResult.eventType;
            switch (eventType) {
                case SAVE_BILLER:
                    onSaveError(errorCode);
                    break;
                case DELETE_BILLER:
                    onErrorDeletingBiller(errorCode);
                    break;
                case VALIDATE_BILLER:
                    billerCodeValidationFailed(errorCode);
                    // During a save, a bad biller code ends the chain with a dialog. The break
                    // skips the keyboard toggle, while the menu update and dialog dismissal after
                    // the switch still run.
                    if (isValidateBillerInProgressForSaving) {
                        isValidateBillerInProgressForSaving = false;
                        mDialog = ErrorDialog.createAndShow(this, ErrorRegistry.getError("E71"));
                        break;
                    }
                    showKeyboardAfterBillerCodeValidation();
                    break;

                case VALIDATE_CRN:
                    crnValidationFailed(errorCode);
                    // A CRN failure during a save ends the chain and puts focus back on the CRN
                    // field.
                    if (isValidateCrnInProgressForSaving) {
                        isValidateCrnInProgressForSaving = false;
                        mCRN.requestFocus();
                    }
                    break;

                default:
                    break;
            }

            // Every error path reaches these lines, so the loading dialog is closed whichever
            // event failed.
            updateMenuState();
            dismissBaseLoadingDialog();
        }
    }


    /**
     * Copies the edit intent's extras into the entity and the fields. The biller code field is
     * disabled because an existing entry keeps its code, and focus goes to the CRN instead.
     */
    private void updateInputField() {
        displayName = getIntent().getStringExtra("account_name_display");
        String billerName = getIntent().getStringExtra("biller_name");
        bPayAddressBookEntity.setBillerCode(getIntent().getStringExtra("biller_code"));
        bPayAddressBookEntity.setBillerName(billerName);
        bPayAddressBookEntity.setCrn(getIntent().getStringExtra("crn"));
        bPayAddressBookEntity.setNickname(getIntent().getStringExtra("nickname"));
        billerId = getIntent().getIntExtra("contact_id", 0);
        bPayAddressBookEntity.setId(billerId);
        bPayAddressBookEntity.setAddressBookNameDisplay(displayName);

        mBillerName.setText(billerName);
        if (!isAddNewBiller) {
            mBillerCode.setEnabled(false);
            mBillerCode.setTextColor(ContextCompat.getColor(this, 2131099919));
            mCRN.requestFocus();
        }
        mBillerCode.setText(getIntent().getStringExtra("biller_code"));
        mCRN.setText(getIntent().getStringExtra("crn"));

        // The nickname is filled only when the display name differs from the biller name; when the
        // two are equal the entry has no nickname and the field stays blank.
        if (!displayName.equals(billerName)) {
            mNickname.setText(displayName);
        }
        mSave.setChecked(true);
    }

    /**
     * Binds the form views and wires their listeners: edits clear errors and reset each field's
     * validity flag, focus loss starts that field's check, and the save switch shows or hides the
     * nickname.
     */
    private void init() {
        mBillerName = (TextView) findViewById(R.id.bpay_detail_name);
        mBillerCode = (EditText) findViewById(R.id.bpay_detail_biller_code);
        mTipBiller = (TextInputLayout) findViewById(R.id.bpay_detail_biller_code_layout);
        mCRN = (EditText) findViewById(R.id.bpay_detail_crn);
        mTipCrn = (TextInputLayout) findViewById(R.id.bpay_detail_crn_layout);
        mNickname = (EditText) findViewById(R.id.bpay_detail_nickname);
        mTipNickname = (TextInputLayout) findViewById(R.id.bpay_detail_nickname_layout);
        mSave = (SwitchCompat) findViewById(R.id.bpay_detail_save_toggle);

        // Leaving the biller code field starts its check; validateBillerCode does nothing if the
        // code is already valid.
        mBillerCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    updateMenuState();
                    validateBillerCode();
                }
            }
        });
        mBillerCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit cancels the earlier biller result, removing the error and the tick
                // icon, so the next focus loss checks the code again.
                mTipBiller.setError(null);
                mTipBiller.setErrorEnabled(false);
                mResultBillerCode = false;
                mBillerCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                updateMenuState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Leaving the CRN field checks it only when the biller code is valid and the CRN has not
        // passed since its last edit.
        mCRN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateCRNWhenEdit();
                }
            }
        });

        mCRN.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTipCrn.setError(null);
                mTipCrn.setErrorEnabled(false);
                // Marks the CRN as edited, which Done needs, and as not yet checked.
                isCRNChanged = true;
                mResultCRN = false;
                updateMenuState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mNickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateNickName();
                }
            }
        });

        mNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mNickname.getVisibility() == View.VISIBLE) {
                    mTipNickname.setError(null);
                    mTipNickname.setErrorEnabled(false);
                }
                // Queued nickname checks are for the old text, so they are dropped; the nickname
                // counts as valid until a new check on focus loss says otherwise.
                mValidationUtil.removeMessages(1);
                mResultNickName = true;
                updateMenuState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 30 characters are left; for example, 12 typed characters show
                // 18.
                mCount.setText(String.valueOf(30 - s.length()));
            }
        });

        mNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });

        mSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Focus is moved to the switch so that a text field holding focus can lose it and
                // run its focus-loss check.
                mSave.requestFocus();
                if (isChecked) {
                    mNickname.setVisibility(View.VISIBLE);
                    mCount.setVisibility(View.VISIBLE);
                } else {
                    // A hidden nickname also has its error cleared so that no message stays on a
                    // field that is not shown.
                    mNickname.setVisibility(View.GONE);
                    mCount.setVisibility(View.GONE);
                    mTipNickname.setError(null);
                    mTipNickname.setErrorEnabled(false);
                }

            }

        });

    }

    /**
     * Done is enabled, with icon alpha 255, only when the biller code and CRN are non-empty, the
     * nickname has no reported error and the CRN has been edited; otherwise it is dimmed to alpha
     * 100. Validity of the code and CRN is not needed here because Done checks both again. Returns
     * early while mMenuDone is null.
     */
    private void updateMenuState() {
        if (mMenuDone == null) return;
        int billerCodeLen = mBillerCode.getText().length();

        int crnLen = mCRN.getText().length();
        if (billerCodeLen > 0 && crnLen > 0
                && mResultNickName
                && isCRNChanged) {
            mMenuDone.setEnabled(true);
            mMenuDone.getIcon().setAlpha(255);
        } else {
            mMenuDone.setEnabled(false);
            mMenuDone.getIcon().setAlpha(100);
        }
    }

    /**
     * Forces the soft keyboard to toggle after a biller check so the user can keep typing.
     */
    private void showKeyboardAfterBillerCodeValidation() {
        InputMethodManager msgr = mImm;
        msgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Shows the tick icon and puts the returned biller name on screen and into the entity.
     */
    private void billerCodeValidationSucceed(String name) {
        mResultBillerCode = true;
        mBillerCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231018, 0);
        mBillerName.setText(name);
        bPayAddressBookEntity.setBillerName(name);
    }

    /**
     * Stores the variable-CRN flag on the entity so it is saved with the entry.
     */
    protected void crnValidationSucceed(boolean variableCRN) {
        bPayAddressBookEntity.setVariableCRN(variableCRN);
        mResultCRN = true;
    }

    /**
     * isCRNChanged stays true so Done can still be pressed to try again.
     */
    protected void crnValidationFailed(String errorCode) {
        mTipCrn.setError(ErrorRegistry.getErrorMessage(errorCode));
        mResultCRN = false;
        isCRNChanged = true;
    }

    /**
     * A generic message is set first and then replaced by the code-specific message when an error
     * code is given; the name row goes back to the hint.
     */
    protected void billerCodeValidationFailed(String errorCode) {
        mTipBiller.setError(ErrorRegistry.getErrorMessage("E62"));
        if (!StringUtils.isEmpty(errorCode)) {
            mTipBiller.setError(ErrorRegistry.getErrorMessage(errorCode));
        }
        mBillerName.setText(mHint);
        mResultBillerCode = false;
        mBillerCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    // Receives the nickname validation results.
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    BaseStatusDataContract response = (BaseStatusDataContract) msg.obj;
                    String result = response.Result;
                    // Result "0" means the nickname passed; any other value is used as the error
                    // code for the message.
                    if (result.equalsIgnoreCase("0")) {
                        mResultNickName = true;
                        mTipNickname.setError(null);
                        mTipNickname.setErrorEnabled(false);
                    } else {
                        mTipNickname.setError(ErrorRegistry.getErrorMessage(result));
                        mResultNickName = false;
                    }
                    break;
            }
            // The menu is refreshed for every message, not only what=1.
            updateMenuState();
        }
    };

    private void validateNickName() {
        String nickname = mNickname.getText().toString();
        // Empty nicknames are not queued, so mResultNickName keeps its current value.
        if (nickname.length() == 0) {
            return;
        }
        Message msg = new Message();
        msg.what = 1;
        msg.obj = nickname;
        mValidationUtil.addMessage(msg);
    }

    private void validateBillerCode() {
        String code = mBillerCode.getText().toString();
        // Codes shorter than 4 characters fail locally with no request. For example, "123" shows
        // the generic error and, during a save, ends the chain and closes the dialog.
        if (code.length() < 4) {
            billerCodeValidationFailed(null);
            updateMenuState();
            if (isValidateBillerInProgressForSaving) {
                isValidateBillerInProgressForSaving = false;
                dismissBaseLoadingDialog();
            }

        } else if (!mResultBillerCode) {
            // Longer codes are sent only when not yet valid, under a loading dialog that the
            // result handling closes.
            showBaseLoadingDialog("Validating biller code…");
            billerViewModel.validateBiller(code);
            mTipCrn.setError(null);
            mTipCrn.setErrorEnabled(false);
            mTipBiller.setError(null);
            mTipBiller.setErrorEnabled(false);
        }
    }

    private void hiddenSoftKeyboard() {
        View view = getCurrentFocus();
        // Falls back to the decor view's window token when nothing has focus.
        view = view == null ? getWindow().getDecorView() : view;
        InputMethodManager imm = mImm;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks the CRN only when the biller code is valid and the CRN has not yet passed since it
     * was edited.
     */
    private void validateCRNWhenEdit() {
        if (mResultBillerCode && !mResultCRN) {
            validateCRN();
        }
    }

    private void validateCRN() {
        String crn = mCRN.getText().toString();
        String billerCode = mBillerCode.getText().toString();

        // Both fields must be non-empty. Otherwise the CRN error is shown locally, and
        // isCRNChanged is cleared so Done stays disabled until the CRN is edited again; a save in
        // progress ends here.
        if (crn.length() != 0 && billerCode.length() != 0) {
            billerViewModel.validateCrn(billerCode, crn);
        } else {
            mTipCrn.setError(ErrorRegistry.getErrorMessage("E66"));
            mResultCRN = false;
            isCRNChanged = false;
            updateMenuState();
            if (isValidateCrnInProgressForSaving) {
                isValidateCrnInProgressForSaving = false;
                dismissBaseLoadingDialog();
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // In add mode the delete item is removed and the first item left becomes Done, disabled
        // until updateMenuState enables it. In edit mode mMenuDone stays null, so updateMenuState
        // returns early.
        if (isAddNewBiller) {
            menu.removeItem(R.id.menu_button_pay_anyone_delete);
            mMenuDone = menu.getItem(0);
            // Diasble done button
            mMenuDone.setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623942, menu);
        return true;
    }

    /**
     * Builds the listener for the confirmation's positive button, which starts the deletion.
     */
    private View.OnClickListener onClickListenerForDeleteButtonOnConfirmationDialog() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteDialogOkButtonClicked();
            }
        };
    }

    /**
     * The registry entry's body is used as a format string filled with displayName, with a default
     * entry used when the first is missing; the positive button starts the deletion.
     */
    public void onDeleteMenuButtonClicked() {

        ErrorObject error = ErrorRegistry.getError("E106");
        mDialog = new ErrorDialog(this);
        mDialog.errorObject = (error == null) ? ErrorRegistry.getError("E80") : error;
        mDialog.message = String.format(mDialog.errorObject.body, displayName);
        View.OnClickListener listener = mDialog.positiveListener = onClickListenerForDeleteButtonOnConfirmationDialog();
        if (mDialog.positiveButton != null) {
            mDialog.positiveButton.setOnClickListener(listener);
        }
        mDialog.build();
        mDialog.show();
    }

    /**
     * The outcome comes back through observeLiveData: loading replaces the confirmation with a
     * progress dialog, and success shows "Done!" for 2000 ms before closing the screen.
     */
    public void onDeleteDialogOkButtonClicked() {
        billerViewModel.deleteBiller(billerId);
    }

    public void showDeleteProgressDialog() {
        mDialog.dismiss();
        showBaseLoadingDialog("Processing…");
    }

    public void onBillerDeletedSuccessfully() {
        getBaseLoadingDialog().showForDuration("Done!", new StatusDialog.AnimationEndListener() {
            @Override
            public void onSucceedAnimationEnd() {
                dismissBaseLoadingDialog();
                setBaseLoadingDialog(null);
                finish();
            }
        }, 2000);

    }

    /**
     * An empty code falls back to a default error entry.
     */
    public void onErrorDeletingBiller(String errorCode) {
        if (StringUtils.isEmpty(errorCode)) {
            // For default error
            errorCode = "E80";
        }
        dismissBaseLoadingDialog();
        ErrorDialog.createAndShow(this, ErrorRegistry.getError(errorCode));
    }

    /**
     * The screen closes, through moveToBPayActivity, only after the success animation ends.
     */
    private void onSaveSuccess() {

        getBaseLoadingDialog().animationEndListener = new StatusDialog.AnimationEndListener() {
            @Override
            public void onSucceedAnimationEnd() {
                moveToBPayActivity(mVariableCRN);
            }

        };

        getBaseLoadingDialog().showSuccess(null, null);
    }

    /**
     * Shows the error for the entity's Result, or a default one, and then marks the biller or CRN
     * field for each known status code. Focus goes to the first invalid field, in the order
     * biller, CRN, visible nickname.
     */
    private void onSaveError(BPAYAddressBookEntity entity) {
        dismissBaseLoadingDialog();
        ErrorObject error = ErrorRegistry.getError(entity.Result);
        error = error == null ? ErrorRegistry.getError("E80") : error;

        mErrorDialog = new ErrorDialog(this);
        mErrorDialog.errorObject = error == null ? ErrorRegistry.getError("E80") : error;
        View.OnClickListener listener = mErrorDialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorDialog.dismiss();
            }
        };
        if (mErrorDialog.positiveButton != null) {
            mErrorDialog.positiveButton.setOnClickListener(listener);
        }
        mErrorDialog.build();
        mErrorDialog.show();

        if (entity.StatusDataContract != null) {
            List<String> items = entity.StatusDataContract;
            for (String item : items) {
                if (item != null) {
                    if (PaymentActivity.BILLER_ERROR_CODES.contains(item)) {
                        mTipBiller.setError(ErrorRegistry.getErrorMessage("E62"));
                        mBillerName.setText(mHint);
                        mResultBillerCode = false;
                    } else if (PaymentActivity.CRN_ERROR_CODES.contains(item)) {
                        mTipCrn.setError(ErrorRegistry.getErrorMessage("E66"));
                        mResultCRN = false;
                    }
                }
            }

            if (!mResultBillerCode) {
                mBillerName.requestFocus();
            } else if (!mResultCRN) {
                mCRN.requestFocus();
            } else if (!mResultNickName && mNickname.getVisibility() == View.VISIBLE) {
                mNickname.requestFocus();
            }

        }
    }

    /**
     * Maps a SAVE_BILLER error code to a field: the biller code list, the CRN list, or 10007 for
     * the nickname. A mapped code is also tracked and shows a common save-error dialog, while
     * other codes show nothing here; focus then goes to the first invalid field.
     */
    private void onSaveError(String errorCode) {
        boolean handled = false;
        if (PaymentActivity.BILLER_ERROR_CODES.contains(errorCode)) {
            mTipBiller.setError(ErrorRegistry.getErrorMessage("E62"));
            mBillerName.setText(mHint);
            mResultBillerCode = false;
            handled = true;
        } else if (PaymentActivity.CRN_ERROR_CODES.contains(errorCode)) {
            mTipCrn.setError(ErrorRegistry.getErrorMessage("E66"));
            mResultCRN = false;
            handled = true;
        } else if ("10007".equals(errorCode)) {
            mTipNickname.setError(ErrorRegistry.getErrorMessage(errorCode));
            handled = true;
        }

        if (handled) {
            ErrorTracker.trackScreen(this, "");
            ErrorTracker.trackError("20270", "");
            DialogUtils.showErrorDialog(this, 0, ErrorRegistry.getError("20270"));
        }

        if (!mResultBillerCode) {
            mBillerCode.requestFocus();
        } else if (!mResultCRN) {
            mCRN.requestFocus();
        } else if (!mResultNickName && mNickname.getVisibility() == View.VISIBLE) {
            mNickname.requestFocus();
        }
    }


    /**
     * Copies the form values into the entity on a pool thread and returns Result "0".
     * onPostExecute then saves through the view model when the switch is on, or goes straight to
     * the success animation when it is off.
     */
    class ValidateTask extends AsyncTask<String, Integer, BaseStatusDataContract> {

        @Override
        protected BaseStatusDataContract doInBackground(String... params) {
            // The argument order comes from saveBiller: biller code, biller name, CRN, nickname.
            bPayAddressBookEntity.setBillerCode(params[0]);
            bPayAddressBookEntity.setBillerName(params[1]);
            bPayAddressBookEntity.setName(params[1]);
            mResultBillerCode = true;

            bPayAddressBookEntity.setCrn(params[2]);
            bPayAddressBookEntity.setNickname(params[3]);

            // The display name is the nickname, or the biller name when the nickname is empty; for
            // example, a blank nickname lists the entry under its biller name.
            if (TextUtils.isEmpty(bPayAddressBookEntity.getNickname())) {
                bPayAddressBookEntity.setAddressBookNameDisplay(bPayAddressBookEntity.getBillerName());
            } else {
                bPayAddressBookEntity.setAddressBookNameDisplay(bPayAddressBookEntity.getNickname());
            }
            BaseStatusDataContract response = new ValidationResponseStruct();
            response.Result = "0";
            return response;
        }

        @Override
        protected void onPostExecute(BaseStatusDataContract result) {

            if (result == null || result.Result == null) {
                dismissBaseLoadingDialog();
                return;

            }

            mSave.requestFocus();
            if (result.Result.equalsIgnoreCase("0")) {
                if (mSave.isChecked()) {
                    billerViewModel.saveBiller(bPayAddressBookEntity);

                } else {
                    onSaveSuccess();
                }

            } else if (result.Result.equalsIgnoreCase("E61")
                    || result.Result.equalsIgnoreCase("20248")) {
                onSaveVariableCRN(result.Result);
            } else if (result.Result.equalsIgnoreCase("E110")) {
                showErrorMessageForErrors(result.Result);
            } else if (result instanceof BPAYAddressBookEntity) {
                BPAYAddressBookEntity dataContract = (BPAYAddressBookEntity) result;
                onSaveError(dataContract);

            } else if (result instanceof ValidateBillerResponseStruct) {
                dismissBaseLoadingDialog();
                ErrorObject error = ErrorRegistry.getError(result.Result);
                mDialog = ErrorDialog.createAndShow(BPAYDetailActivity.this, error);
                ValidateBillerResponseStruct dataContract = (ValidateBillerResponseStruct) result;
                if (dataContract.StatusDataContract != null) {
                    billerCodeValidationFailed(dataContract.StatusDataContract.get(0));
                } else {
                    billerCodeValidationFailed(null);
                }
                mBillerCode.requestFocus();

                updateMenuState();
            } else if (result instanceof ValidateCRNResponseStruct) {
                dismissBaseLoadingDialog();
                crnValidationFailed(result.Result);
                mCRN.requestFocus();
                updateMenuState();

            } else {
                dismissBaseLoadingDialog();
                ErrorObject error = ErrorRegistry.getError(result.Result);
                mDialog = ErrorDialog.createAndShow(BPAYDetailActivity.this, error);
            }
        }
    }

    /**
     * Shows the registry dialog for the code; its OK closes the dialog and then the screen, so the
     * user sees the notice before leaving.
     */
    private void onSaveVariableCRN(String errorcode) {
        dismissBaseLoadingDialog();
        mErrorDialog = ErrorDialog.createAndShow(BPAYDetailActivity.this,
                ErrorRegistry.getError(errorcode));

        View.OnClickListener listener = mErrorDialog.positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mErrorDialog.dismiss();
                moveToBPayActivity(mVariableCRN);
            }
        };
        if (mErrorDialog.positiveButton != null) {
            mErrorDialog.positiveButton.setOnClickListener(listener);
        }

    }

    /**
     * Sends the saved details to receivers of BPAY_BROADCAST_CLOSE_ADDRESS_BOOK and closes with
     * the same transition as Back.
     */
    private void moveToBPayActivity(boolean isVariableCRN) {
        Intent intent = new Intent();
        intent.setAction(BPAY_BROADCAST_CLOSE_ADDRESS_BOOK);
        intent.putExtra("biller_code", bPayAddressBookEntity.getBillerCode());
        intent.putExtra("crn", bPayAddressBookEntity.getCrn());
        intent.putExtra("nickname", bPayAddressBookEntity.getNickname());
        intent.putExtra("account_name_display", bPayAddressBookEntity.getAddressBookNameDisplay());
        intent.putExtra("biller_name", bPayAddressBookEntity.getBillerName());
        intent.putExtra("biller_upper_limit", bPayAddressBookEntity.getUpperLimit());
        intent.putExtra("key_is_icrn", isVariableCRN);

        sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    /**
     * An unknown code falls back to the default error entry.
     */
    private void showErrorMessageForErrors(String errorCode) {
        ErrorObject error = ErrorRegistry.getError(errorCode);
        // Show error message

        mDialog = new ErrorDialog(BPAYDetailActivity.this);
        mDialog.errorObject = error == null ? ErrorRegistry
                .getError("E80") : error;
        mDialog.build();
        mDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done and save both start the save chain, delete asks for confirmation first, and home
        // closes the screen with the same transition as Back.
        switch (item.getItemId()) {
            case MENU_ITEM_ID_DONE:
                validateBPayeeTask();
                return true;
            case R.id.menu_button_pay_anyone_save:
                validateBPayeeTask();
                return true;

            case R.id.menu_button_pay_anyone_delete:
                onDeleteMenuButtonClicked();
                return true;

            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                return true;
            default:
                return false;
        }
    }

    /**
     * Starts the save chain: hides the keyboard and shows a dialog that stays up through the
     * biller and CRN checks until the save result or a failure.
     */
    private void validateBPayeeTask() {
        hiddenSoftKeyboard();
        showBaseLoadingDialog("Validating\u2026");
        isValidateBillerInProgressForSaving = true;
        mResultBillerCode = false; // Reset condition to ensure biller code gets validated at least once before to save biller address book entry
        validateBillerCode();
    }

    /**
     * Second step, reached once the biller code has passed: the biller flag ends and the CRN flag
     * starts before validateCRN, so its result is passed on to saveBiller.
     */
    private void checkAndSave() {

        isValidateBillerInProgressForSaving = false;
        isValidateCrnInProgressForSaving = true;
        validateCRN();
    }

    private void saveBiller() {
        // The CRN flag is cleared before the task starts, so later CRN results are handled as
        // plain field checks.
        isValidateCrnInProgressForSaving = false;
        ValidateTask task = new ValidateTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mBillerCode.getText().toString(), mBillerName.getText()
                .toString(), mCRN.getText().toString(), mNickname.getText().toString(), Boolean.toString(mSave
                .isChecked()));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden when the screen leaves the foreground.
        hiddenSoftKeyboard();
    }

    @Override
    public void onDestroy() {
        // The loading dialog is closed before the activity is destroyed so it does not stay tied
        // to a window that is going away.
        dismissBaseLoadingDialog();
        super.onDestroy();
    }
}
