/*
 * Builds the balance widget's list model and schedules the broadcasts that drive widget refreshes.
 * fetchBalances runs BalanceLoadTask on the shared thread pool and waits for it. The task walks
 * each profile from the database and merges the rows that fetchDataFromServer builds for each one
 * into a single model. refresh and sendAfterRefresh post delayed broadcasts on one static Handler,
 * and each call first clears everything pending on it, so only the latest request is delivered.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import app.ui.BalanceWidgetProvider.BalanceWidgetAction;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.BalanceWidgetModel;
import au.com.dorvevik.android.model.PreLoginResponseStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BalanceRefresher {

    Context context;

    public BalanceRefresher(Context context) {
        this.context = context;
    }

    /**
     * Static, so every BalanceRefresher, including the short-lived ones BalanceWidgetFactory
     * creates, posts to and clears the same queue; it is created on first use and binds to the
     * looper of the thread making that call.
     */
    private static Handler handler = null;

    /**
     * Debounces requests: each call clears the queue and posts a REFRESH_CLICKED broadcast 5 s
     * later, so calls at 0 s, 2 s and 4 s yield a single broadcast at 9 s. Clearing also drops a
     * pending after-refresh broadcast.
     */
    public void refresh() {
        if (handler == null)
            handler = new android.os.Handler();
        else
            handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.setAction(BalanceWidgetAction.REFRESH_CLICKED.toString());
                // Only receivers holding this permission get the broadcast.
                context.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
            }
        }, TimeUnit.SECONDS.toMillis(5));


    }

    /**
     * Posted 3 s later. This also cancels any refresh still pending from refresh.
     */
    public void sendAfterRefresh(final String refreshStatus,final int dataSize) {

        if (handler == null)
            handler = new android.os.Handler();
        else
            handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.setAction(BalanceWidgetAction.AFTER_REFRESH.toString());
                intent.putExtra(BalanceWidgetAction.REFRESH_STATUS.toString(), refreshStatus);
                intent.putExtra(BalanceWidgetAction.DATA_SIZE.toString(), dataSize);
                context.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
            }
        }, TimeUnit.SECONDS.toMillis(3));
    }


    final class BalanceLoadTask extends AsyncTask<Void, Void, BalanceWidgetModel> {

        private BalanceRefresher refresher = BalanceRefresher.this;
        @Override
        protected BalanceWidgetModel doInBackground(Void... voids) {
            DBClient db = DBClient.getInstance(refresher.context);
            List<String> profileList = db.getProfileList();
            BalanceWidgetModel allBalances = new BalanceWidgetModel();
            // Starts as success; fetchDataFromServer may overwrite it with failed and nothing sets
            // it back, so one failing profile marks the whole combined model failed.
            allBalances.setRefreshStatus(BalanceWidgetAction.REFRESH_STATUS_SUCCESS.toString());

            for(String profile : profileList) {
                // Profiles are handled one after another, so rows come out grouped by profile in
                // list order; an empty profile list yields a successful model with no rows.
                BalanceWidgetModel moreInfoModel = refresher.fetchDataFromServer(profile, allBalances);


                allBalances.getBalanceDetails().addAll(moreInfoModel.getBalanceDetails());

            }
            return allBalances;

        }
    }

    /**
     * Blocks the calling thread until the task completes; if running or waiting throws, the error
     * is logged and the empty model made here is returned.
     */
    public BalanceWidgetModel fetchBalances() {
        BalanceWidgetModel resultBalance = new BalanceWidgetModel();
        try {
            BalanceLoadTask loadTask = new BalanceLoadTask();
            resultBalance = loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        } catch (Exception e) {
            ErrorLogger.logError();
        }
        return resultBalance;
    }

    // Failures are reported on the combined model; the local balances are still returned.
    private BalanceWidgetModel fetchDataFromServer(String customerNumberHashed, BalanceWidgetModel allBalances)
    {
        // Builds this profile's rows in two passes: first from locally stored balances, then, when
        // an account is set to show its balance and the server calls succeed, again from the
        // server's figures.
        BalanceWidgetModel balanceWidgetModel = new BalanceWidgetModel();
        DBClient db = DBClient.getInstance(context);
        String profileName = db.getUserNickname(customerNumberHashed);

        List<AccountStatusModel> sub_account = new ArrayList<>();
        String accountOrderKey = DBClient.getUserKey("key_account_num_by_order", customerNumberHashed);

        // The order string is looked up in the in-memory cache first; when that gives an empty
        // value it is read from preferences and the result is put into the cache.
        String account_num_order = (String) DBClient.preferenceCache.get(accountOrderKey);
        if (StringUtils.isEmpty((CharSequence) account_num_order)) {
            account_num_order = db.preferences.getString(accountOrderKey, null);
            DBClient.preferenceCache.put(accountOrderKey, account_num_order);
        }
        if (account_num_order != null && account_num_order.length() != 0) {
            // For example "111;222" loads accounts 111 and 222 in that order; numbers with no
            // stored account are skipped, and this order decides row order in both passes.
            String[] account_num_order_list = account_num_order.split(";");

            for (String accountNum : account_num_order_list) {
                AccountStatusModel asm = db.loadStoredAccount(accountNum, customerNumberHashed);
                if (asm != null) {
                    sub_account.add(asm);
                }
            }
        }


        // The profile header is added once, just before the first shown account, so a profile with
        // no shown accounts contributes no rows and makes no network calls.
        boolean newBalanceHeader = true;
        boolean hasAtLeastOnceAccountNeedsBalanceShow = false;


        for (AccountStatusModel account : sub_account) {
            if (account.isBalanceShow == true)
            {
                hasAtLeastOnceAccountNeedsBalanceShow = true;
                if (newBalanceHeader)
                {
                    balanceWidgetModel.addBalanceHeaderItem(profileName);
                    newBalanceHeader = false;
                }
                // Current balance is shown when the product predicate holds, otherwise available
                // balance; the same rule is applied to the server figures below.
                if (ProductPredicates.showsCurrentBalance(account.mDetailInstance.Product))
                    balanceWidgetModel.addBalanceItem(account.mDetailInstance.AccountNameDisplay,  Formatting.formatCurrency(account.mDetailInstance.CurrentBalance));
                else
                    balanceWidgetModel.addBalanceItem(account.mDetailInstance.AccountNameDisplay,  Formatting.formatCurrency(account.mDetailInstance.AvailableBalance));
            }
        }

        if (hasAtLeastOnceAccountNeedsBalanceShow)
        {
            GenericRes<PreLoginResponseStruct> getPreLoginBalanceRes = null;
            PreLoginTokenRefresher pltr  = new  PreLoginTokenRefresher(context, customerNumberHashed);
            boolean writeTokenResToDBRes = pltr.refreshToken(true);
            if (!writeTokenResToDBRes)
            {
                allBalances.setRefreshStatus(BalanceWidgetAction.REFRESH_STATUS_FAILED.toString());
                return balanceWidgetModel;
            }

            PreLoginBalanceRequester iplbr = new PreLoginBalanceRequester(context, customerNumberHashed);
            getPreLoginBalanceRes = iplbr.requestBalance();
            // A null response, a false Result or a missing account list counts as a failure, just
            // like a failed token refresh.
            if (getPreLoginBalanceRes == null || !getPreLoginBalanceRes.Result || getPreLoginBalanceRes.getResponse() == null || ((PreLoginResponseStruct) getPreLoginBalanceRes.getResponse()).getAccount() == null)
            {
                allBalances.setRefreshStatus(BalanceWidgetAction.REFRESH_STATUS_FAILED.toString());
                return balanceWidgetModel;
            }
            // Discards the local rows: from here only accounts found in the server response
            // appear, so if none match, the profile contributes nothing.
            balanceWidgetModel = new BalanceWidgetModel();
            newBalanceHeader = true;
            for (AccountStatusModel account : sub_account)
            {
                PreLoginResponseStruct preLoginResponseStruct = getPreLoginBalanceRes.getResponse();

                for (AccountDetailModel remoteAccount : preLoginResponseStruct.getAccount())
                {
                    // Account numbers are compared ignoring case; each matching remote entry adds
                    // a row, so a number repeated in the response yields repeated rows.
                    if (account != null && account.mDetailInstance != null && account.mDetailInstance.getAccountNumber().equalsIgnoreCase(remoteAccount.getAccountNumber()) && account.isBalanceShow == true)
                    {
                        if (newBalanceHeader)
                        {
                            balanceWidgetModel.addBalanceHeaderItem(profileName);
                            newBalanceHeader = false;
                        }

                        if (ProductPredicates.showsCurrentBalance(account.mDetailInstance.Product))
                            balanceWidgetModel.addBalanceItem(account.mDetailInstance.AccountNameDisplay, Formatting.formatCurrency(remoteAccount.CurrentBalance));
                        else
                            balanceWidgetModel.addBalanceItem(account.mDetailInstance.AccountNameDisplay, Formatting.formatCurrency(remoteAccount.AvailableBalance));
                    }
                }
            }
        }
        return balanceWidgetModel;
    }

}
