package au.com.dorvevik.android.of;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.TransactionTabsView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.DemoCustomer;
import testsupport.ShownText;

/**
 * The account page's Instalments tab of a credit card, tapped as a finger taps it, and the rows it
 * then lists (the list scrolls them into view: they are read from its adapter).
 */
final class InstalmentsTab {
    private InstalmentsTab() {
    }

    /** Taps the card page's Instalments tab and returns the plan rows once they are loaded. */
    static List<OfAccountInstalmentView> open(AccountActivity account, String card) {
        DemoCustomer.waitFor(() -> account.getWindow().getDecorView().findViewWithTag(card) != null);
        ListView list = ShownText.find(account.getWindow().getDecorView().findViewWithTag(card), ListView.class);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getHeadersCount(); i++) {
            View header = adapter.getView(i, null, list);
            if (header instanceof TransactionTabsView) {
                TabLayout tabs = header.findViewById(R.id.tab_layout);
                for (int t = 0; t < tabs.getTabCount(); t++) {
                    if ("Instalments".contentEquals(tabs.getTabAt(t).getText())) {
                        tabs.getTabAt(t).view.performClick();
                    }
                }
            }
        }
        List<OfAccountInstalmentView> rows = new ArrayList<>();
        DemoCustomer.waitFor(() -> {
            rows.clear();
            boolean loaded = false;
            for (int i = adapter.getHeadersCount(); i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (row instanceof OfAccountInstalmentView) {
                    rows.add((OfAccountInstalmentView) row);
                }
                loaded |= row instanceof OfAccountInstalmentView || row.findViewById(R.id.view_of_instalments_empty_text) != null;
            }
            return loaded;
        });
        return rows;
    }

    /** The row of the plan with this name, or null. */
    static OfAccountInstalmentView row(List<OfAccountInstalmentView> rows, String name) {
        for (OfAccountInstalmentView row : rows) {
            if (holds(row, name)) {
                return row;
            }
        }
        return null;
    }

    /** Whether some text view under the view holds the text, shown or not (a row's details show once it is tapped). */
    static boolean holds(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

}
