/*
 * Backs one account's detail list, with rows chosen by the selected tab. onTabTypeSelected stores
 * tabType, and getCount and getView branch on it, so nothing is listed until a tab is chosen. The
 * constructor builds the account model that every method reads, and it creates the instalments
 * manager, which reports changes through onInstalmentsDataChanged. Further transaction pages load
 * from a footer row placed at index equal to the list size, when it is clicked or when the list
 * reports its last item visible. TransactionHistoryLoader fetches the page in the background, then
 * appends to accountStatus and advances mCurrentPage. canLoadMore is cleared while a request runs,
 * which keeps a second one from starting.
 */
package app.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseResponseContract;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.PendingTransactionToTransactionMapper;
import au.com.dorvevik.android.model.Transaction;
import au.com.dorvevik.android.model.TransactionHistoryRequest;
import au.com.dorvevik.android.model.TransactionHistoryResponseStruct;
import au.com.dorvevik.android.of.IOfAccountInstalmentsChangeListener;
import au.com.dorvevik.android.of.OfAccountInstalmentsManager;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AccountTransactionListAdapter extends BaseAdapter implements View.OnClickListener, OnLastItemVisibleListener, TransactionTabsView.TabSelectionListener, IOfAccountInstalmentsChangeListener {
    private final PortfolioRepository portfolioRepository;
    private final TransactionService transactionService;
    public final Activity activity;
    private final AccountApi accountApi;
    private final OfferHelper offerHelper;
    public final FeaturesToggle featuresToggle;
    /**
     * Read by getCount and getView. TransactionHistoryLoader changes it in place by appending
     * transactions, setting the total count and advancing mCurrentPage, so its list grows as pages
     * arrive.
     */
    public AccountStatusModel accountStatus;
    public View emptyView;
    public boolean pagingEnabled = true;
    /**
     * Cleared when a page request starts and set again in onPostExecute, whether the request
     * worked or failed. onTabTypeSelected also sets it again.
     */
    public boolean canLoadMore = true;
    private TransactionHeaderView headerView;
    /**
     * Maps a row's formatted date to the first position that showed a header for it, kept in
     * insertion order. It is filled only as rows are drawn, and only the constructor clears it.
     * Example: rows 0 and 1 share a date, so row 0 stores it and shows the header. Row 1 finds the
     * date already stored, but 1 is not a stored position, so its header is hidden.
     */
    private final Map<String, Integer> headerDates = new LinkedHashMap<>();
    public TransactionTabsView.TabType tabType;
    private AccountRewardsContainer rewardsView;
    private InterestSectionView interestView;
    private FutureTransactionsView futureView;
    private TransactionFooterView footerView;
    /**
     * One empty view shared by null transaction rows and by the Benefits tab when the product has
     * neither rewards nor interest.
     */
    private View blankView;
    private ApiService apiService;
    private boolean interestEnabled;
    private CardsDetailModel cardsDetail;
    /**
     * Supplies the row count and row views for the Instalments tab.
     */
    private OfAccountInstalmentsManager instalmentsManager = null;
    /**
     * The search button pinned over the list (SectionHeaderListView builds it): shown while the
     * list is scrolled away from its ends, and hidden (pinnedShown true) at them.
     */
    public View pinnedView;
    public boolean pinnedShown = true;
    /** True while a finger is down on the list. */
    public boolean touchDown;
    /** The toggles that say whether transaction search is on. */
    public final FeaturesToggle searchSettings;

    public AccountTransactionListAdapter(final Activity activity, final PortfolioRepository portfolioRepository, final AccountApi accountApi, final TransactionService transactionService, final OfferHelper offerHelper, final FeaturesToggle featuresToggle, AccountStatusModel asModel, ApiService apiService, boolean interestEnabled) {
        this.activity = activity;
        this.portfolioRepository = portfolioRepository;
        this.accountApi = accountApi;
        this.transactionService = transactionService;
        this.offerHelper = offerHelper;
        this.featuresToggle = featuresToggle;
        this.searchSettings = featuresToggle;
        headerDates.clear();
        blankView = new View(activity);
        this.apiService = apiService;
        this.interestEnabled = interestEnabled;

        // The model passed in goes through the mapper, and only the returned model is kept. Every
        // later read, and the instalments manager below, use that result rather than asModel.
        PendingTransactionToTransactionMapper pendingTransactionToTransactionMapper = new PendingTransactionToTransactionMapper();
        this.accountStatus = pendingTransactionToTransactionMapper.mapTransactions(asModel);

        // The adapter passes itself as the change listener, so instalment updates come back
        // through onInstalmentsDataChanged.
        instalmentsManager = new OfAccountInstalmentsManager(activity, portfolioRepository, accountApi, accountStatus.mDetailInstance, this);
    }

    /**
     * True only when every link from accountStatus down to the transaction list is non-null and
     * the list has at least one entry. getCount, getItem and getView use it before indexing the
     * list.
     */
    private boolean hasTransactions() {
        return accountStatus != null
                && accountStatus.mDetailInstance != null
                && accountStatus.mDetailInstance.AccountTransactions != null
                && accountStatus.mDetailInstance.AccountTransactions.getTransactions() != null
                && accountStatus.mDetailInstance.AccountTransactions.getTransactions().size() > 0;
    }

    @Override
    public int getCount() {

        int count = 0;
        if (accountStatus.mDetailInstance.isCredit() && accountStatus.mDetailInstance.AccountStatus == 2) {
            // closed credit accounts are counted like any other account
        }
        // Benefits and Scheduled each show a single container view, so they always have exactly
        // one row.
        if (tabType == TransactionTabsView.TabType.Benefits || tabType == TransactionTabsView.TabType.Scheduled_Transactions) {
            return 1;
        } else if (tabType == TransactionTabsView.TabType.Transactions) {
            if (hasTransactions() == true) {
                count = accountStatus.mDetailInstance.AccountTransactions.getTransactions().size();
            }
            // An empty Transactions or Instalments tab still gets one row, which getView fills
            // with the empty layout.
            if (count == 0) {
                count = 1;
            }
            // One extra slot is kept for the footer at index equal to the list size. Example: 20
            // loaded with more available gives 21. None loaded with more available gives 2.
            if (accountStatus.hasMoreTransaction() == true) {
                count++;
            }

            return count;
        } else if (tabType == TransactionTabsView.TabType.Instalments) {
            count = instalmentsManager.getInstalmentsCount();
            if (count == 0) {
                count = 1;
            }
            return count;
        } else {
            // Any other value, including a null tabType before the first selection, gives no rows.
            return count;
        }
    }


    @Override
    public Object getItem(int arg0) {
        // Only positions inside the loaded transaction list return a Transaction. The footer
        // index, the empty row and every other tab return null.
        if (tabType == TransactionTabsView.TabType.Transactions) {
            if (arg0 < (this.hasTransactions() == true ? accountStatus.mDetailInstance.AccountTransactions.getTransactions().size() : 0)) {
                return accountStatus.mDetailInstance.AccountTransactions.getTransactions().get(arg0);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        // The position itself serves as the id.
        return arg0;
    }

    @Override
    public View getView(final int arg0, View arg1, ViewGroup arg2) {

        if (tabType == TransactionTabsView.TabType.Transactions) {
            if (this.hasTransactions() == true) {
                // The index one past the last transaction is the footer. getCount only provides it
                // while hasMoreTransaction is true. A new footer is built on each call and kept in
                // footerView, because onPostExecute and onLastItemVisible use the latest one.
                if (arg0 == (this.hasTransactions() == true ? accountStatus.mDetailInstance.AccountTransactions.getTransactions().size() : 0)) {
                    footerView = new TransactionFooterView(activity);
                    footerView.setOnClickListener(this);
                    arg1 = footerView;
                } else {
                    Transaction item = (Transaction) accountStatus.mDetailInstance.AccountTransactions.getTransactions().get(arg0);
                    if (item == null) {
                        return blankView;
                    }

                    TransactionRowView transactionRowView;
                    // A recycled row is reused only if it is already a TransactionRowView. Footers
                    // and other views passed in are not reused here.
                    if (arg1 != null && arg1 instanceof TransactionRowView) {
                        transactionRowView = (TransactionRowView) arg1;
                    } else {
                        transactionRowView = new TransactionRowView(activity, transactionService);
                    }

                    arg1 = transactionRowView;
                    transactionRowView.setData(item, accountStatus.mDetailInstance.BSB, accountStatus.mDetailInstance.getAccountNumber(), accountStatus.mDetailInstance.Nickname, accountStatus.mDetailInstance.Product.getProductName());
                    // The header decision uses the date at day precision, so rows on the same day
                    // share one header.
                    String date = Formatting.formatDate(item.getTransactionDate(), Formatting.DateFormatPattern.dd_MMM_yyyy);
                    if (headerDates.containsKey(date) == true) {
                        if (headerDates.containsValue(arg0) == true) {
                            transactionRowView.setHeaderVisibility(true);
                        } else {
                            transactionRowView.setHeaderVisibility(false);
                        }
                    } else {
                        headerDates.put(date, arg0);
                        transactionRowView.setHeaderVisibility(true);
                    }
                    transactionRowView.invalidate();
                }
            } else {
                // With no transactions, the single row is a fresh inflation of that layout
                // resource without a parent.
                arg1 = LayoutInflater.from(activity).inflate(2131558795, null);
            }
        } else if (tabType == TransactionTabsView.TabType.Scheduled_Transactions) {
            boolean hasScheduleTransactions = (accountStatus != null && accountStatus.mDetailInstance != null && accountStatus.mDetailInstance.FutureDatedTransaction != null && accountStatus.mDetailInstance.FutureDatedTransaction.size() > 0) == true;
            if (hasScheduleTransactions == true) {
                // The scheduled view is created and given data only once, then the same instance
                // is returned on every later call.
                if (futureView == null) {
                    futureView = new FutureTransactionsView(activity);
                    futureView.setData(accountStatus, this.featuresToggle);
                }
                arg1 = futureView;
            } else {
                arg1 = LayoutInflater.from(activity).inflate(2131558795, null);
            }
        } else if (tabType == TransactionTabsView.TabType.Benefits) {
            // Rewards take priority over interest. The recycled view is used if its type matches,
            // otherwise the cached instance, which is created and filled on first use.
            if (accountStatus.mDetailInstance.Product.isHasRewards() == true) {
                if (arg1 != null && arg1 instanceof AccountRewardsContainer) {
                    rewardsView = (AccountRewardsContainer) arg1;
                } else if (rewardsView == null) {
                    rewardsView = new AccountRewardsContainer(activity, offerHelper, accountApi, apiService, featuresToggle.isOERefreshEnabled(), featuresToggle.isEverydayImpactEnabled());
                    rewardsView.setData(accountStatus);
                }
                arg1 = rewardsView;
            } else {
                if (accountStatus.mDetailInstance.Product.isHasInterest() == true) {
                    if (arg1 != null && arg1 instanceof InterestSectionView) {
                        interestView = (InterestSectionView) arg1;
                    } else if (interestView == null) {
                        interestView = new InterestSectionView(activity, offerHelper, featuresToggle, accountApi, apiService, interestEnabled);
                        interestView.setData(accountStatus);
                    }
                    arg1 = interestView;
                } else {
                    arg1 = blankView;
                }
            }
        } else if (tabType == TransactionTabsView.TabType.Instalments) {
            // The manager builds each instalment row by position, and the recycled view is not
            // passed on.
            arg1 = instalmentsManager.getView(arg0);
        } else {
            // For any other tab value, a TextView one pixel high stands in for the row.
            TextView tv = new TextView(activity);
            tv.setHeight(1);
            arg1 = tv;
        }
        return arg1;
    }

    /**
     * Builds the header lazily and returns the same instance on every later call. Locking on the
     * adapter keeps two concurrent callers from each building one.
     */
    public TransactionHeaderView createHeader() {
        synchronized (this) {
            if (headerView == null) {
                headerView = new TransactionHeaderView(activity);
            }
            return headerView;
        }
    }

    @Override
    public void onTabTypeSelected(TransactionTabsView.TabType tabType) {
        this.tabType = tabType;
        // Paging is enabled again for the new tab, even if a page request is still running.
        canLoadMore = true;
        notifyDataSetChanged();
        // Choosing Benefits makes sure the rewards and interest views exist and asks each to fetch
        // its details. Both are fetched when the product has both, although getView shows only the
        // rewards view then.
        if (this.tabType == TransactionTabsView.TabType.Benefits) {
            if (accountStatus.mDetailInstance.Product.isHasRewards() == true) {
                if (rewardsView == null) {
                    rewardsView = new AccountRewardsContainer(activity, offerHelper, accountApi, apiService, featuresToggle.isOERefreshEnabled(), featuresToggle.isEverydayImpactEnabled());
                    rewardsView.setData(accountStatus);
                }
                rewardsView.getRewardDetails();
            }
            if (accountStatus.mDetailInstance.Product.isHasInterest() == true) {
                if (interestView == null) {
                    interestView = new InterestSectionView(activity, offerHelper, featuresToggle, accountApi, apiService, interestEnabled);
                    interestView.setData(accountStatus);
                }
                interestView.getInterestDetails();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only a footer click while no request is running starts a load. The flag is cleared
        // before the task starts, so a quick second click does nothing.
        if (v instanceof TransactionFooterView && canLoadMore) {
            canLoadMore = false;
            footerView.setUpdating(true);
            TransactionHistoryLoader transactionHistoryLoader = new TransactionHistoryLoader();
            // The page number is passed as a string, and doInBackground parses it back with
            // Integer.parseInt.
            transactionHistoryLoader.execute(new String[]{accountStatus.mDetailInstance.getAccountNumber(), accountStatus.mCurrentPage.toString()});
        }
    }

    @Override
    public void onLastItemVisible() {
        // The Handler is bound to the calling thread's Looper, and the check runs 500 ms later. If
        // several calls arrive within that delay, each runnable tests canLoadMore, so only the
        // first starts a load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // footerView is non-null only once the footer row has been drawn, so loading waits
                // until it is on screen.
                if (accountStatus.hasMoreTransaction() == true && footerView != null && canLoadMore) {
                    canLoadMore = false;
                    footerView.setUpdating(true);
                    TransactionHistoryLoader transactionHistoryLoader = new TransactionHistoryLoader();
                    transactionHistoryLoader.execute(new String[]{accountStatus.mDetailInstance.getAccountNumber(), accountStatus.mCurrentPage.toString()});
                }

            }
        }, 500);
    }

    @Override
    public void onInstalmentsDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * An inner class, so it reads and changes the adapter's accountStatus, footerView and
     * canLoadMore directly. It is executed with a String array of the account number and the page
     * number.
     */
    final class TransactionHistoryLoader extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] args) {

            String[] params = (String[]) args;
            canLoadMore = false;

            TransactionHistoryRequest transactionHistoryRequest = new TransactionHistoryRequest(params[0], Integer.parseInt(params[1]));
            BaseResponseContract transactionHistoryResponse = new TransactionHistoryResponseStruct();
            ApiClient serviceClient = portfolioRepository.apiClient;
            String url = serviceClient.getUrl(ApiURL.REQUEST_TRANSACTION_HISTORY);
            // Sent with an empty header map, the TIME_OUT_VAR timeout and a HighRisk token. A null
            // result is treated like a failed call.
            HttpResponseStruct httpResponse = serviceClient.executeWithToken(url, new HashMap<>(), transactionHistoryRequest, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
            if (httpResponse == null) {
                transactionHistoryResponse.errorCode = "E80";
                return transactionHistoryResponse;
            }
            // Only an OK status is parsed. If the body doesn't parse, a fresh response carrying
            // the fallback code takes its place. Every other status sets only an error code on the
            // empty response.
            if (httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
                transactionHistoryResponse = (TransactionHistoryResponseStruct) Formatting.fromJson(httpResponse.resStr, TransactionHistoryResponseStruct.class);
                if (transactionHistoryResponse == null) {
                    transactionHistoryResponse = new TransactionHistoryResponseStruct();
                    transactionHistoryResponse.errorCode = "E80";
                }
            } else if (httpResponse.resCode == HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION) {
                transactionHistoryResponse.errorCode = "E90";
            } else if (httpResponse.resCode == HttpConfig.HTTPStatus.NORMAL_TOKEN_ERROR) {
                transactionHistoryResponse.errorCode = "E17";
            } else if (RetryableStatuses.isRetryable(httpResponse.resCode)) {
                transactionHistoryResponse.errorCode = "E110";
            } else {
                transactionHistoryResponse.errorCode = "E80";
            }
            return transactionHistoryResponse;
        }

        /**
         * Runs on the UI thread. The spinner is turned off and paging enabled again before the
         * result is checked, so this also happens on errors.
         */
        @Override
        protected void onPostExecute(Object args) {

            TransactionHistoryResponseStruct transactionHistoryResponseStruct = (TransactionHistoryResponseStruct) args;
            footerView.setUpdating(false);
            canLoadMore = true;
            if (transactionHistoryResponseStruct != null) {
                if (transactionHistoryResponseStruct.Result == true) {
                    if (transactionHistoryResponseStruct.getResponse().getTransactions() != null) {
                        ArrayList<Transaction> transactions = transactionHistoryResponseStruct.getResponse().getTransactions();
                        if (transactions != null && transactions.size() != 0) {
                            // New transactions are appended after the loaded ones, in server
                            // order, and the list is created first if the model has none.
                            if (accountStatus.mDetailInstance.AccountTransactions.getTransactions() == null) {
                                accountStatus.mDetailInstance.AccountTransactions.setTransactions(new ArrayList<Transaction>());
                            }

                            for (Transaction tran : transactions) {
                                accountStatus.mDetailInstance.AccountTransactions.getTransactions().add(tran);
                            }
                        }
                    }
                    // The server's total count is stored, and hasMoreTransaction is checked after
                    // it to decide whether the footer shows its end state.
                    accountStatus.setTotalNonPendingTransactionNumber(transactionHistoryResponseStruct.getResponse().getTotalTransactionsCount());
                    if (accountStatus.hasMoreTransaction() == false) {
                        footerView.setEnd();
                    }
                    // The page advances only on success, so after a failure the next request asks
                    // for the same page again. Example: page 1 loads, and the next request sends
                    // 2.
                    accountStatus.mCurrentPage++;
                    notifyDataSetChanged();
                } else {
                    // Any response whose Result is not true opens an error dialog for its code. A
                    // code with no registry entry falls back to the E80 entry.
                    ErrorObject errorObject = ErrorRegistry.getError(transactionHistoryResponseStruct.errorCode);
                    ErrorDialog errorDlg = new ErrorDialog(activity);
                    if (errorObject == null) {
                        errorDlg.errorObject = ErrorRegistry.getError("E80");
                    } else {
                        errorDlg.errorObject = errorObject;
                    }
                    errorDlg.build();
                    errorDlg.show();
                }
            }
        }
    }

    /**
     * A touch on the pinned search button is not a touch on the list, so the list doesn't hide the
     * button while it is pressed.
     */
    static final class PinnedTouchListener implements View.OnTouchListener {
        private final AccountTransactionListAdapter adapter;

        PinnedTouchListener(AccountTransactionListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean onTouch(View view, android.view.MotionEvent event) {
            // Returning false leaves the event unconsumed, so the button still handles its own
            // click.
            adapter.touchDown = false;
            return false;
        }
    }
}
