package au.com.dorvevik.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.MessageTask;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.MessageTaskRequest;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /** The list as a tap on the dashboard's slide menu item Messages starts it, once the inbox has loaded. */
    static MessageListActivity openList() {
        android.app.Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        dashboard.findViewById(R.id.slidemenu_messages).performClick();
        MessageListActivity list = (MessageListActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(list, "Welcome to mobile banking"));
        return list;
    }

    /** The list opened again in the same session. */
    static MessageListActivity reopenList() {
        MessageListActivity list = (MessageListActivity) DemoCustomer.open(
                new Intent(ApplicationProvider.getApplicationContext(), MessageListActivity.class));
        DemoCustomer.waitFor(() -> ShownText.shows(list, "Welcome to mobile banking"));
        return list;
    }

    static void showFolder(MessageListActivity list, int tab, String subject) {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        DemoCustomer.waitFor(() -> ShownText.shows(list, subject));
    }

    /** The row (the thread's view) that shows the subject. */
    static View row(MessageListActivity list, String subject) {
        View view = ShownText.find(list.getWindow().getDecorView(), subject);
        while (!(view instanceof app.ui.MessageThreadView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The number on the Inbox tab's badge, 0 while it is hidden. */
    static int unreadBadge(MessageListActivity list) {
        TextView badge = ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView()
                .findViewById(R.id.tab_header_badge);
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /** The inbox lists the customer's threads; the Sent folder only those the customer wrote in. */
    @Test
    public void theFoldersListTheirThreads() {
        MessageListActivity list = openList();
        assertTrue(ShownText.shows(list, "Cards"));

        showFolder(list, 1, "Cards");
        DemoCustomer.waitFor(() -> !ShownText.shows(list, "Welcome to mobile banking"));
    }

    /** The Inbox tab counts the unread threads; reading one lowers the count. */
    @Test
    public void readingAThreadLowersTheUnreadCount() {
        MessageListActivity list = openList();
        DemoCustomer.waitFor(() -> unreadBadge(list) > 0);
        int before = unreadBadge(list);

        row(list, "Cards").performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        DemoCustomer.open(detail);
        MessageListActivity again = reopenList();
        DemoCustomer.waitFor(() -> unreadBadge(again) == before - 1);
    }

    /** Saves a draft of the customer's with this topic (3 Payments, 4 Statements) as the compose screen's save does. */
    private static void saveDraft(MessageListActivity list, int topic, String body) {
        MessageTaskRequest.SaveMessageRequest draft = new MessageTaskRequest().new SaveMessageRequest();
        draft.setMessageTopicId(topic);
        draft.setMessageDescription(body);
        MessageTaskRequest save = new MessageTaskRequest();
        save.setTaskTypeEnum(MessageTaskRequest.TaskType.SAVE_MESSAGE);
        save.setRequest(draft);
        boolean[] saved = new boolean[1];
        new MessageTask(list.messageHelper, (MessageTask.SaveCallback) response -> saved[0] = response.Result, save).execute();
        DemoCustomer.waitFor(() -> saved[0]);
    }

    /** Picks two threads (a long press on one, a tap on the other) and taps Delete: the question asked. */
    private static Dialog askToDelete(MessageListActivity list, String first, String second) {
        row(list, first).performLongClick();
        row(list, second).performClick();
        shadowOf(list).clickMenuItem(R.id.message_menu_done);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ShownDialog.shows("Delete the selected messages?"));
        return ask;
    }

    /** Two threads picked and Delete ask first: Cancel keeps both, Delete removes both. */
    @Test
    public void twoDraftsAreDeletedOnlyOnceConfirmed() {
        MessageListActivity list = openList();
        saveDraft(list, 3, "Please stop the transfer to my landlord.");
        saveDraft(list, 4, "Please send my statements by email.");
        showFolder(list, 2, "Payments");
        DemoCustomer.waitFor(() -> ShownText.shows(list, "Statements"));

        Button cancel = askToDelete(list, "Payments", "Statements").findViewById(R.id.dialog_btn2);
        assertEquals("Cancel", String.valueOf(cancel.getText()));
        cancel.performClick();
        assertTrue(ShownText.shows(list, "Payments") && ShownText.shows(list, "Statements"));
        assertEquals(View.VISIBLE, list.composeButton.getVisibility());
        showFolder(reopenList(), 2, "Payments");

        Button delete = askToDelete(list, "Payments", "Statements").findViewById(R.id.dialog_btn1);
        assertEquals("Delete", String.valueOf(delete.getText()));
        delete.performClick();
        DemoCustomer.waitFor(() -> !ShownText.shows(list, "Payments") && !ShownText.shows(list, "Statements"));
        assertEquals(View.VISIBLE, list.composeButton.getVisibility());
    }
}
