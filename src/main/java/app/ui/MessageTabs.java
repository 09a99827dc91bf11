/*
 * Message folder tabs built on ExpandableLayout. createTabView inflates one header per Folder,
 * with its badge hidden and the folder's name as the text. MessageTabsSelectionListener later
 * writes selectedFolder and notifies listener. The context passed to the constructor also serves
 * as the folder listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import com.google.android.material.tabs.TabLayout;

public final class MessageTabs extends ExpandableLayout {

    public enum Folder {
        Inbox(0),
        Sent(1),
        Draft(2);

        private int value;

        Folder(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public interface FolderListener {
        void onFolderSelected(Folder folder);

        /**
         * Selection changes arrive here, and by default go on to onFolderSelected, so implementers
         * only need that one method.
         */
        default void onFolderChanged(Folder folder) { onFolderSelected(folder); }
    }

    private Context context;

    public Folder selectedFolder;
    public FolderListener listener;
    public TabLayout tabLayout;

    public MessageTabs(Context context, TabLayout tabLayout) {
        super(context);
        this.context = context;
        // The context must implement FolderListener; otherwise this cast throws ClassCastException
        // during construction.
        this.listener = (FolderListener) context;
        this.tabLayout = tabLayout;
    }

    public final View createTabView(Folder tabName) {
        // custom tab header layout
        View customView = LayoutInflater.from(context).inflate(
                2131558837, null);
        TabViewHolder tabHolder = new TabViewHolder(customView);

        TextView unreadCountText = (TextView)tabHolder.itemView.findViewById(R.id.tab_header_badge);
        // Every new tab header starts with its badge hidden.
        unreadCountText.setVisibility(View.GONE);

        // The header shows the enum constant's name; for example, Folder.Sent gives "Sent".
        String folderName = tabName.toString();

        TextView headerText = tabHolder.itemView.findViewById(R.id.tab_header_text);
        headerText.setText(folderName);

        return customView;
    }

    @Override
    @Deprecated
    public final void setLayout(boolean isExpanded, int position) {
        // Always throws, so nothing may reach ExpandableLayout.setLayout through this class.
        throw new UnsupportedOperationException();
    }
}
