/*
 * Builds the pages of a ViewPager, one per account status, or a single empty page when there are
 * none. setAccounts swaps in the list and carries BannerCancelled flags across; instantiateItem
 * then builds either a pending-account view or a pull-to-refresh list whose headers are an account
 * card, a notice, policy list or tab strip, and card banners, with a transaction adapter below.
 * Account cards are kept in accountCardViews across pages so onActiveProductChanged can refresh
 * them all, and tabCounts records each page's extra tabs. notifyDataSetChanged is debounced by two
 * seconds, and getItemPosition makes the pager rebuild every page on each change.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.insurance.model.InsurancePolicy;
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.model.Transaction;
import au.com.dorvevik.android.of.account.model.AccountOptions;
import au.com.dorvevik.android.of.view.PendingAccountView;
import au.com.dorvevik.android.util.OfferHelper;

import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Responsible for rendering accounts detail on ViewPager
 */
public final class AccountDetailAdapter extends PagerAdapter
{
	/**
	 * Context for every view built here; clickAction also casts it to Listener, so the host
	 * activity must implement that interface by the time the Call action runs.
	 */
	final Activity activity;
	private final FeaturesToggle featuresToggle;
	private final PortfolioRepository portfolioRepository;
	private final HttpClient httpClient;
	private final AccountApi accountApi;
	private final TransactionService transactionService;
	private final OfferHelper offerHelper;
	private final ApiService apiService;
	/**
	 * Asked to reload the accounts by refreshAccount when a page is built while a tab other than
	 * the first is still recorded as selected.
	 */
	Refreshable refreshable;

	/**
	 * Read once per list page when it is built, so a listener assigned later reaches only pages
	 * built after it.
	 */
	public PullToRefreshBase.PullToRefreshListener<ListView> listener;
	/**
	 * Called from the Reset PIN prompt; when null the click does nothing, and no analytics action
	 * is tracked either.
	 */
	public OnClearListener onClearListener;
	/**
	 * When non-empty, any transaction on a built page whose receipt number equals it gets
	 * mExpandFlag set; null or empty expands nothing.
	 */
	public String receiptNumberToExpand;
	/**
	 * Read when a page is built: true shows the page refreshing with a receipt-loading label,
	 * false finishes any refresh.
	 */
	public boolean refreshing = false;
	/**
	 * With shouldShowPrompt true, only the page built at focusedPosition calls setPrompt.
	 */
	public int focusedPosition;
	public boolean shouldShowPrompt = false;
	/**
	 * Sized to the account list by setAccounts; each list page stores its tab count less one at
	 * its own position. While null, nothing is stored.
	 */
	private int[] tabCounts;

	/**
	 * Maps product code to whether a new account card shows the account-closure popup icon; a null
	 * map or a code not in it means false.
	 */
	public Map<String, Boolean> popupMenuIconByProduct = null;

	/**
	 * A product type 101 account is treated as insurance only when this map is non-null and
	 * non-empty; the map also feeds the InsurancePolicyAdapter on that page.
	 */
	public Map<String, List<InsurancePolicy>> insurancePolicies = null;

	/**
	 * Only stores its collaborators; until setAccounts runs, getCount is 1 and that page is the
	 * empty view.
	 */
	public AccountDetailAdapter(Activity activity, FeaturesToggle featuresToggle,
	                            PortfolioRepository portfolioRepository, HttpClient httpClient,
	                            final AccountApi accountApi, TransactionService transactionService,
	                            OfferHelper offerHelper, ApiService apiService, Refreshable refreshable)
	{
		super();
		this.activity = activity;
		this.featuresToggle = featuresToggle;
		this.portfolioRepository = portfolioRepository;
		this.httpClient = httpClient;
		this.accountApi = accountApi;
		this.transactionService = transactionService;
		this.offerHelper = offerHelper;
		this.apiService = apiService;
		this.refreshable = refreshable;
	}

	/**
	 * Null or empty means one empty page. setAccounts assigns the caller's list by reference, so
	 * later changes to it show on pages built afterwards.
	 */
	private ArrayList<AccountStatusModel> accountStatuses = null;

    /**
     * Swaps in the new list and copies BannerCancelled onto each new account from an old account
     * with the same account number, and between any two insurance accounts, so a dismissed
     * cancellation banner stays dismissed. It does not notify the pager; call notifyDataSetChanged
     * or setReloadRequired afterwards.
     */
    public final void setAccounts(ArrayList<AccountStatusModel> accountStatuses2)
    {
    	ArrayList<AccountStatusModel> temp = null;
    	if(accountStatuses != null)
    		temp = (ArrayList<AccountStatusModel>) accountStatuses.clone();
    	this.accountStatuses = accountStatuses2;
        if(accountStatuses != null){

	  // Every old/new pair is compared. When several old accounts match one new account, the last
	  // match in the old list wins, e.g. two old insurance accounts both feed the new insurance
	  // account and the second one's flag remains.
	  if(temp!=null && temp.size()>0)
			for(AccountStatusModel a1:temp)
	            for(AccountStatusModel a2 : accountStatuses)
					if((!(a1.mDetailInstance.getAccountNumber().equals(a2.mDetailInstance.getAccountNumber())))
							&& !(a1.mDetailInstance.isInsurance() && a2.mDetailInstance.isInsurance())) { /* keep insurance cancelled banner displayed after account refresh */
					} else {
						a2.mDetailInstance.BannerCancelled = a1.mDetailInstance.BannerCancelled;
					}
			// A fresh array of zeros for each new non-null list, so counts from the previous list
			// are dropped until pages are rebuilt.
			tabCounts = new int[accountStatuses.size()];
		}
    }

	/**
	 * Cards built by instantiateItem and reused when a page is built again: ordinary cards are
	 * matched by identity of their AccountDetailModel, insurance pages share the first card
	 * flagged insuranceCard. Nothing here removes entries.
	 */
	private final List<AccountCardView> accountCardViews = new ArrayList<AccountCardView>();

	/**
	 * Refreshes each card kept in accountCardViews, including cards whose pages have since been
	 * destroyed.
	 */
	public final void onActiveProductChanged(){
		if(accountCardViews==null)
			return;
		for(AccountCardView accountCardView:accountCardViews){
			accountCardView.refresh();
		}
		
	}
	
	/**
	 * Delayed notifications still waiting to fire; see notifyDataSetChanged.
	 */
	private int pendingNotifications = 0;

	/**
	 * Builds the page for position and adds it to container. A pending credit account with a
	 * pre-production or new card gets a PendingAccountView; every other case gets a
	 * SectionHeaderListView whose headers are added in order: account card, then a notice or tab
	 * strip, with banners and prompts chosen from the card's state.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		AccountStatusModel accountStatus = null;
		boolean isInsurance = false;
		boolean isPending = false;
		// position indexes accountStatuses directly; getCount keeps the pager within the list when
		// it is non-empty.
		if (accountStatuses != null && accountStatuses.size() > 0) {
			accountStatus = accountStatuses.get(position);
			if (accountStatus != null && accountStatus.mDetailInstance != null) {
				isPending = accountStatus.mDetailInstance.isCredit() && accountStatus.mDetailInstance.isPending();

				// The card is stored on the model here and looked up again below for list pages.
				CardsDetailModel card = accountApi.getAccountCard(accountStatus.mDetailInstance.getAccountNumber());
				accountStatus.mDetailInstance.card = card;

				// product type 101 is insurance
				isInsurance = accountStatus.mDetailInstance.Product.getProductType() == 101 &&
						insurancePolicies != null && !insurancePolicies.isEmpty();

				// A pending credit account with any other card state, or no card, falls through to
				// the list page.
				if (isPending && card != null && (card.isPreProduction() || card.isNew())) {
					View view;

					AccountDetailModel item = accountStatus.mDetailInstance;
					view = new PendingAccountView(activity, httpClient, accountApi, featuresToggle, false);
					// OE activation status is set only when at least one OE account is pending and
					// none is not pending. Example: two OE accounts both pending sets it; one
					// pending and one active does not.
					boolean oePending = false;
					for (AccountStatusModel status : accountStatuses) {
						if (status.mDetailInstance.Product.isOE()
								&& status.mDetailInstance.isPending()) {
							oePending = true;
							break;
						}
					}
					if (oePending) {
						boolean oeNotPending = false;
						for (AccountStatusModel status : accountStatuses) {
							if (status.mDetailInstance.Product.isOE()
									&& !status.mDetailInstance.isPending()) {
								oeNotPending = true;
								break;
							}
						}
						if (!oeNotPending) {
							((PendingAccountView) view).setOeActivationStatus(true);
						}
					}
					((PendingAccountView) view).setData(accountStatuses, item);
					((PendingAccountView) view).updateActivationStatus(card != null && card.isWaitingForActivation() && card.isCardActivationLimitReached());
					container.addView(view);
					return view;
				}
			}
		}

		SectionHeaderListView accountList = new SectionHeaderListView(activity.getApplicationContext());
		accountList.setActivityInstance(activity);
		accountList.initRefresh();
		accountList.setOnRefreshListener(listener);

		if (accountStatuses != null && accountStatuses.size() > 0)
		{
			if (accountStatus != null && accountStatus.mDetailInstance != null)
			{
				if (accountStatus.mDetailInstance.AccountTransactions != null && accountStatus.mDetailInstance.AccountTransactions.getTransactions() != null &&
						accountStatus.mDetailInstance.AccountTransactions.getTransactions().size() > 0) {
					for (Transaction trans : accountStatus.mDetailInstance.AccountTransactions.getTransactions()) {
						// Flags are only set here, never cleared, so a matching transaction stays
						// expanded on later rebuilds.
						if (receiptNumberToExpand != null) {
							if (receiptNumberToExpand.length() > 0 && receiptNumberToExpand.equals(trans.getReceiptNumber())) {
								trans.mExpandFlag = true;
							}
						}
					}
				}


				// Every build of the page starts this account with its interest,
				// pending-transactions and rewards sections closed.
				accountStatus.isInterestOpen = false;
				accountStatus.isPendingTransactionsOpen = false;
				accountStatus.isRewardsOpen = false;

				CardsDetailModel card = accountApi.getAccountCard(accountStatus.mDetailInstance.getAccountNumber());
				accountStatus.mDetailInstance.card = card;

				// Built for every list page, but attached as the list adapter only for
				// non-insurance accounts; the tab strip also takes it.
				AccountTransactionListAdapter transactionListAdapter2 = new AccountTransactionListAdapter(activity,
						portfolioRepository,
						accountApi,
						transactionService,
						offerHelper,
						featuresToggle,
						accountStatus, apiService, hasOeAccount());
				AccountCardView accountCardTmp = null;
				boolean isCardAdded = false;
				// When no card flagged insuranceCard exists yet, a new one is built from the first
				// insurance account in the list, or from a blank model typed 101 with abbreviation
				// INSURANCE when there is none.
				if (isInsurance) {
					for (AccountCardView item : accountCardViews) {
						if (item.insuranceCard) {
							accountCardTmp = item;
							isCardAdded = true;
							break;
						}
					}
					if (accountCardTmp == null) {
						accountCardTmp = new AccountCardView(activity, "Insurance",
								httpClient, accountApi, featuresToggle);
						AccountDetailModel accountDetailModel = new AccountDetailModel();
						accountDetailModel.Product.setProductType(101);
						accountDetailModel.Product.setProductAbbreviation("INSURANCE");
						if (accountStatuses != null) {
							for (AccountStatusModel accountStatusModel : accountStatuses) {
								if (accountStatusModel.mDetailInstance.isInsurance()) {
									accountDetailModel = accountStatusModel.mDetailInstance;
									break;
								}
							}
						}
						accountCardTmp.setData(accountStatuses, accountDetailModel, null);
					}
				} else {

					// Matched by object identity, not account number, so after setAccounts brings
					// new model objects a new card is built and the old one stays in the list.
					for (AccountCardView item : accountCardViews) {
						isCardAdded = item.accountDetail == accountStatus.mDetailInstance;
						if (isCardAdded) {
							accountCardTmp = item;
							break;
						}
					}
					if (accountCardTmp == null) {
						ArrayList<AccountStatusModel> accountStatuses = this.accountStatuses;
						accountCardTmp = new AccountCardView(activity,
								httpClient,
								accountApi, featuresToggle, accountStatus.mDetailInstance.Product.isOE(), false);
						String productCode = accountStatus.mDetailInstance.Product.getProductCode();
						boolean isShowPopupMenuIcon = popupMenuIconByProduct != null &&
								popupMenuIconByProduct.containsKey(productCode) ? popupMenuIconByProduct.get(productCode) : false;
						accountCardTmp.setShowPopupMenuIconForAccountClosure(isShowPopupMenuIcon);
						accountCardTmp.setData(accountStatuses, accountStatus.mDetailInstance, card);
					}
				}
				// A reused card is not added twice; a new one joins accountCardViews so
				// onActiveProductChanged reaches it.
				if (!isCardAdded) {
					accountCardViews.add(accountCardTmp);
				}
				((ListView) accountList.getRefreshableView()).addHeaderView(accountCardTmp);

				// Headers below the card: a pending account gets notice E36 (plus E1012 for
				// product codes 4500 and 4000), product type 5 gets a linked notice built from
				// error E40, insurance gets a policy list, and all others get the tab strip.
				if (accountStatus.mDetailInstance.isPending()) {
					TransactionNoticeView notice = new TransactionNoticeView(activity);
					notice.showNotice("E36");
					if (accountStatus.mDetailInstance.Product != null &&
							(accountStatus.mDetailInstance.Product.getProductCode().equalsIgnoreCase("4500") ||
									accountStatus.mDetailInstance.Product.getProductCode().equalsIgnoreCase("4000"))) {
						notice.showNotice("E1012");
					}
					((ListView) accountList.getRefreshableView()).addHeaderView(notice);

				} else if (accountStatus.mDetailInstance.Product != null &&
						accountStatus.mDetailInstance.Product.getProductType() == 5) {
					TransactionNoticeLinkView emptyHeader = new TransactionNoticeLinkView(activity);
					ErrorObject errorObject = ErrorRegistry.getError("E40");
					// An empty header hides the header text rather than leaving a blank line; the
					// body is rendered from HTML.
					if (TextUtils.isEmpty(errorObject.header)) {
						emptyHeader.headerText.setVisibility(View.GONE);
					} else {
						emptyHeader.headerText.setText(errorObject.header);
						emptyHeader.headerText.setVisibility(View.VISIBLE);
					}
					emptyHeader.bodyText.setText(Html.fromHtml(errorObject.body));
					((ListView) accountList.getRefreshableView()).addHeaderView(emptyHeader);
				} else {
					if (isInsurance) {
						((ListView) accountList.getRefreshableView()).
								addHeaderView(new InflatingFrameLayout(activity));
						// Insurance pages keep this policy adapter; the transaction adapter is not
						// attached to them below.
						accountList.setAdapter(new InsurancePolicyAdapter(activity, insurancePolicies));
					} else {
						ListView listView = (ListView) accountList.getRefreshableView();
						TransactionTabsView transactionTabs = new TransactionTabsView(activity, transactionListAdapter2, featuresToggle);

						String accountNumber = accountStatus.mDetailInstance.getAccountNumber();
						// A null instalments model counts as zero plans.
						OfAccountInstalmentsModel model = accountApi.getAccountInstalments(accountNumber);

						transactionTabs.setNumOfInstalmentPlans(model != null ? model.numberOfPlans : 0);


						final int finalTabCount;
						// 2131558837 is the tab header layout
						View tabView = LayoutInflater.from(transactionTabs.getContext()).inflate(2131558837, null);
						// The anonymous ViewHolder only wraps the inflated tab view for
						// findViewById.
						RecyclerView.ViewHolder tabHolder = new RecyclerView.ViewHolder(tabView) {};
						TextView tabBadge = tabHolder.itemView.findViewById(R.id.tab_header_badge);
						// The Transactions tab's badge ends hidden with empty text.
						tabBadge.setVisibility(View.VISIBLE);
						tabBadge.setText("");
						tabHolder.itemView.findViewById(R.id.tab_header_badge).setVisibility(View.GONE);
						((TextView) tabHolder.itemView.findViewById(R.id.tab_header_text)).setText("Transactions");
						String title2 = null;
						String title3 = null;

						String title4 = null;
						View anchorView2 = null;
						View anchorView3 = null;

						View anchorView4 = null;
						boolean isCredit = accountStatus != null
								&& accountStatus.mDetailInstance.isCredit();

						if (accountStatus != null)
						{
							// after account refresh, set current tab for selected account
							if (accountStatus.mDetailInstance.selectedTab != 0)
							{
								// Resetting to the first tab before asking for a reload means the
								// next build does not ask again.
								accountStatus.mDetailInstance.selectedTab = 0;
								refreshAccount(
										accountStatus.mDetailInstance.getAccountNumber(),
										accountStatus.mDetailInstance, false);
							}

							// The Scheduled tab is always present; its badge shows the
							// future-dated transaction count, e.g. three show 3, and is hidden
							// with empty text when there are none.
							boolean futureTx = accountStatus.mDetailInstance != null
									&& accountStatus.mDetailInstance.FutureDatedTransaction != null
									&& accountStatus.mDetailInstance.FutureDatedTransaction.size() > 0;


							anchorView2 = LayoutInflater.from(transactionTabs.getContext()).inflate(2131558837, null);
							RecyclerView.ViewHolder tab2Holder = new RecyclerView.ViewHolder(anchorView2) {};
							if(futureTx)
							{
								String sb3 = "" +
										accountStatus.mDetailInstance.FutureDatedTransaction
												.size();

								TextView tab2Badge = tab2Holder.itemView.findViewById(R.id.tab_header_badge);
								tab2Badge.setVisibility(View.VISIBLE);
								tab2Badge.setText(sb3);
								tab2Holder.itemView.findViewById(R.id.tab_header_badge).setVisibility(View.VISIBLE);
							}
							else
							{
								TextView tab2Badge = tab2Holder.itemView.findViewById(R.id.tab_header_badge);
								tab2Badge.setVisibility(View.VISIBLE);
								tab2Badge.setText("");
								tab2Holder.itemView.findViewById(R.id.tab_header_badge).setVisibility(View.GONE);
							}
							transactionTabs.getResources();
							((TextView) tab2Holder.itemView.findViewById(R.id.tab_header_text)).setText("Scheduled");
							title2 = "Scheduled";

							anchorView3 = LayoutInflater.from(transactionTabs.getContext()).inflate(2131558837, null);
							RecyclerView.ViewHolder tab3Holder = new RecyclerView.ViewHolder(anchorView3) {};
							TextView tab3Badge = tab3Holder.itemView.findViewById(R.id.tab_header_badge);
							tab3Badge.setVisibility(View.VISIBLE);
							tab3Badge.setText("");
							tab3Holder.itemView.findViewById(R.id.tab_header_badge).setVisibility(View.GONE);

							// Rewards take precedence over interest: with rewards the title
							// depends on the feature toggles, with interest only on
							// IsShowRoundupTally, and a product with neither leaves title3 null.
							if (accountStatus.mDetailInstance.Product.isHasRewards()) {
								if (transactionTabs.featuresToggle.isEverydayImpactEnabled()) {
									title3 = "Benefits & More";

								} else if (transactionTabs.featuresToggle.isOERefreshEnabled())
									title3 = "Benefits";
								else
									title3 = "Rebates";
							} else if (accountStatus.mDetailInstance.Product.isHasInterest()) {
								if (accountStatus.mDetailInstance.IsShowRoundupTally) {
									title3 = "Interest & More";
								} else {
									title3 = "Interest";
								}
							}
							((TextView) tab3Holder.itemView.findViewById(R.id.tab_header_text)).setText(title3);
							// Only credit accounts get an Instalments header; its badge shows
							// transactionTabs.instalmentsCount, read after
							// setNumOfInstalmentPlans, when it is positive.
							if (isCredit) {
								anchorView4 = LayoutInflater.from(transactionTabs.getContext()).inflate(2131558837, null);
								RecyclerView.ViewHolder tab4Holder = new RecyclerView.ViewHolder(anchorView4) {};

								title4 = "Instalments";
								((TextView) tab4Holder.itemView.findViewById(R.id.tab_header_text)).setText(title4);

								int instalmentCount = transactionTabs.instalmentsCount;
								if (instalmentCount > 0) {
									String sb3 = "" +
											instalmentCount;

									TextView tab4Badge = tab4Holder.itemView.findViewById(R.id.tab_header_badge);
									tab4Badge.setVisibility(View.VISIBLE);
									tab4Badge.setText(sb3);

								} else {
									tab4Holder.itemView.findViewById(R.id.tab_header_badge).setVisibility(View.GONE);
								}
							}
						}

						// Tabs go in a fixed order: Transactions, Scheduled, then a third tab only
						// when its title is non-empty, Instalments for credit accounts, otherwise
						// labelled Benefits with title3 in its custom view. So each page has two
						// or three tabs.
						TabLayout tabLayout;
						tabLayout = transactionTabs.findViewById(R.id.tab_layout);
						tabLayout.addTab(tabLayout.newTab().setCustomView(tabView).setText("Transactions"));
						tabLayout.addTab(tabLayout.newTab().setCustomView(anchorView2).setText(title2));
						if (!TextUtils.isEmpty(isCredit ? title4 : title3)) {
							if (isCredit) {
								tabLayout.addTab(tabLayout.newTab().setCustomView(anchorView4).setText(title4));

							} else {
								tabLayout.addTab(tabLayout.newTab().setCustomView(anchorView3).setText("Benefits"));
							}

						}
						tabLayout.setOnTabSelectedListener(new TabSelectedListener(transactionTabs, accountStatus));
						transactionTabs.tabType = TransactionTabsView.TabType.Transactions;
						if (tabLayout != null) {
							// mCurrentTab indexes the tabs just added, so it must be below that
							// page's tab count of two or three.
							tabLayout.getTabAt(accountStatus.mCurrentTab).select();
						}
						// Passes the current tabType, set to Transactions just before the
						// selection above, to the tab view's listener.
						transactionTabs.listener.onTabTypeSelected(transactionTabs.tabType);
						// Stored as tab count less one, e.g. three tabs store 2.
						finalTabCount = tabLayout == null ? 0 : tabLayout.getTabCount() - 1;
						if (tabCounts != null) {
							tabCounts[position] = finalTabCount;
						}
						listView.addHeaderView(transactionTabs);
					}
				}
				// Non-insurance pages are tagged with their account number and load further
				// transactions through transactionListAdapter2 when the last item becomes visible.
				if (!isInsurance) {
					accountList.setTag(accountStatus.mDetailInstance.getAccountNumber());

					accountList.setAdapter(transactionListAdapter2);
					accountList.setOnLastItemVisibleListener(transactionListAdapter2);
				}

				// Each banner shown below turns doShowPrompt off, and hideFixedPrompt is set only
				// by the Reset PIN prompt; the fixed prompt appears only if neither happened.
				boolean doShowPrompt = true;
				boolean hideFixedPrompt = false;

				if (card != null)
				{
					// Last four characters of the masked number, or empty when there is none; used
					// in the fraud banner messages.
					String maskedCardNumber = "";
					if (!StringUtils.isEmpty(card.MaskedCardNumber))
						maskedCardNumber = card.MaskedCardNumber.substring(card.MaskedCardNumber.length() - 4);

					boolean isCredit = accountStatus.mDetailInstance.isCredit();

					final boolean cardIsWarmRestraint = card.isCardNotOverwrittenByLocalFlag() && card.isCardWarmRestraint();

					// One-shot debit prompt: the banner state is reset to STATE_NONE right after
					// showing, so it appears on this build of the page only.
					if (card.getCardLocalShowBannerFlag() == CardsDetailModel.BannerLocalStateFlags.STATE_CARD_CHANGE_PIN_IMMEDIATELY_AFTER_ACTIVATION && !isCredit)
					{
						SectionHeaderListView tmpAccountList = accountList;

						tmpAccountList.showActivateCardPrompt("Forgot your card PIN?", "Reset PIN", new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								if (onClearListener != null)
								{
									AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Reset PIN prompt");
									onClearListener.onClear();
								}
							}
						});
						card.setLocalShowBannerState(CardsDetailModel.BannerLocalStateFlags.STATE_NONE);
						hideFixedPrompt = true;
					}

					// With the toggle on and a stored detail for the card, RAISED or ACCEPTED
					// shows an Action banner and NOT-ACCEPTED a Call banner; any other status
					// shows neither. Without the toggle or detail, a debit card gets the
					// locked-card prompt.
					if (cardIsWarmRestraint)
					{
						if (featuresToggle.isRiskShieldUnblockCardV2Enabled()
								&& accountApi.getTransactionDetail(card.HashedCardNumber) != null)
						{
							TransactionDetail detail = accountApi.getTransactionDetail(card.HashedCardNumber);

							if (detail.hashedCardNumber.equals(card.HashedCardNumber) &&
									(detail.status.equals("RAISED") || detail.status.equals("ACCEPTED")))
							{
								// The display name is preferred, falling back to the product name,
								// before the detail goes to the click listener.
								if (accountStatus.mDetailInstance.getAccountNameDisplay() != null)
									detail.accountName = accountStatus.mDetailInstance.getAccountNameDisplay();
								else
									detail.accountName = accountStatus.mDetailInstance.Product.getProductName();

								final String bannerMessage = activity.getString(2131886327, maskedCardNumber);
								final String bannerActionButtonTitle = "Action";

								String maskedCardNumberWithBin = card.MaskedCardNumberWithBin;

								final AccountDetailAdapter sender = this;

								accountList.showRiskShieldPrompt(bannerMessage, bannerActionButtonTitle, new RiskShieldPromptClickListener(sender, detail, maskedCardNumberWithBin, accountStatus.mDetailInstance));
								doShowPrompt = false;
							}
							else if (detail.hashedCardNumber.equals(card.HashedCardNumber) &&
									detail.status.equals("NOT-ACCEPTED"))
							{
								final String bannerMessage = activity.getString(2131886361, maskedCardNumber);
								final String bannerActionButtonTitle = "Call";
								accountList.showRiskShieldPrompt(bannerMessage, bannerActionButtonTitle, new ButtonClickListener(this));
								doShowPrompt = false;
							}
						}
						else if (cardIsWarmRestraint && !isCredit)
						{
							accountList.showCardReissuePrompt("Your card has been securely locked. Please call us on 555 0100.");
							doShowPrompt = false;
						}
					}

					/*
					 * Banner display logic for account holdBy or holdReason state
					 */
					if (card.isCardNotOverwrittenByLocalFlag() && card.isHoldByCustomer())
					{
						accountList.showCardOnHoldBanner();
						doShowPrompt = false;
					}
					else
					{
						accountList.hideViewById(R.id.card_on_hold_banner);
					}

					if (isCredit)
					{
						boolean isBannerShown = false;
						/*
						 * Check if account on hold and show New / PIN setup Banner
						 */
						boolean showBanner = false;

						AccountDetailModel accountDetailModel = accountStatus.mDetailInstance;

						AccountOptions options = accountApi.getAccountOptions(accountDetailModel.getAccountNumber());
						if (options != null && options.getAccountInformation() != null)
						{
							AccountOptions.AccountInformation accountInformation = options.getAccountInformation();
							final double overLimitAmount = accountInformation.getOverLimitAmount();
							final double amountOverdue = accountInformation.getAmountOverdue();

							// Priority: overdue with an admin hold on the card gives 3, any other
							// overdue amount 2, an over-limit amount 1, else 0. Example: overdue
							// 50.0 and over limit 20.0 with no admin hold gives 2, so only the
							// overdue banner shows.
							final int overDueBannerType = amountOverdue > 0 && card.isOnHold() && card.isHoldByAdmin()
									? 3 /* overdue amount & admin hold */
									: amountOverdue > 0
									? 2 /* overdue amount */
									: overLimitAmount > 0
									? 1 /* over limit amount */
									: 0;

							switch (overDueBannerType)
							{
								case 0: /* no banner */
									break;
								case 1: /* over limit amount */
									accountList.showArrearsBanner(activity.getString(2131887362,
											Formatting.formatCurrency(accountInformation.getOverLimitAmount())));
									isBannerShown = true;
									break;
								case 2: /* overdue amount */
									accountList.showArrearsBanner(activity.getString(2131887361,
											Formatting.formatCurrency(accountInformation.getAmountOverdue())));
									isBannerShown = true;
									break;
								case 3: /* overdue amount and card hold by admin */
									// Case 3 hides the fraud header before showing the arrears
									// banner.
									accountList.hideViewById(R.id.riskShield_header);
									accountList.showArrearsBanner(activity.getString(2131887363,
											Formatting.formatCurrency(accountInformation.getAmountOverdue())));
									isBannerShown = true;
									break;
							}
						}
						// Activation and PIN prompts are considered only without an arrears banner
						// and for an active account: a new or reissued card gets the activate
						// prompt, an active card without a PIN the set-PIN prompt, in its required
						// form only when the options mark an activation flow.
						if (!isBannerShown)
						{
							if (accountDetailModel.isActive())
							{
								if (card.isNew())
								{
									accountList.showActivateCardDefaultPrompt();
									AdobeAnalyticsTracker.trackPage("native_app:banking:account_detail:Credit Card_not_activated", null);
									showBanner = true;
								}
								else if (card.isReissued())
								{
									accountList.showActivateCardDefaultPrompt();
									showBanner = true;
								}
								else if (card.isActive() && !card.IsPinSetup)
								{
									AccountOptions opts = accountApi.getAccountOptions(accountDetailModel.getAccountNumber());
									if (opts != null && opts.getAccountInformation() != null)
									{
										if (opts.getAccountInformation().isActivationFlow())
										{
											accountList.showSetPinRequiredPrompt();
											showBanner = true;
										}
										else
										{
											accountList.showSetPinPrompt();
											showBanner = true;
										}
									}
									else
									{
										accountList.showSetPinPrompt();
										showBanner = true;
									}
								}
							}
						}

						// Any credit banner hides the on-hold banner shown above and suppresses
						// the fixed prompt.
						if (isBannerShown || showBanner)
						{
							accountList.hideViewById(R.id.card_on_hold_banner);
							doShowPrompt = false;
						}
					}
					else
					{
						// A debit card waiting for activation, not locked and not reported lost or
						// stolen, shows the activate prompt once and clears its local state;
						// otherwise a reissue or no-fraud local state shows the delivery prompt,
						// which is not cleared here and so reappears on each rebuild.
						if (card.isCardNotOverwrittenByLocalFlag() &&
								card.isWaitingForActivation() &&
								!cardIsWarmRestraint &&
								!card.isReportLostOrStolenCardLocalFlagSet())
						{
							accountList.showActivateCardPrompt();
							card.setLocalShowBannerState(CardsDetailModel.BannerLocalStateFlags.STATE_NONE);
							doShowPrompt = false;

						}
						else if (card.getCardLocalShowBannerFlag() == CardsDetailModel.BannerLocalStateFlags.STATE_CARD_REISSUE ||
								card.getCardLocalShowBannerFlag() == CardsDetailModel.BannerLocalStateFlags.STATE_CARD_NO_FRAUD)
						{
							accountList.showCardReissuePrompt("Your new card should be with you in 5-10 \nbusiness days.");
							doShowPrompt = false;
						}
					}
				}

				// While a receipt request is in progress no fixed prompt is shown.
				if (INGApplication.getInstance().receiptStatus.requesting.get())
					doShowPrompt = false;


				if (doShowPrompt && !hideFixedPrompt) {
					// The status at position is the same object as accountStatus.
					accountList.setShowPrompt(accountStatuses.get(position).isPromptEnable, accountStatus.mDetailInstance.getAccountNumber());
				}
			}
		}
		else {
			((ListView) accountList.getRefreshableView()).addHeaderView(new EmptyTransactionsView(activity));

		    // The empty page gets no account tag, no paging listener and no prompt.
		    accountList.setTag(null);
			accountList.setOnLastItemVisibleListener(null);
			accountList.setShowPrompt(false, null);
		}

		// Both paths set the last-updated label from the account API's timestamp.
		if (refreshing) {
			accountList.setRefreshingLabel("Getting transaction receipt");
			setLastUpdated(accountList);
			accountList.setRefreshing();
		} else {
			accountList.finishRefreshing();
			setLastUpdated(accountList);
		}

		if (shouldShowPrompt) {
			if (focusedPosition == position) {
				accountList.setPrompt();
			}
		}

        container.addView(accountList);

		return accountList;
	}

	/**
	 * Formats the API's last update time in the default locale and time zone as day, short month,
	 * year and 12-hour time with an AM/PM marker.
	 */
	private void setLastUpdated(SectionHeaderListView accountList) {
		DateFormat df = new SimpleDateFormat("dd MMM yyyy hh:mm a");
		long timeInMillis = accountApi.getLastUpdateTime();
		accountList.setLastUpdatedLabel(df.format(new Date(timeInMillis)));
	}

	/**
	 * force notifies at once and zeroes the waiting count; Runnables already posted still fire,
	 * each lowers the count to -1, resets it to 0 and notifies again. Without force the call goes
	 * through the debounce.
	 */
	public final void setReloadRequired(boolean force)
	{
        final AccountDetailAdapter instance = this;
        if(force){
			pendingNotifications = 0;
			super.notifyDataSetChanged();
		}
		else {
			instance.notifyDataSetChanged();
		}

	}

	/**
	 * Debounces notifications: each call raises the count and posts a Runnable two seconds later
	 * that lowers it, and the pager is notified only when it reaches zero. Example: calls at 0 s
	 * and 1 s notify once at 3 s, since the 2 s Runnable only drops the count to 1. Handler()
	 * binds to the calling thread's Looper, so the caller needs one.
	 */
	public final void notifyDataSetChanged()
	{
		pendingNotifications++;
		final AccountDetailAdapter instance = this;
		new Handler().postDelayed(new Runnable()
		{
			public void run()
			{
				instance.pendingNotifications--;
				if(instance.pendingNotifications<=0){
					instance.pendingNotifications=0;
					AccountDetailAdapter.super.notifyDataSetChanged();
				}
			}
		}, 2*1000);
	}

	/**
	 * Never zero: with no accounts one empty page is shown, matching the empty branch of
	 * instantiateItem.
	 */
	public final int getCount()
	{
		return accountStatuses == null || accountStatuses.size() == 0 ? 1 : accountStatuses.size();
	}

	/**
	 * instantiateItem returns the page view itself, so identity is enough.
	 */
	@Override
	public final boolean isViewFromObject(View arg0, Object arg1)
	{

		return arg0 == arg1;
	}

	/**
	 * Only detaches the view; cards in accountCardViews are kept for reuse.
	 */
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	/**
	 * True when any account that has a product is OE; the loop stops at the first match, and
	 * accounts without a product leave match unchanged.
	 */
	private boolean hasOeAccount()
	{
		boolean match = false;
		if (accountStatuses != null && accountStatuses.size() > 0)
		{
			for (AccountStatusModel status : accountStatuses)
			{
				if (status.hasProduct())
				{
					match = status.mDetailInstance.isOe();
				}
				if (match)
				{
					break;
				}
			}
		}
		return match;
	}

	/**
	 * The value of PagerAdapter.POSITION_NONE; with the debounce, pages are rebuilt once per burst
	 * of notifications.
	 */
	public final int getItemPosition(Object object)
	{
		// always recreate pages when the data changes
		return -2;
	}

	/**
	 * A dashboard action asked for one of this account's tabs: the screen loads the accounts
	 * again, so the page is built afresh.
	 */
	private void refreshAccount(String accountNumber, AccountDetailModel accountDetail, boolean force) {
		refreshable.refresh();
	}

	/**
	 * The "Call" action of a page's fraud banner: the screen (which answers the pages' Listener)
	 * offers to call the bank.
	 */
	public kotlin.jvm.functions.Function0<kotlin.Unit> clickAction = () -> {
		((Listener) AccountDetailAdapter.this.activity).showCardDialog();
		// Function0 must return a value to its Kotlin callers, so the lambda returns Unit.
		return kotlin.Unit.INSTANCE;
	};

	/** Set by the screen from its account-closure toggle. */
	public java.util.Map<String, Boolean> accountClosureEnabled;
	public EventListener eventListener;

	/** What the pages ask of their screen: a prompt closed, and the scheduled-payment model. */
	public interface EventListener {
		void onPromptClosed(String accountNumber, boolean showBalance);

		ScheduledPaymentViewModel getScheduledPaymentViewModel();
	}

	/** What the account screen answers for its pages: offers, applications, cards and loading. */
	public interface Listener {
		void scrollToLastAccount();

		void onCancelApplication(PendingApplication application);

		void onApplicationSelected(PendingApplication application);

		void onApplicationCancelled(PendingApplication application);

		void onScrollChanged(long handle);

		void onRetryRefresh();

		void onOfferLayout(OfferModel offer);

		void onOfferLayoutView(OfferModel offer);

		void onListEmpty();

		void markAwaitingRefresh();

		void onViewAccountDetails();

		void showCardDialog();

		void onEligibilityError();

		void showLoading(String message);

		void hideLoading();

		void onDataLoadError();
	}
}
