/*
 * Shows one message thread. It reads the thread id and message type from the intent, shows a
 * loading dialog, and fetches the thread on a background MessageTask. The result is rendered into
 * a web view, and the subject, product, account, time and sender rows are filled. Bad input or an
 * empty result shows an error dialog whose Close button, like Back, returns to the message list.
 * The reply button passes the thread or message id to the compose screen.
 */
package au.com.dorvevik.android.message;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.MessageDetailResponse;
import au.com.dorvevik.android.model.MessageTaskRequest;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.Locale;

import app.ui.AdobeAnalyticsTracker;
import app.ui.CustomWebView;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import javax.inject.Inject;
import app.ui.MessageHtmlHelper;
import app.ui.MessageTask;
import app.ui.SessionListener;
import app.ui.StatusDialog;

public class MessageDetailActivity extends BaseActionBarActivity
    implements MessageTask.ResultCallback, SessionListener
{

    private CustomWebView webView;
    private StatusDialog loadingDialog;

    @Inject
    public MessageHtmlHelper mMessageHelper;

    /**
     * Read from the intent in onCreate; messageId stays 0 until onResult stores the displayed
     * message's id.
     */
    private long threadId;
    private long messageId;
    private String messageType;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Message");
        setContentView(2131558474);

        // Reply Button must open the compose message window
        final Button reply = (Button) findViewById(R.id.message_us_reply);
        reply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent compose = new Intent(MessageDetailActivity.this, MessageComposeActivity.class);
                // Sends the larger id: before the result arrives messageId is 0 and threadId is
                // used; with threadId 120 and messageId 135 it sends 135.
                compose.putExtra("ThreadId", Math.max(threadId,messageId));
                startActivity(compose);
                // Finishing removes this screen, so leaving the compose screen does not come back
                // here.
                finish();
                overridePendingTransition(R.anim.anim_7f01003a, R.anim.anim_7f01003c);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (null != extras)
        {
            // The default 0 counts as missing at the load check below.
            threadId = extras.getLong("ThreadId", 0);
            messageType = extras.getString("MessageType");

            // Types other than INBOX and SENT leave the reply button as the layout sets it.
            if (messageType.contentEquals("INBOX"))
            {
                reply.setVisibility(View.VISIBLE);
            } else if (messageType.contentEquals("SENT"))
            {
                reply.setVisibility(View.GONE);
            }
        }
        // Loads only with a positive thread id and a non-empty type; otherwise the error dialog
        // shows at once.
        if (threadId > 0 && !TextUtils.isEmpty(messageType))
        {
            if(loadingDialog == null) {
                loadingDialog = new StatusDialog(this);
            }

            loadingDialog.setMessage("Loading");
            loadingDialog.show();

            MessageTaskRequest req = new MessageTaskRequest();
            // The request is an inner-class instance; req wraps it with task type GET_MESSAGE.
            MessageTaskRequest.GetOneMessageRequest msgDetailReq = new MessageTaskRequest().new GetOneMessageRequest();

            msgDetailReq.setMessageType(messageType);
            msgDetailReq.setThreadId(threadId);

            req.setTaskTypeEnum(MessageTaskRequest.TaskType.GET_MESSAGE);
            req.setRequest(msgDetailReq);

            // This activity is the result callback, so the task's result arrives in onResult.
            MessageTask messageTask = new MessageTask(mMessageHelper, this, req);

            // The thread pool executor lets this task run alongside other async tasks instead of
            // waiting in the default serial queue.
            messageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            showErrorDialog();
        }

        // The page view is tracked whether or not the load starts.
        AdobeAnalyticsTracker.trackPage("native_app:banking:message_view", null);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            // Home Button or close
            case android.R.id.home:
                onBackPressed();
                return true;
            // Unexpected button. Let super handle it
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
      // After the default back handling, the message list is started explicitly, so Back always
      // lands on the list.
      super.onBackPressed();
        startActivity(new Intent(this, MessageListActivity.class));
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    private void showErrorDialog()
    {
        if (loadingDialog != null)
        {
            // The dialog is dismissed only while the activity is not finishing.
            if (!isFinishing())
            {
                loadingDialog.dismiss();
            }
        }

        ErrorObject error = ErrorRegistry.getError("E80");

        // Create the dialog
        this.mDialog = new ErrorDialog(this);
        if (error == null)
        {
            this.mDialog.errorObject = ErrorRegistry.getError("E80");
        }
        else
        {
            this.mDialog.errorObject = error;
        }

        // Set the actions on the 'Close' button
        View.OnClickListener closeListener = new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Close dismisses the dialog, opens the message list and finishes this screen.
                mDialog.dismiss();
                Intent intent = new Intent(MessageDetailActivity.this, MessageListActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
            }
        };
        // The close action is set on the dialog's listener field and, when the button already
        // exists, directly on the button.
        this.mDialog.positiveListener = closeListener;
        View closeButton = this.mDialog.positiveButton;
        if (closeButton != null)
        {
            closeButton.setOnClickListener(closeListener);
        }
        this.mDialog.build();
        this.mDialog.show();
    }

    /**
     * Label and value are shown or hidden together. A null or empty account number, for example,
     * hides both account views.
     */
    private static void setOptionalText(TextView label, TextView textView, String text)
    {
        if (!TextUtils.isEmpty(text))
        {
            textView.setText(text);
            label.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        else
        {
            label.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResult(Object object)
    {
        // hasMessages decides between rendering and the error dialog.
        if (MessageHtmlHelper.hasMessages(object))
        {
            MessageDetailResponse response = ((MessageDetailResponse) object);
            // The first message in the list supplies the header fields and the id that the reply
            // button uses.
            MessageDetailResponse.MessageStruct message = response.Response.getMyMessages().get(0);

            String htmlText = "";

            MessageDetailResponse res = response.Response;
            for (MessageDetailResponse.MessageStruct _msg : res.getMyMessages())
            {
                // In list order, the first message adds its raw body, and every other message is
                // wrapped by buildMessageHtml.
                if (_msg.getMyMessageID() != message.getMyMessageID())
                {
                    htmlText += MessageHtmlHelper.buildMessageHtml(_msg);
                }
                else
                {
                    htmlText += _msg.getBody();
                }
            }

            this.webView = (CustomWebView)findViewById(R.id.message_detail_web_view);
            this.webView.setWebViewEventListener(this);
            // With the asset base URL, relative references in the HTML resolve to the app's
            // bundled assets.
            this.webView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "UTF-8", null);

            String subject = message.getSubject();

            setOptionalText((TextView)findViewById(R.id.message_detail_subject_label), (TextView)findViewById(R.id.message_detail_subject), subject);
            setOptionalText((TextView)findViewById(R.id.message_detail_product_label), (TextView)findViewById(R.id.message_detail_product), res.getMyMessageProduct().getMessageProductDescription());
            setOptionalText((TextView)findViewById(R.id.message_detail_account_label), (TextView)findViewById(R.id.message_detail_account), res.getMyMessageAccount().getAccountNumber());

            String time = message.getDateTimeReceived();
            if (!TextUtils.isEmpty(time))
            {
                // Converts an ISO 8601 stamp to the day, month, year, hour and am/pm pattern; an
                // empty time stays empty and hides the row.
                time = Formatting.convertDateFormat(time, Formatting.DateFormatPattern.date_format_IS8601, Formatting.DateFormatPattern.d_MMM_yyyy_h_mm_a);
            }
            setOptionalText((TextView)findViewById(R.id.message_detail_time_label), (TextView)findViewById(R.id.message_detail_time), time);

            // The sender row reads "ING" when the sender flag is set; otherwise the empty text
            // hides it.
            setOptionalText((TextView)findViewById(R.id.message_detail_from_label), (TextView)findViewById(R.id.message_detail_from), message.isSenderING() ? "ING" : "");

            messageId = message.getMyMessageID();
        }
        else
        {
            showErrorDialog();
        }

        // Runs after both the rendering and error paths, so the loading dialog is cleared either
        // way.
        if (loadingDialog != null)
        {
            if (!isFinishing())
            {
                loadingDialog.dismiss();
            }
        }

    }

    @Override
    public final boolean onUrlClicked(String url)
    {
        boolean handled = false;

        // Only links ending in .pdf are handled; returning false leaves other links to the web
        // view.
        if(url.endsWith(".pdf"))
        {
            String googleDocs = "https://drive.google.com/viewerng/viewer?embedded=true&url=%s";
            // The PDF URL is encoded so it can sit as a query parameter of the Google Docs viewer
            // address.
            String newUrl = String.format(Locale.ENGLISH, googleDocs, Uri.encode(url));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
            handled = true;
        }

        return handled;
    }

    /**
     * The four session callbacks below have empty bodies, so session events change nothing on this
     * screen.
     */
    @Override public void onSessionWarning(String msg)
    {
    }

    @Override public void onSessionExpired()
    {
    }

    @Override public void onSessionRefreshed()
    {
    }
    @Override public void onSessionEnded(String msg)
    {
    }
}
