package au.com.dorvevik.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.PromptSpinner;
import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class MessageComposeActivityTest {

    /** The compose screen as the list's compose button opens it, its subjects loaded. */
    private static MessageComposeActivity compose(MessageListActivity list) {
        list.composeButton.performClick();
        MessageComposeActivity compose = (MessageComposeActivity) DemoCustomer.open(shadowOf(list).getNextStartedActivity());
        DemoCustomer.waitFor(() -> compose.subjectSpinner.getAdapter() != null && compose.subjectSpinner.getAdapter().getCount() > 1);
        return compose;
    }

    /** Waits, moving the clock on, until the screen that closes after its "Done" opened the next. */
    private static void waitForNext(MessageComposeActivity compose) {
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(compose).peekNextStartedActivity() != null;
        });
    }

    /** Picks the spinner entry with this text. */
    private static void choose(MessageComposeActivity compose, int spinner, String text) {
        PromptSpinner view = compose.findViewById(spinner);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (text.equals(view.getAdapter().getItem(i).toString())) {
                view.setSelection(i);
            }
        }
        DemoCustomer.waitFor(() -> text.equals(view.getSelectedItem().toString()));
    }

    /** A new message with a subject, product and body is sent and shows in the Sent folder. */
    @Test
    public void aSentMessageShowsInSent() {
        MessageComposeActivity compose = compose(MessageListActivityTest.openList());
        choose(compose, R.id.message_compose_subject, "Payments");
        choose(compose, R.id.message_compose_product, "Orange Everyday");
        ((EditText) compose.findViewById(R.id.message_compose_body)).setText("Please raise my daily limit.");

        compose.findViewById(R.id.message_send).performClick();
        waitForNext(compose);
        assertEquals(MessageListActivity.class.getName(), shadowOf(compose).getNextStartedActivity().getComponent().getClassName());
        MessageListActivityTest.showFolder(MessageListActivityTest.reopenList(), 1, "Payments");
    }

    /** A message needs a subject, a product and a body: without them nothing is sent. */
    @Test
    public void anEmptyMessageIsNotSent() {
        MessageComposeActivity compose = compose(MessageListActivityTest.openList());

        compose.findViewById(R.id.message_send).performClick();
        assertEquals(View.VISIBLE, compose.findViewById(R.id.message_compose_body_error).getVisibility());
        assertEquals(View.VISIBLE, compose.findViewById(R.id.message_compose_subject_error).getVisibility());
        assertEquals(View.VISIBLE, compose.findViewById(R.id.message_compose_product_error).getVisibility());
        assertNull(shadowOf(compose).getNextStartedActivity());
    }

    /** Writes a message with this subject and body, then leaves the screen with back: the question asked. */
    private static Dialog leave(MessageComposeActivity compose, String subject, String body) {
        choose(compose, R.id.message_compose_subject, subject);
        choose(compose, R.id.message_compose_product, "Orange Everyday");
        ((EditText) compose.findViewById(R.id.message_compose_body)).setText(body);
        compose.onBackPressed();
        assertTrue(ShownDialog.shows("Save your message?"));
        return ShadowDialog.getLatestDialog();
    }

    /** Leaving a written message asks first: discarded it is gone, saved it shows in the Draft folder. */
    @Test
    public void leavingAMessageSavesOrDiscardsIt() {
        MessageComposeActivity compose = compose(MessageListActivityTest.openList());
        Button discard = leave(compose, "Payments", "Why was I charged twice?").findViewById(R.id.dialog_btn2);
        assertEquals("Discard", String.valueOf(discard.getText()));
        discard.performClick();
        waitForNext(compose);

        MessageListActivity list = (MessageListActivity) DemoCustomer.open(shadowOf(compose).getNextStartedActivity());
        MessageComposeActivity again = compose(list);
        Button save = leave(again, "Accounts", "Please add my partner to the account.").findViewById(R.id.dialog_btn1);
        assertEquals("Save", String.valueOf(save.getText()));
        save.performClick();
        waitForNext(again);
        MessageListActivity drafts = MessageListActivityTest.reopenList();
        MessageListActivityTest.showFolder(drafts, 2, "Accounts");
        assertFalse(ShownText.shows(drafts, "Payments"));
    }
}
