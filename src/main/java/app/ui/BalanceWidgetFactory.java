/*
 * Supplies the rows of the balance widget's list. Each load calls BalanceRefresher.fetchBalances
 * synchronously, keeps the combined model, then schedules the after-refresh broadcast with the
 * resulting status and row count. getCount and getViewAt read that model. Header entries are
 * rendered with the profile layout and the rest with the account layout, coloured by whether the
 * last load succeeded.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.ui.BalanceWidgetProvider.BalanceWidgetAction;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.BalanceWidgetModel;
import androidx.core.content.ContextCompat;

public final class BalanceWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private Context context;

    /**
     * Replaced as a whole on each load; its rows include profile headers as well as account
     * entries.
     */
    private BalanceWidgetModel balanceModel = new BalanceWidgetModel();

    public BalanceWidgetFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onDataSetChanged() {

        // Fetches on the calling thread and blocks until the balances arrive.
        loadBalances();
    }

    @Override
    public void onCreate() {

        loadBalances();
    }

    @Override
    public void onDestroy() {

    }
    @Override
    public int getCount() {
        
        // Counts header rows too: one profile with two shown accounts gives 3.
        return balanceModel.getBalanceDetails().size();
       
    }

    @Override
    public RemoteViews getViewAt(int position) {

        // Every clickable view gets this same empty fill-in intent, so clicks carry no
        // row-specific data.
        Intent intent = new Intent();

        if (balanceModel != null && balanceModel.getBalanceDetails() != null && balanceModel.getBalanceDetails().size() > 0 &&
                balanceModel.getBalanceDetails().size() >= position && balanceModel.getBalanceDetails().get(position).isHeader()) {
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.balance_widget_item_profile);
            view.setTextViewText(R.id.balance_widget_item_profile_name, balanceModel.getBalanceDetails().get(position).getProfileName());
            view.setOnClickFillInIntent(R.id.balance_widget_item_profile_name, intent);
            return view;
        }
        else
        {
            if (balanceModel != null && balanceModel.getBalanceDetails() != null && balanceModel.getBalanceDetails().size() > 0 &&
                    balanceModel.getBalanceDetails().size() >= position) {

                int textColor = ContextCompat.getColor(context, R.color.ing_orange_lighter);
                // Grey on success, the lighter orange otherwise, which includes rows built from
                // locally stored balances after a failed request.
                if (balanceModel.getRefreshStatus().equalsIgnoreCase(BalanceWidgetAction.REFRESH_STATUS_SUCCESS.toString()))
                    textColor = ContextCompat.getColor(context, R.color.ing_grey);
                RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.balance_widget_item);
                view.setTextColor(R.id.balance_widget_item_account_name, textColor);
                view.setTextViewText(R.id.balance_widget_item_account_name, balanceModel.getBalanceDetails().get(position).getAccountName());
                view.setTextColor(R.id.balance_widget_item_account_balance, textColor);
                view.setTextViewText(R.id.balance_widget_item_account_balance, balanceModel.getBalanceDetails().get(position).getAccountBalance());

                view.setOnClickFillInIntent(R.id.balance_widget_item_account_name, intent);
                view.setOnClickFillInIntent(R.id.balance_widget_item_account_balance, intent);

                return view;
            }else {
                RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.balance_widget_item);
                view.setTextViewText(R.id.balance_widget_item_account_name, "");
                view.setTextViewText(R.id.balance_widget_item_account_balance, "");

                view.setOnClickFillInIntent(R.id.balance_widget_item_account_name, intent);
                view.setOnClickFillInIntent(R.id.balance_widget_item_account_balance, intent);
                return view;
            }
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.balance_widget_item_loading);
        return remoteView;
    }

    @Override
    public int getViewTypeCount() {
        // One type for profile headers and one for account rows; the fallback row reuses the
        // account layout.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the row positions.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    private void loadBalances() {
        balanceModel = new BalanceWidgetModel();

        BalanceRefresher balanceRefresher = new BalanceRefresher(context);
        balanceModel = balanceRefresher.fetchBalances();

        // Each load ends with an after-refresh broadcast, and because every BalanceRefresher
        // shares one handler, sending it also cancels any refresh broadcast still waiting.
        if (balanceModel != null && balanceModel.getRefreshStatus().equalsIgnoreCase(BalanceWidgetAction.REFRESH_STATUS_SUCCESS.toString())) {
            int dataSize = balanceModel.getBalanceDetails().size();
            new BalanceRefresher(context).sendAfterRefresh(BalanceWidgetAction.REFRESH_STATUS_SUCCESS.toString(),dataSize);
        }
        else {
            if (balanceModel != null) {
                int dataSize = balanceModel.getBalanceDetails().size();
                new BalanceRefresher(context).sendAfterRefresh(BalanceWidgetAction.REFRESH_STATUS_FAILED.toString(),dataSize);
            }
            else
                new BalanceRefresher(context).sendAfterRefresh(BalanceWidgetAction.REFRESH_STATUS_FAILED.toString(),0);
        }

    }
}
