/*
 * Turns a TabLayout selection into a TabType and stores it on TransactionTabsView. It then tells
 * that view's listener and saves the tab position in the shared account model. The tab type is
 * chosen by matching the tab's label text, not its position. The custom header text gets one color
 * when a tab is selected or reselected and another when it is unselected.
 */
package app.ui;

import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountStatusModel;

import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;

final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private TransactionTabsView transactionTabsView;
    private AccountStatusModel accountStatus;


    TabSelectedListener(TransactionTabsView transactionTabsView, AccountStatusModel accountStatus) {
        super();
        this.transactionTabsView = transactionTabsView;
        this.accountStatus = accountStatus;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only tabs with a custom view are recolored, and that view must contain the header text
        // view.
        if (tab != null && tab.getCustomView() != null) {

            TextView customView = tab.getCustomView().findViewById(R.id.tab_header_text);
            customView.setTextColor(ContextCompat.getColor(transactionTabsView.getContext(), 2131099869));
        }

        // Labels are compared ignoring case, so "scheduled" and "SCHEDULED" both match. Any other
        // label, and a tab or label that is null, selects Transactions.
        if (tab != null && tab.getText() != null && tab.getText().toString().equalsIgnoreCase("Scheduled")) {
            transactionTabsView.tabType = TransactionTabsView.TabType.Scheduled_Transactions;
        } else if (tab != null && tab.getText() != null && tab.getText().toString().equalsIgnoreCase("Benefits")) {
            transactionTabsView.tabType = TransactionTabsView.TabType.Benefits;
        } else if (tab != null && tab.getText() != null && tab.getText().toString().equalsIgnoreCase("Instalments")) {
            transactionTabsView.tabType = TransactionTabsView.TabType.Instalments;
        } else if (tab != null && tab.getText() != null) {
            transactionTabsView.tabType = TransactionTabsView.TabType.Transactions;
        } else {
            transactionTabsView.tabType = TransactionTabsView.TabType.Transactions;
        }

        // The listener gets the new type before mCurrentTab is written.
        transactionTabsView.listener.onTabTypeSelected(transactionTabsView.tabType);
        // The selected position is kept on the account model, outside the tab view.
        accountStatus.mCurrentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView customView = tab.getCustomView().findViewById(R.id.tab_header_text);

            customView.setTextColor(ContextCompat.getColor(transactionTabsView.getContext(), 2131099916));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView customView = tab.getCustomView().findViewById(R.id.tab_header_text);

            customView.setTextColor(ContextCompat.getColor(transactionTabsView.getContext(), 2131099869));
        }
    }
}
