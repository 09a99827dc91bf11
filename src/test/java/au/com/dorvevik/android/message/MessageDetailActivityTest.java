/*
 * Drives the message detail screen in two cases: a thread opened from the inbox shows its subject
 * and its messages' HTML, and a screen started with no thread shows an error dialog whose button
 * starts the message list.
 */
package au.com.dorvevik.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    /** A thread tapped in the inbox opens with its subject and its messages' HTML. */
    @Test
    public void aThreadOpensWithItsMessages() {
        // openList waits until the inbox shows this subject, so the row lookup below finds it.
        MessageListActivity list = MessageListActivityTest.openList();
        MessageListActivityTest.row(list, "Welcome to mobile banking").performClick();
        // The tap only records the started intent; DemoCustomer.open builds the screen from it.
        MessageDetailActivity detail = (MessageDetailActivity) DemoCustomer.open(shadowOf(list).getNextStartedActivity());

        TextView subject = detail.findViewById(R.id.message_detail_subject);
        // The subject is filled in once the thread loads, so it is waited for.
        DemoCustomer.waitFor(() -> "Welcome to mobile banking".contentEquals(subject.getText()));
        WebView body = detail.findViewById(R.id.message_detail_web_view);
        // Robolectric draws nothing in a web view, so the body is read from the data last loaded
        // into it.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Thanks for banking with us."));
    }

    /** Without a thread to load the screen says so, and closing that returns to the list. */
    @Test
    public void noThreadShowsTheError() {
        DemoCustomer.signIn();
        // The intent has a message type but no thread.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MessageDetailActivity.class)
                .putExtra("MessageType", "INBOX");
        MessageDetailActivity detail = (MessageDetailActivity) DemoCustomer.open(intent);

        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        error.findViewById(R.id.dialog_btn1).performClick();
        assertEquals(MessageListActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
