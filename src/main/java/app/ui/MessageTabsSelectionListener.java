/*
 * Keeps MessageTabs in step with its TabLayout. On selection, it recolours the tab's custom
 * header, maps the tab text to a Folder, stores that in selectedFolder and passes it to the
 * listener's onFolderChanged. Unselecting and reselecting only recolour the header. Reselecting
 * uses the same colour as selecting and notifies nobody.
 */
package app.ui;

import android.widget.TextView;

import au.com.dorvevik.android.R;

import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;

public final class MessageTabsSelectionListener implements TabLayout.OnTabSelectedListener {
    private MessageTabs messageTabs;

    public MessageTabsSelectionListener(MessageTabs messageTabs) {
        this.messageTabs = messageTabs;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view skip the recolouring but still pick a folder below.
        if (tab != null && tab.getCustomView() != null) {
            TextView headerText = tab.getCustomView().findViewById(R.id.tab_header_text);
            // selected tab text colour
            headerText.setTextColor(
                    ContextCompat.getColor(messageTabs.getContext(), 2131099869));
        }

        // Text is matched ignoring case, so "SENT" picks Sent. A null tab, null text or any other
        // text falls back to Inbox.
        if (tab != null && tab.getText() != null &&
                tab.getText().toString().equalsIgnoreCase("Sent")) {
            messageTabs.selectedFolder = MessageTabs.Folder.Sent;
        } else if (tab != null && tab.getText() != null &&
                tab.getText().toString().equalsIgnoreCase("Draft")) {
            messageTabs.selectedFolder = MessageTabs.Folder.Draft;
        } else {
            messageTabs.selectedFolder = MessageTabs.Folder.Inbox;
        }

        // When listener is null, nobody is notified, but selectedFolder has already been updated.
        if(messageTabs.listener != null) {
            messageTabs.listener.onFolderChanged(messageTabs.selectedFolder);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView headerText = tab.getCustomView().findViewById(R.id.tab_header_text);
            // unselected tab text colour
            headerText.setTextColor(
                    ContextCompat.getColor(messageTabs.getContext(), 2131099916));
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView headerText = tab.getCustomView().findViewById(R.id.tab_header_text);
            headerText.setTextColor(
                    ContextCompat.getColor(messageTabs.getContext(), 2131099869));
        }
    }
}
