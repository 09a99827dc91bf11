/*
 * Runs the screen for writing a new secure message, reopening an existing one, or replying to a
 * thread. onCreate binds the views and starts up to two MessageTask background jobs: one loads
 * topic, product and account reference data when dbClient has none cached, and one loads the
 * thread when a positive ThreadId extra is present. Results come back through the four callback
 * methods, and both load paths share one progress dialog. populateSpinners dismisses that dialog
 * only once layoutShown is set, and updateLayout dismisses it only once referenceDataLoaded is
 * set, so it closes after whichever of the two finishes last. currentMessage records the loaded
 * values so onBackPressed can detect edits and offer to save or discard them, while fillRequest
 * turns the screen state into a save or send request.
 */
package au.com.dorvevik.android.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.CurrentMessageModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.MessageDetailResponse;
import au.com.dorvevik.android.model.MessageReferenceModel;
import au.com.dorvevik.android.model.MessageSaveResponse;
import au.com.dorvevik.android.model.MessageTaskRequest;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import app.ui.AdobeAnalyticsTracker;
import app.ui.AnalyticsTracker;
import app.ui.CustomWebView;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.HighlightingArrayAdapter;
import javax.inject.Inject;
import app.ui.MessageHtmlHelper;
import app.ui.MessageTask;
import app.ui.PromptSpinner;
import app.ui.StatusDialog;
import app.ui.StringUtils;

/**
 * Every MessageTask started here is given this activity as its callback, so each background result
 * arrives on one of the overridden result methods on this class.
 */
public class MessageComposeActivity extends BaseActionBarActivity implements MessageTask.ResultCallback, MessageTask.SaveCallback, MessageTask.SendCallback, MessageTask.ReferenceDataCallback {

    private LinearLayout composeLayout;

    private RelativeLayout replyLayout;

    private TextView replySubject;

    private TextView replyProduct;

    private TextView replyAccount;

    private TextView replySubjectLabel;

    private TextView replyProductLabel;

    private TextView replyAccountLabel;

    private CustomWebView messageWebView;

    private Button sendButton;

    private Button replyButton;

    /**
     * Zero means a brand-new message. It is read from the "ThreadId" extra, replaced by a positive
     * id returned from a save, and compared with message ids in isReply and fillRequest.
     */
    private long threadId = 0;

    /**
     * Key for the boolean extra read by exitScreen. start() puts false, and exitScreen defaults to
     * true when the extra is absent, so any launch that bypasses start() returns to the message
     * list on exit.
     */
    private static String extraShowMessagesOnExit = "EXTRA_SHOW_MESSAGES_ON_EXIT";

    /**
     * Records field values as they were when the screen loaded. onBackPressed compares the live
     * widgets with it to decide whether to warn about unsaved changes.
     */
    private CurrentMessageModel currentMessage;

    /**
     * Stays null until onResult accepts a thread, so isReply is false for new messages and for any
     * screen whose thread has not arrived yet.
     */
    private MessageDetailResponse messageDetail;

    /**
     * Set once reference data is available, either from the cache or from the task. updateLayout
     * needs it before it may dismiss the progress dialog.
     */
    private boolean referenceDataLoaded = false;

    /**
     * Set the first time updateLayout runs. It lets populateSpinners dismiss the progress dialog
     * and keeps the screen-view analytics action to one per activity instance.
     */
    private boolean layoutShown = false;

    PromptSpinner subjectSpinner;

    private EditText otherSubjectEditText;

    private PromptSpinner productSpinner;

    private PromptSpinner accountSpinner;

    EditText bodyEditText;

    private TextView subjectError;

    private TextView productError;

    private TextView bodyError;

    private TextInputLayout otherSubjectLayout;

    @Inject
    public MessageHtmlHelper mMessageHelper;

    @Inject
    public AnalyticsTracker omnitureService;

    /**
     * Created lazily by showProgress and reused for the loading, saving and sending steps. The
     * result callbacks also turn it into a success state before exiting.
     */
    private StatusDialog messageDialog;

    /**
     * Entry point that opens the screen with the show-on-exit extra set to false, so exitScreen
     * simply finishes back to the caller instead of opening the message list.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MessageComposeActivity.class);
        intent.putExtra(extraShowMessagesOnExit, false);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("");
        setContentView(2131558473);

        // Starts with an empty snapshot so that onBackPressed can compare against it even before
        // any load completes or when there is no thread to load.
        currentMessage = new CurrentMessageModel();

        if (getIntent().getExtras() != null) {
            // A missing extra leaves threadId at 0, which makes the screen compose a new message
            // and skips the thread request below.
            threadId = getIntent().getExtras().getLong("ThreadId", 0);
        }

        composeLayout = findViewById(R.id.message_compose_layout);

        bodyError = findViewById(R.id.message_compose_body_error);
        bodyEditText = findViewById(R.id.message_compose_body);

        // After each edit, this hides the body error once there is non-blank text. It also strips
        // any MetricAffectingSpan, such as size or typeface styling carried in with pasted text,
        // so the field holds plain-looking text.
        bodyEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (bodyEditText.getText() != null && bodyEditText.getText().toString().trim().length() > 0) {
                    bodyError.setVisibility(View.GONE);
                }
                CharacterStyle[] spans = s.getSpans(0, s.length(), MetricAffectingSpan.class);
                for (CharacterStyle span : spans) {
                    s.removeSpan(span);
                }
            }
        });

        otherSubjectLayout = findViewById(R.id.message_compose_other_subject_layout);
        otherSubjectEditText = findViewById(R.id.message_compose_other_subject);

        // Same pattern for the "Other" subject field. Non-blank text clears the TextInputLayout
        // error and turns its error slot off, and metric-affecting spans are removed.
        otherSubjectEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (otherSubjectEditText.getText() != null && otherSubjectEditText.getText().toString().trim().length() > 0) {
                    otherSubjectLayout.setError(null);
                    otherSubjectLayout.setErrorEnabled(false);
                }
                CharacterStyle[] spans = s.getSpans(0, s.length(), MetricAffectingSpan.class);
                for (CharacterStyle span : spans) {
                    s.removeSpan(span);
                }
            }
        });

        subjectSpinner = findViewById(R.id.message_compose_subject);
        // Hides the soft keyboard opened for the body when a spinner is touched. Returning false
        // leaves the touch unconsumed, so the spinner still opens its dropdown. The product and
        // account spinners below repeat this.
        subjectSpinner.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (bodyEditText != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bodyEditText.getWindowToken(), 0);
                }
                return false;
            }
        });
        subjectError = findViewById(R.id.message_compose_subject_error);

        productSpinner = findViewById(R.id.message_compose_product);
        productSpinner.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (bodyEditText != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bodyEditText.getWindowToken(), 0);
                }
                return false;
            }
        });
        productError = findViewById(R.id.message_compose_product_error);

        accountSpinner = findViewById(R.id.message_compose_account);
        accountSpinner.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (bodyEditText != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bodyEditText.getWindowToken(), 0);
                }
                return false;
            }
        });

        replyLayout = findViewById(R.id.message_reply_layout);
        replySubjectLabel = findViewById(R.id.message_reply_subject_label);
        replySubject = findViewById(R.id.message_reply_subject);
        replyProductLabel = findViewById(R.id.message_reply_product_label);
        replyProduct = findViewById(R.id.message_reply_product);
        replyAccountLabel = findViewById(R.id.message_reply_account_label);
        replyAccount = findViewById(R.id.message_reply_account);

        messageWebView = findViewById(R.id.message_detail_web_view);

        sendButton = findViewById(R.id.message_send);
        replyButton = findViewById(R.id.message_reply);

        // The progress dialog stays up until both the reference data and the layout are ready, as
        // tracked by referenceDataLoaded and layoutShown.
        showProgress("Loading");

        // Cached reference data is used straight away. Otherwise a REFERENCE_DATA task fetches it,
        // and onReferenceDataResult stores it before filling the spinners.
        MessageReferenceModel referenceData = INGApplication.getInstance().dbClient.getMessageReferenceData();
        if (referenceData == null) {
            MessageTaskRequest request = new MessageTaskRequest();
            request.setTaskTypeEnum(MessageTaskRequest.TaskType.REFERENCE_DATA);
            MessageTask task = new MessageTask(mMessageHelper, this, request);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            referenceDataLoaded = true;
            populateSpinners();
        }

        // showProgress only updates the text of the existing dialog when it is already showing, so
        // this second call does not open another dialog.
        showProgress("Loading");
        if (threadId > 0) {
            // GetOneMessageRequest is an inner class, so it has to be created through an enclosing
            // MessageTaskRequest instance.
            MessageTaskRequest.GetOneMessageRequest request = new MessageTaskRequest().new GetOneMessageRequest();
            request.setThreadId(threadId);
            MessageTaskRequest taskRequest = new MessageTaskRequest();
            taskRequest.setTaskTypeEnum(MessageTaskRequest.TaskType.GET_MESSAGE);
            taskRequest.setRequest(request);
            MessageTask task = new MessageTask(mMessageHelper, this, taskRequest);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // A new message has nothing to load, so the compose layout is shown at once. The
            // dialog closes here only if reference data came from the cache.
            updateLayout();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Sends the action-bar up button through onBackPressed so it gets the same
            // unsaved-change check as the hardware back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        boolean showNotSavedWarning = false;
        boolean foundChange = false;

        // Body and subject comparisons ignore case, so changing only the letter case of existing
        // text does not count as an edit.
        if (!currentMessage.body.equalsIgnoreCase(bodyEditText.getText().toString())) {
            foundChange = true;
        }

        // The other-subject text only counts as a change while its field is visible.
        if (otherSubjectEditText.getVisibility() == View.VISIBLE && !currentMessage.otherSubject
                .equalsIgnoreCase(otherSubjectEditText.getText().toString())) {
            foundChange = true;
        }

        // Topic, product and account are checked only when composing. In reply mode they appear as
        // read-only labels taken from the thread.
        if (!isReply()) {
            // A recorded subject or a chosen row past the prompt triggers a comparison. For
            // example, a new message with an empty recorded subject and the spinner still on row 0
            // is skipped, but picking row 2 compares the empty subject with that row's text and
            // flags a change.
            if ((!TextUtils.isEmpty(currentMessage.subject) || subjectSpinner.getSelectedItemPosition() > 0) && !currentMessage.subject
                    .equalsIgnoreCase(subjectSpinner.getSelectedItem().toString())) {
                foundChange = true;
            }

            if (subjectSpinner.getSelectedItem().toString().equalsIgnoreCase("Other") && !currentMessage.otherSubject
                    .equalsIgnoreCase(otherSubjectEditText.getText().toString())) {
                foundChange = true;
            }

            if ((!TextUtils.isEmpty(currentMessage.product) || productSpinner.getSelectedItemPosition() > 0) && !currentMessage.product
                    .equalsIgnoreCase(productSpinner.getSelectedItem().toString())) {
                foundChange = true;
            }

            // The account uses contains to match selectSpinnerItem's partial match on account
            // numbers. When the recorded account is empty, contains is always true, so the two
            // position checks below cover that case.
            if (accountSpinner.getSelectedItem() != null && !accountSpinner.getSelectedItem().toString()
                    .contains(currentMessage.account)) {
                foundChange = true;
            }

            if (!TextUtils.isEmpty(currentMessage.account) && accountSpinner.getSelectedItemPosition() == 0) {
                foundChange = true;
            }

            if (TextUtils.isEmpty(currentMessage.account) && accountSpinner.getSelectedItemPosition() > 0) {
                foundChange = true;
            }
        }

        if (foundChange) {
            showNotSavedWarning = true;
        }

        if (showNotSavedWarning) {
            // The warning text is looked up in ErrorRegistry, falling back to the "E80" entry when
            // "307051" has no registered entry.
            ErrorObject errorObject = ErrorRegistry.getError("307051");

            final MessageComposeActivity activity = this;

            // Save closes the warning first. When validation fails, the screen stays open with the
            // field errors shown. Otherwise a SAVE_MESSAGE task runs, and onSaveResult exits on
            // success.
            View.OnClickListener saveClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();

                    if (validateInput()) {    // Check all field validation
                        MessageTaskRequest.SaveMessageRequest saveRequest = new MessageTaskRequest().new SaveMessageRequest();

                        // fillRequest returns null when no reference data is cached, in which case
                        // nothing is saved and no progress is shown.
                        if (validateInput() && fillRequest(saveRequest) != null) { // populate request object
                            showProgress("Saving");
                            MessageTaskRequest taskRequest = new MessageTaskRequest();
                            taskRequest.setTaskTypeEnum(MessageTaskRequest.TaskType.SAVE_MESSAGE);
                            taskRequest.setRequest(fillRequest(saveRequest));
                            MessageTask task = new MessageTask(mMessageHelper, activity, taskRequest);
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                }
            };

            // Discard leaves without saving, going through the same exit path as a screen with no
            // changes.
            View.OnClickListener discardClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    exitScreen();
                }
            };

            mDialog = new ErrorDialog(this);
            if (errorObject == null) {
                mDialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                mDialog.errorObject = errorObject;
            }
            // Each listener is kept on the dialog and, when the button view already exists, also
            // attached to that button directly before build() and show().
            mDialog.positiveListener = saveClick;
            if (mDialog.positiveButton != null) {
                mDialog.positiveButton.setOnClickListener(saveClick);
            }
            mDialog.negativeListener = discardClick;
            if (mDialog.negativeButton != null) {
                mDialog.negativeButton.setOnClickListener(discardClick);
            }
            mDialog.build();
            mDialog.show();
        } else {
            exitScreen();
        }
    }

    private void exitScreen() {
        // The extra defaults to true, so the message list is opened unless start() launched the
        // screen. Each branch uses its own transition animation.
        if (getIntent().getBooleanExtra(extraShowMessagesOnExit, true)) {
            Intent intent = new Intent(this, MessageListActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_7f010038, R.anim.anim_7f010039);
        } else {
            finish();
            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        }
    }

    /**
     * Creates the status dialog on first use. Later calls only change its message and show it if
     * it was hidden.
     */
    private void showProgress(String title) {
        if (messageDialog == null) {
            messageDialog = new StatusDialog(this);
        }

        messageDialog.setMessage(title);
        if (!messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    private void showErrorDialog() {
        // The progress dialog is dismissed only when the activity is not finishing and the dialog
        // is actually on screen.
        if (messageDialog != null && !isFinishing() && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }

        // OK only closes this error, leaving the user on the screen with their input intact so
        // they can retry.
        View.OnClickListener okClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        };

        ErrorObject errorObject = ErrorRegistry.getError("E80");

        mDialog = new ErrorDialog(this);
        if (errorObject == null) {
            mDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            mDialog.errorObject = errorObject;
        }
        mDialog.positiveListener = okClick;
        if (mDialog.positiveButton != null) {
            mDialog.positiveButton.setOnClickListener(okClick);
        }
        mDialog.build();
        mDialog.show();
    }

    /**
     * Same dialog as showErrorDialog, but OK also leaves the screen. It is used when a load fails
     * and the screen cannot be used.
     */
    private void showErrorAndExit() {
        if (messageDialog != null && !isFinishing() && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }

        View.OnClickListener okClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                exitScreen();
            }
        };

        ErrorObject errorObject = ErrorRegistry.getError("E80");

        mDialog = new ErrorDialog(this);
        if (errorObject == null) {
            mDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            mDialog.errorObject = errorObject;
        }
        mDialog.positiveListener = okClick;
        if (mDialog.positiveButton != null) {
            mDialog.positiveButton.setOnClickListener(okClick);
        }
        mDialog.build();
        mDialog.show();
    }

    @Override
    public void onResult(Object result) {
        // A null result or any type other than MessageDetailResponse counts as a failed thread
        // load.
        if (result == null || !(result instanceof MessageDetailResponse)) {
            // show error and exit
            showErrorAndExit();
            return;
        }

        messageDetail = (MessageDetailResponse) result;

        // Replaces the empty snapshot so that back-navigation compares against the loaded thread
        // rather than blank values.
        currentMessage = new CurrentMessageModel();

        bodyEditText.setText("");
        // Collects the HTML of every message not placed in the editor. The combined string is
        // rendered as the thread history in the web view.
        String builder = "";

        if (messageDetail.Response.getMyMessages() != null && messageDetail.Response.getMyMessages().size() > 0) {
            for (MessageDetailResponse.MessageStruct message : messageDetail.Response.getMyMessages()) {
                // A message whose id equals threadId and which has no reply icon is loaded,
                // sanitized, into the editor and recorded in the snapshot. Every other message is
                // appended as HTML to the history.
                if (message.getMyMessageID() == threadId && !message.isDisplayReplyIcon()) {
                    bodyEditText.setText(StringUtils.sanitize(message.getBody()));
                    currentMessage.body = bodyEditText.getText().toString();
                } else {
                    builder += MessageHtmlHelper.buildMessageHtml(message);
                }
            }
        }

        messageWebView.loadDataWithBaseURL("file:///android_asset/", builder, "text/html", "UTF-8", null);

        // populate layout with results
        if (messageDetail.Response.getMyMessageTopic() != null) {
            // Topics are matched on the whole description, ignoring case. The reply label uses the
            // topic description, or the other-topic text when that is empty.
            selectSpinnerItem(subjectSpinner, messageDetail.Response.getMyMessageTopic().getMessageTopicDescription(), true);
            if (!TextUtils.isEmpty(messageDetail.Response.getMyMessageTopic().getMessageTopicDescription())) {
                replySubject.setText(messageDetail.Response.getMyMessageTopic().getMessageTopicDescription());
            } else if (!TextUtils.isEmpty(messageDetail.Response.getMyMessageTopic().getOtherMessageTopicDescription())) {
                replySubject.setText(messageDetail.Response.getMyMessageTopic().getOtherMessageTopicDescription());
            } else {
                replySubject.setText("");
            }

            // The other-subject text is filled 500 ms later. This lets the subject spinner's
            // selection callback, which empties this field when "Other" is chosen, run first. The
            // snapshot value is taken at the same moment so the back check compares against the
            // filled text.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    otherSubjectEditText.setText(
                            StringUtils.sanitize(messageDetail.Response.getMyMessageTopic().getOtherMessageTopicDescription()));
                    currentMessage.otherSubject = otherSubjectEditText.getText().toString();
                }
            }, 500);
            replySubject.setVisibility(View.VISIBLE);
            replySubjectLabel.setVisibility(View.VISIBLE);
        } else {
            otherSubjectEditText.setText("");
            currentMessage.otherSubject = "";
            replySubject.setVisibility(View.GONE);
            replySubjectLabel.setVisibility(View.GONE);
        }
        if (messageDetail.Response.getMyMessageTopic() != null) {
            // The snapshot subject is the topic description, which onBackPressed compares with the
            // selected subject row's text.
            currentMessage.subject = messageDetail.Response.getMyMessageTopic().getMessageTopicDescription();
        }
        if (messageDetail.Response.getMyMessageAccount() != null && !TextUtils
                .isEmpty(messageDetail.Response.getMyMessageAccount().getAccountNumber())) {
            // Accounts are matched by contains, because a spinner row may show more than the bare
            // account number.
            selectSpinnerItem(accountSpinner, messageDetail.Response.getMyMessageAccount().getAccountNumber(), false);
            replyAccount.setText(messageDetail.Response.getMyMessageAccount().getAccountNumber());
            replyAccount.setVisibility(View.VISIBLE);
            replyAccountLabel.setVisibility(View.VISIBLE);
        } else {
            replyAccount.setVisibility(View.GONE);
            replyAccountLabel.setVisibility(View.GONE);
        }
        // The account and product snapshots read the reply labels, which were just filled when the
        // thread carries those values.
        currentMessage.account = replyAccount.getText().toString();
        if (messageDetail.Response.getMyMessageProduct() != null && !TextUtils
                .isEmpty(messageDetail.Response.getMyMessageProduct().getMessageProductDescription())) {
            selectSpinnerItem(productSpinner, messageDetail.Response.getMyMessageProduct().getMessageProductDescription(), true);
            replyProduct.setText(messageDetail.Response.getMyMessageProduct().getMessageProductDescription());
            replyProduct.setVisibility(View.VISIBLE);
            replyProductLabel.setVisibility(View.VISIBLE);
        } else {
            replyProduct.setVisibility(View.GONE);
            replyProductLabel.setVisibility(View.GONE);
        }
        currentMessage.product = replyProduct.getText().toString();

        // Update which layout is shown and any additional stuff
        updateLayout();
    }

    /**
     * Scans every row without stopping, so the last matching row is selected. For example, a
     * partial match on "1234" against rows "A 1234" and "B 51234" selects row "B 51234". A null
     * value, no adapter or no match leaves the selection unchanged.
     */
    private static void selectSpinnerItem(PromptSpinner spinner, String value, boolean matchFull) {
        if (spinner.getAdapter() != null && value != null) {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if (matchFull && spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(value)) {
                    spinner.setSelection(i);
                } else if (!matchFull && spinner.getAdapter().getItem(i).toString().contains(value)) {
                    spinner.setSelection(i);
                }
            }
        }
    }

    private void sendMessage() {
        MessageTaskRequest.SendMessageRequest request = new MessageTaskRequest().new SendMessageRequest();
        // Validation runs first so that every failing field shows its error. A null request,
        // meaning no cached reference data, also stops the send.
        if (validateInput() && fillRequest(request) != null) {
            showProgress("Sending");

            MessageTaskRequest taskRequest = new MessageTaskRequest();
            taskRequest.setTaskTypeEnum(MessageTaskRequest.TaskType.SEND_MESSAGE);
            taskRequest.setRequest(fillRequest(request));
            MessageTask task = new MessageTask(mMessageHelper, this, taskRequest);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * On success this records an analytics action, shows "Done", then after 500 ms dismisses the
     * dialog and exits. On failure the error dialog keeps the user on the screen with the text
     * intact.
     */
    @Override
    public void onSendResult(boolean sendResult) {
        if (sendResult) {
            HashMap<String, Object> analyticsParamsMap = new HashMap<>();
            analyticsParamsMap.put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(), "Secure message sent");
            omnitureService.trackAction("native_app:banking:message_sent", analyticsParamsMap);
            messageDialog.showSuccess("Done", null);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (messageDialog != null && !isFinishing() && messageDialog.isShowing()) {
                        messageDialog.dismiss();
                    }
                    exitScreen();
                }
            }, 500);
        } else {
            showErrorDialog();
        }
    }

    /**
     * Builds a save or send request from the screen state and returns null when no reference data
     * is cached. The message id starts as threadId, which is 0 for a new message. If the loaded
     * thread holds a message with that id that shows a reply icon, the id is reset to 0 and
     * threadId is sent instead, so the request becomes a new reply in that thread.
     */
    private MessageTaskRequest.SaveSendRequestBase fillRequest(MessageTaskRequest.SaveSendRequestBase saveSendRequest) {
        MessageReferenceModel referenceModel = INGApplication.getInstance().dbClient.getMessageReferenceData();
        if (referenceModel != null) {
            saveSendRequest.setMessageId(threadId);
            if (messageDetail != null && messageDetail.Response.getMyMessages() != null && messageDetail.Response.getMyMessages()
                    .size() > 0) {
                for (MessageDetailResponse.MessageStruct message : messageDetail.Response.getMyMessages()) {
                    if (message.getMyMessageID() == threadId && message.isDisplayReplyIcon()) { // reply
                        saveSendRequest.setMessageId(0);
                        saveSendRequest.setThreadId(threadId);
                    }
                }
            }
            // The body is trimmed and sanitized before it is sent.
            saveSendRequest.setMessageDescription(StringUtils.sanitize(bodyEditText.getText().toString().trim()));

            // In reply mode, product, account and topic come from the loaded thread rather than
            // the hidden spinners. isReply being true guarantees that messageDetail is not null
            // here.
            if (isReply()) {
                if (messageDetail.Response.getMyMessageProduct() != null) {
                    saveSendRequest.setMessageProductId(messageDetail.Response.getMyMessageProduct().getMessageProductId());
                }
                if (messageDetail.Response.getMyMessageAccount() != null && !TextUtils
                        .isEmpty(messageDetail.Response.getMyMessageAccount().getAccountNumber())) {
                    saveSendRequest.setAccountNumber(messageDetail.Response.getMyMessageAccount().getAccountNumber());
                }
                if (messageDetail.Response.getMyMessageTopic() != null) {
                    saveSendRequest.setMessageTopicId(messageDetail.Response.getMyMessageTopic().getMessageTopicId());
                    saveSendRequest.setMessageTopicDescription(messageDetail.Response.getMyMessageTopic().getMessageTopicDescription());
                    saveSendRequest.setOtherTopic(messageDetail.Response.getMyMessageTopic().getOtherMessageTopicDescription());
                }
            } else {
                if (subjectSpinner.getSelectedItemPosition() > 0) {
                    saveSendRequest.setMessageTopicDescription(subjectSpinner.getSelectedItem().toString());
                    // Row 0 of each spinner is the prompt, so the selected position minus one
                    // indexes the reference array. For example, subject row 3 maps to
                    // getMessageTopics()[2].
                    saveSendRequest.setMessageTopicId(referenceModel.getMessageTopics()[subjectSpinner.getSelectedItemPosition() - 1]
                            .getMessageTopicId());
                    if (otherSubjectLayout.getVisibility() == View.VISIBLE) {
                        saveSendRequest.setOtherTopic(otherSubjectEditText.getText().toString().trim());
                    }
                }
                if (otherSubjectLayout.getVisibility() == View.VISIBLE) {
                    // When the other-subject field is visible, this sanitized value is written
                    // after the topic block, so it is the one that ends up in the request.
                    saveSendRequest.setOtherTopic(StringUtils.sanitize(otherSubjectEditText.getText().toString().trim()));
                }
                if (productSpinner.getSelectedItemPosition() > 0) {
                    saveSendRequest.setMessageProductId(referenceModel.getMessageProducts()[productSpinner.getSelectedItemPosition() - 1]
                            .getMessageProductId());
                }
                if (accountSpinner.getSelectedItemPosition() > 0) {
                    // Account rows map to getCustomerAccounts() using the same one-row offset as
                    // topics and products.
                    saveSendRequest.setAccountNumber(referenceModel.getCustomerAccounts()[accountSpinner.getSelectedItemPosition() - 1]
                            .getAccountNumber());
                }
            }

            return saveSendRequest;
        } else {
            return null;
        }
    }

    @Override
    public void onSaveResult(MessageSaveResponse result) {
        if (result == null || !result.Result) {
            // show error
            showErrorDialog();
        } else {
            // A positive id from the save becomes threadId. The screen then shows "Done" and exits
            // after 500 ms, just as a successful send does.
            if (result.getMessageId() > 0) {
                threadId = result.getMessageId();
            }
            messageDialog.showSuccess("Done", null);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (messageDialog != null && !isFinishing() && messageDialog.isShowing()) {
                        messageDialog.dismiss();
                    }
                    exitScreen();
                }
            }, 500);
        }
    }

    @Override
    public void onReferenceDataResult(MessageReferenceModel result) {
        // Reference data is rejected when the response is missing, reports failure, or has no
        // topics. Without topics the required subject cannot be chosen, so the screen shows the
        // error and exits.
        if (result == null || !result.Result || result.Response == null ||
                result.Response.getMessageTopics() == null || result.Response.getMessageTopics().length <= 0) {
            if (messageDialog != null && !isFinishing() && messageDialog.isShowing()) {
                messageDialog.dismiss();
            }
            showErrorAndExit();
        } else {
            // save reference data to central location
            INGApplication.getInstance().dbClient.saveMessageReferenceData(result.Response);
            // The response is cached first because populateSpinners reads from dbClient, not from
            // the callback argument.
            referenceDataLoaded = true;
            populateSpinners();
        }
    }

    private void populateSpinners() {
        // Closes the progress dialog only if the layout has already been shown. Otherwise
        // updateLayout closes it later.
        if (layoutShown && messageDialog != null && !isFinishing() && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }

        // Reads from the cache so that the cached path and the freshly fetched path fill the
        // spinners the same way.
        final MessageReferenceModel model = INGApplication.getInstance().dbClient.getMessageReferenceData();
        if (model != null) {
            if (model.getMessageTopics() != null && model.getMessageTopics().length > 0) {
                // populate subject spinner
                HighlightingArrayAdapter adapter = new HighlightingArrayAdapter<String>(this, model.getDescriptionArray());
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapter.highlightFirst = true;
                subjectSpinner.setAdapter(adapter);
                if (adapter.getCount() > 0) {
                    // Row 0 is selected without animation, leaving the prompt in place until the
                    // user picks a subject.
                    subjectSpinner.setSelection(0, false);
                }
                // Choosing a real subject hides its error. Choosing "Other", in any letter case,
                // shows the other-subject field and empties it, while any other subject hides the
                // field.
                subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        if (subjectSpinner.getSelectedItemPosition() > 0) {
                            subjectError.setVisibility(View.GONE);
                        }
                        if (subjectSpinner.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                            otherSubjectLayout.setVisibility(View.VISIBLE);
                            otherSubjectEditText.setText("");
                        } else {
                            otherSubjectLayout.setVisibility(View.GONE);
                        }
                    }

                    public void onNothingSelected(AdapterView<?> arg0) {
                        // NOOP
                    }
                });
            }

            if (model.getMessageProducts() != null && model.getMessageProducts().length > 0) {
                // populate product spinner
                HighlightingArrayAdapter adapter = new HighlightingArrayAdapter<String>(this, model.getProductArray());
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapter.highlightFirst = true;
                productSpinner.setAdapter(adapter);
                if (adapter.getCount() > 0) {
                    productSpinner.setSelection(0);
                }
                productSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        // Any row past the prompt hides the product error. The prompt row leaves
                        // it as it is.
                        if (productSpinner.getSelectedItemPosition() > 0) {
                            productError.setVisibility(View.GONE);
                        }
                    }

                    public void onNothingSelected(AdapterView<?> arg0) {
                        // NOOP
                    }
                });
            }

            if (model.getCustomerAccounts() != null && model.getCustomerAccounts().length > 0) {
                // populate account spinner
                accountSpinner.setVisibility(View.VISIBLE);
                // The account spinner is shown only when the customer has accounts, and it also
                // starts on the prompt row.
                HighlightingArrayAdapter adapter = new HighlightingArrayAdapter<String>(this, model.getCustomerAccountArray());
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapter.highlightFirst = true;
                accountSpinner.setAdapter(adapter);
                if (adapter.getCount() > 0) {
                    accountSpinner.setSelection(0);
                }
            } else {
                accountSpinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A reply needs a loaded thread with at least one message whose first message has a different
     * id from threadId or shows a reply icon. For example, with threadId 42, a first message with
     * id 40 means a reply, while id 42 without the icon reopens that message in compose mode.
     */
    private boolean isReply() {
        return messageDetail != null && messageDetail.Response != null && messageDetail.Response.getMyMessages() != null && messageDetail.Response.getMyMessages().size() > 0 &&
                (messageDetail.Response.getMyMessages().get(0).getMyMessageID() != threadId || messageDetail.Response.getMyMessages().get(0).isDisplayReplyIcon());
    }

    private void updateLayout() {
        // Reply mode hides the compose fields and Send and shows the read-only labels and the
        // Reply button. Compose mode does the reverse. Both buttons call sendMessage.
        if (isReply()) {
            setupActionBar("Reply Message");
            composeLayout.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            replyLayout.setVisibility(View.VISIBLE);
            replyButton.setVisibility(View.VISIBLE);

            replyButton.setOnClickListener(v -> sendMessage());

            // After a 100 ms delay, the body gets focus with the cursor at the end of the text,
            // and the keyboard is requested.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bodyEditText.requestFocus();
                    bodyEditText.setSelection(bodyEditText.getText().length());
                    if (bodyEditText != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(bodyEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }, 100);
        } else {
            setupActionBar("Compose Message");
            composeLayout.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.VISIBLE);
            replyLayout.setVisibility(View.GONE);
            replyButton.setVisibility(View.GONE);

            sendButton.setOnClickListener(v -> sendMessage());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (threadId <= 0) {
                        subjectSpinner.setFocusable(false);
                        subjectSpinner.setFocusableInTouchMode(false);
                        subjectSpinner.requestFocus();
                    } else {
                        // When an existing message is reopened in compose mode, the cursor goes to
                        // the end of its loaded body and the keyboard is requested.
                        bodyEditText.requestFocus();
                        bodyEditText.setSelection(bodyEditText.getText().length());
                        if (bodyEditText != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(bodyEditText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                }
            }, 100);
        }

        // The screen-view analytics action is sent only on the first call, since a thread load can
        // run updateLayout after a compose layout was already shown.
        if (!layoutShown) {
            if (isReply()) {
                omnitureService.trackAction("native_app:banking:reply_message", null);
            } else {
                omnitureService.trackAction("native_app:banking:compose_message", null);
            }
        }
        layoutShown = true;

        // Closes the progress dialog only when reference data is also ready. Otherwise
        // populateSpinners closes it.
        if (referenceDataLoaded && messageDialog != null && !isFinishing() && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    /**
     * Returns true when the input is valid. Every check updates its own error view before the
     * result is returned, so one call shows all failing fields at once. A reply needs only a
     * non-blank body. Compose mode also needs a subject row past the prompt, other-subject text
     * when that field is visible, and a product row past the prompt. The account is optional.
     */
    private boolean validateInput() {
        boolean showNotSavedWarning = false;

        // Body - required
        if (bodyEditText.getText() != null && bodyEditText.getText().toString().trim().length() > 0) {
            bodyError.setVisibility(View.GONE);
        } else {
            bodyError.setVisibility(View.VISIBLE);
            showNotSavedWarning = true;
        }

        if (isReply()) {
            return !showNotSavedWarning;
        }

        // Subject - required
        if (subjectSpinner.getSelectedItem() != null && subjectSpinner.getSelectedItemPosition() > 0) {
            subjectError.setVisibility(View.GONE);
        } else {
            subjectError.setVisibility(View.VISIBLE);
            showNotSavedWarning = true;
        }

        // Other subject - required if subject set to Other
        if (otherSubjectLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(otherSubjectEditText.getText().toString().trim())) {
            // Setting an error message on a TextInputLayout turns on its error display. The else
            // branch clears it and turns it off again.
            otherSubjectLayout.setError("Other subject is required");
            showNotSavedWarning = true;
        } else {
            otherSubjectLayout.setError(null);
            otherSubjectLayout.setErrorEnabled(false);
        }

        // Product - required
        if (productSpinner.getSelectedItem() == null || productSpinner.getSelectedItemPosition() <= 0) {
            // A null selection, which can happen when the product adapter was never set, also
            // fails this check.
            productError.setVisibility(View.VISIBLE);
            showNotSavedWarning = true;
        } else {
            productError.setVisibility(View.GONE);
        }

        // Account - optional

        return !showNotSavedWarning;
    }
}
