package au.com.dorvevik.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /** The list as the slide menu's Messages item starts it, once the inbox has loaded. */
    static MessageListActivity openList() {
        DemoCustomer.signIn();
        return reopenList();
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

    /** Job 57: the inbox lists the customer's threads; the Sent folder only those the customer wrote in. */
    @Test
    public void theFoldersListTheirThreads() {
        MessageListActivity list = openList();
        assertTrue(ShownText.shows(list, "Cards"));

        showFolder(list, 1, "Cards");
        DemoCustomer.waitFor(() -> !ShownText.shows(list, "Welcome to mobile banking"));
    }

    /** Job 61: the Inbox tab counts the unread threads; reading one lowers the count. */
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

    /** Job 60: a long press selects a thread; Delete and the confirmation remove it. */
    @Test
    public void aDeletedDraftLeavesTheDraftFolder() {
        MessageListActivity list = openList();
        MessageTaskRequest.SaveMessageRequest draft = new MessageTaskRequest().new SaveMessageRequest();
        draft.setMessageTopicId(1);
        draft.setMessageDescription("A draft to delete");
        MessageTaskRequest save = new MessageTaskRequest();
        save.setTaskTypeEnum(MessageTaskRequest.TaskType.SAVE_MESSAGE);
        save.setRequest(draft);
        boolean[] saved = new boolean[1];
        new MessageTask(list.messageHelper, (MessageTask.SaveCallback) response -> saved[0] = response.Result, save).execute();
        DemoCustomer.waitFor(() -> saved[0]);
        showFolder(list, 2, "Accounts");

        row(list, "Accounts").performLongClick();
        shadowOf(list).clickMenuItem(R.id.message_menu_done);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_btn1).performClick();
        DemoCustomer.waitFor(() -> !ShownText.shows(list, "Accounts"));
        assertEquals(View.VISIBLE, list.composeButton.getVisibility());
    }
}
