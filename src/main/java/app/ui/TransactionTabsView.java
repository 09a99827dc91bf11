/*
 * An expandable layout that inflates its tab layout into itself. It holds the selected TabType,
 * which TabSelectedListener writes, and the listener that TabSelectedListener notifies. It also
 * keeps the feature toggles, the application instance's dbClient and an instalment plan count set
 * through setNumOfInstalmentPlans.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

public final class TransactionTabsView extends ExpandableLayout {

    AccountApi accountApi;
    TabType tabType;

    FeaturesToggle featuresToggle;
    TabSelectionListener listener;
    int instalmentsCount = 0;

    public TransactionTabsView(Context context,
                               TabSelectionListener listener,
                               FeaturesToggle featuresToggle) {
        super(context);
        this.listener = listener;
        this.featuresToggle = featuresToggle;
        this.accountApi = INGApplication.getInstance().dbClient;

        LayoutInflater.from(context).inflate(2131558743, this, true);
    }

    /**
     * Always throws, so the inherited setLayout must not be called on this view.
     */
    @Override
    @Deprecated
    public void setLayout(boolean expand, int direction) {
        throw new UnsupportedOperationException();
    }

    public void setNumOfInstalmentPlans(int count) {
        instalmentsCount = count;
    }

    /**
     * Transactions is also the type used for any unrecognized tab label.
     */
    public enum TabType {
        Transactions,
        Scheduled_Transactions,
        Benefits,
        Instalments,
    }

    public interface TabSelectionListener {
        void onTabTypeSelected(TabType tabType);
    }
}
