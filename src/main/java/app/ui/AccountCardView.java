/*
 * Builds a card for one account. The constructor inflates the layout, looks up the child views and
 * ties the banner to its spacer. setData then fills in the name, balances and pay or manage
 * controls from an AccountDetailModel and schedules showBanner, which numbers accounts of the same
 * product across the shared status list. showBanner then asks OfferHelper for an offer and either
 * loads its banner with click listeners or hides the banner and its spacer. refresh and
 * recordOfferView mark a product's offer as viewed, may post a customer action on a thread pool,
 * and track the view in analytics. showBanner and the pay listener read accountDetail, so setData
 * must have stored it first.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Card showing an account's details, balances and offer banner.
 */
public final class AccountCardView extends FrameLayout {
  /**
   * Marker that recordOfferView writes as the product's banner offer id to note that its view was
   * already recorded.
   */
  static String VIEWED = "VIEWED";

  /**
   * Is account banner being displayed
   */
  private boolean bannerShown = false;

  /**
   * Kept in a field so onDetachedFromWindow can dismiss a dialog that is still showing.
   */
  ErrorDialog errorDialog;

  /**
   * Written only by setData, so it stays null until setData gets a non-null detail.
   */
  AccountDetailModel accountDetail;
  /**
   * This same list is passed to numberAccounts, which writes ProductTypeInstanceNumber into every
   * entry's detail model.
   */
  ArrayList<AccountStatusModel> accountStatuses;
  BannerView bannerView;
  public boolean bannerEnabled;
  /**
   * When true, setData keeps the manage button and the name's drawable whatever the account's
   * state.
   */
  private boolean showPopupMenuIcon = false;
  /** The one card that stands for all the insurance pages; the message constructor builds it. */
  boolean insuranceCard;
  Activity activity = null;
  private HttpClient httpClient;
  private AccountApi accountApi;
  FeaturesToggle featuresToggle;

  private BindableContainer accountDetails;
  private TextView accountName;
  private TextView accountType;
  private TextView bsb;
  private TextView accountBsb;
  private TextView account;
  private TextView accountNumber;
  private TextView currentBalance;
  /**
   * The layout's own balance label, read once before any setText so that each setData call
   * prefixes amounts to the label rather than to the previous balance text.
   */
  private CharSequence currentBalanceLabel;
  private TextView minusSign;
  private TextView dollar;
  private TextView available;
  private LinearLayout buttonContainer;
  private Button payButton;
  private Button manageButton;
  private TextView availableTitle;
  private View bannerMarginView;
  private ImageButton copyAccountDetails;

  public AccountCardView(Activity activity, HttpClient httpClient, AccountApi accountApi, FeaturesToggle featuresToggle,
      boolean enableShare, boolean bannerEnabled) {
    super(activity);
    this.activity = activity;
    this.httpClient = httpClient;
    this.accountApi = accountApi;
    this.featuresToggle = featuresToggle;

    // With attachToRoot true, inflate returns this frame itself, so the lookups below search this
    // card's own view tree.
    View inflated_view = LayoutInflater.from(activity).inflate(2131558758, this, true);
    accountDetails = inflated_view.findViewById(R.id.accountDetails);
    accountName = inflated_view.findViewById(R.id.accountpager_account_name);
    accountType = inflated_view.findViewById(R.id.accountpager_account_type);
    bsb = inflated_view.findViewById(R.id.accountpager_bsb);
    accountBsb = inflated_view.findViewById(R.id.accountpager_account_bsb);
    account = inflated_view.findViewById(R.id.accountpager_account);
    accountNumber = inflated_view.findViewById(R.id.accountpager_account_number);
    currentBalance = (TextView) inflated_view.findViewById(R.id.accountpager_current);
    currentBalanceLabel = currentBalance.getText();
    minusSign = (TextView) inflated_view.findViewById(R.id.accountpager_minus_sign);
    dollar = inflated_view.findViewById(R.id.accountpager_dollar);
    available = inflated_view.findViewById(R.id.accountpager_available);
    buttonContainer = inflated_view.findViewById(R.id.buttonContainer);
    payButton = (Button) inflated_view.findViewById(R.id.accountpager_account_pay);
    manageButton = (Button) inflated_view.findViewById(R.id.accountpager_account_manage);
    availableTitle = inflated_view.findViewById(R.id.accountpager_account_available_title);

    this.bannerEnabled = bannerEnabled;

    // Sharing adds top padding and gives both the details block and the copy button a
    // ShareAccountClickListener; without it copyAccountDetails stays null.
    if (enableShare) {
      accountDetails.setPadding(0, 32, 0, 0);  //NOSONAR
      accountDetails.setOnClickListener(new ShareAccountClickListener(this));
      copyAccountDetails = (ImageButton) findViewById(R.id.copyAccountDetails);
      copyAccountDetails.setVisibility(View.VISIBLE);
      copyAccountDetails.setOnClickListener(new ShareAccountClickListener(this));
    }

    bannerMarginView = inflated_view.findViewById(R.id.view_message_banner_margin);
    bannerView = (BannerView) inflated_view.findViewById(R.id.view_message_banner);
    // The banner resolves its URLs against the HTTP client's base URL, and the margin view is
    // collapsed together with the banner.
    bannerView.setBaseUrl(httpClient.getBaseUrl());
    bannerView.setSpacer(bannerMarginView);
    // Inside an AccountActivity whose banner is not open, the banner starts with a height ratio of
    // 0.
    if (activity instanceof AccountActivity && !((AccountActivity) activity).bannerOpen) {
      bannerView.setHeightRatio(0);
    }
  }

  public AccountCardView(Activity activity, String message, HttpClient httpClient, AccountApi accountApi,
      FeaturesToggle featuresToggle) {
    // Message cards delegate with sharing off and the banner enabled, then hide every balance,
    // details and button view so only the message text in the name view remains.
    this(activity, httpClient, accountApi, featuresToggle, false, true);

    accountName.setText(message);
    accountDetails.setVisibility(GONE);
    currentBalance.setVisibility(GONE);
    dollar.setVisibility(GONE);
    minusSign.setVisibility(GONE);
    available.setVisibility(GONE);
    buttonContainer.setVisibility(GONE);
    availableTitle.setVisibility(GONE);
    bannerMarginView.setVisibility(GONE);
    insuranceCard = true;
  }

  /**
   * Builds the text from what setData last put into the BSB and number views: a label line, then
   * the BSB, then the number, each on its own line.
   */
  final String getAccountDetailsForSharing() {
    return "My Acme account details are:" + "\n" + accountBsb.getText().toString() + "\n" + accountNumber.getText()
        .toString();
  }

  public final void setShowPopupMenuIconForAccountClosure(boolean showPopupMenuIconForAccountClosure) {
    this.showPopupMenuIcon = showPopupMenuIconForAccountClosure;
  }

  public final Drawable getPopupArrowAsDrawable() {
    // Index 2 of getCompoundDrawables is the right-hand drawable. It is null once setData has
    // cleared the name's drawables.
    return accountName != null ? accountName.getCompoundDrawables()[2] : null;
  }

  public final Button getPayButton() {
    return payButton;
  }

  public final void setData(ArrayList<AccountStatusModel> accounts, AccountDetailModel accountDetail,
      CardsDetailModel card) {
    // A null detail returns at once and leaves the card, its banner and the previous detail
    // unchanged.
    if (accountDetail == null) {
      return;
    }

    this.accountDetail = accountDetail;
    accountStatuses = accounts;

    // Insurance accounts only get the banner handling below
    if (!accountDetail.isInsurance()) {

      // Tags the view with the account number.
      setTag(this.accountDetail.getAccountNumber());

      accountName.setText(this.accountDetail.AccountNameFullDisplay);


      // ***** Update labels and visibility of each view accordingly *****

      // Account Balance text
      if (this.accountDetail.Disclaimer != null &&
          this.accountDetail.Disclaimer.length() > 0 &&
          this.accountDetail.Disclaimer.toLowerCase().contains("last updated:")) {
        // A disclaimer containing "last updated:" in any case replaces the balance line entirely.
        // Otherwise the line is the label, two spaces and the amount, with negatives shown as an
        // en dash and the absolute value, e.g. -12.5 gives the label, two spaces, "– " and
        // formatCurrency(12.5).
        currentBalance.setText(this.accountDetail.Disclaimer);
      } else if (this.accountDetail.CurrentBalance >= 0) {
        //Positive account balance
        currentBalance.setText(currentBalanceLabel + "  " + Formatting.formatCurrency(this.accountDetail.CurrentBalance));
      } else {
        //Negative account balance
        currentBalance.setText(currentBalanceLabel + "  " + "\u2013"
            + " " + Formatting.formatCurrency(-this.accountDetail.CurrentBalance));
      }

      // Available balance text
      if (this.accountDetail.AvailableBalance >= 0) {
        //Positive available balance
        available.setText(Formatting.formatCurrency(this.accountDetail.AvailableBalance));
        // The amount text is always non-negative; the sign lives in its own view, shown only for
        // negative balances.
        minusSign.setVisibility(View.GONE);
      } else {
        //Negative available balance
        available.setText(Formatting.formatCurrency(-this.accountDetail.AvailableBalance));
        minusSign.setVisibility(View.VISIBLE);
      }


      // The listener reads accountDetail through AccountCardView.this when clicked, so it uses the
      // latest setData value. Each setData call replaces the previous listener.
      payButton.setOnClickListener(new OnClickListener() {
        @Override
        public final void onClick(View v) {
          //Check if the account status blocks payments
          if (AccountCardView.this.accountDetail.AccountStatus == 6
              || AccountCardView.this.accountDetail.AccountStatus == 3
              || AccountCardView.this.accountDetail.AccountStatus == 5
              || AccountCardView.this.accountDetail.AccountStatus == 8) {
            // Statuses 6, 3, 5 and 8 block paying. Credit accounts get E2016 and others get E93,
            // and E214 falls back to E80 when the registry returns null.
            ErrorObject errorObject = null;
            if (AccountCardView.this.accountDetail.isCredit()) {
              errorObject = ErrorRegistry.getError("E2016");
            } else {
              errorObject = ErrorRegistry.getError("E93");
            }
            errorDialog = new ErrorDialog(activity);
            errorDialog.errorObject = errorObject == null ? ErrorRegistry.getError("E80") : errorObject;
            errorDialog.build();
            errorDialog.show();
          } else if (AccountCardView.this.accountDetail.isCredit()) {
            // Credit accounts send a broadcast that only receivers holding the given permission
            // get, instead of opening a dialog.
            activity.sendBroadcast(new Intent("au.com.dorvevik.android.ACTION_OF_PAYMENT_OPTIONS"),
                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
          } else {
            // Other accounts get a transfer dialog whose three options follow the product's BPAY,
            // pay-anyone and transfer abilities.
            TransferOptionsDialog transferOptionsDialog = new TransferOptionsDialog(activity);
            transferOptionsDialog.bpayEnabled = AccountCardView.this.accountDetail.Product.canBpay();
            transferOptionsDialog.payAnyoneEnabled = AccountCardView.this.accountDetail.Product.canPayAnyone();
            transferOptionsDialog.payTransferEnabled = AccountCardView.this.accountDetail.Product.canTransfer();
            transferOptionsDialog.build();
            transferOptionsDialog.show();
          }
        }
      });

      // Pay shows only with a non-null product that allows paying for this operation authority and
      // owner type, and when the status is not 2.
      if ((accountDetail.Product != null && accountDetail.Product.canPay(accountDetail.OperationAuthority,
          accountDetail.AccountOwnerType)
          && accountDetail.AccountStatus != 2)) {
        payButton.setVisibility(View.VISIBLE);
      } else {
        payButton.setVisibility(View.GONE);
      }


      // Super products show a "Super ID" label and a formatted padded number. They hide the BSB,
      // account label and button row, and title the balance "balance".
      if (accountDetail.Product != null &&
          accountDetail.Product.isSuperProduct()) {
        accountType.setVisibility(VISIBLE);
        accountType.setText("Super ID");
        accountNumber.setText(getContext()
            .getString(2131887909, accountDetail.getPaddedAccountNumber()));
        bsb.setVisibility(View.GONE);
        accountBsb.setVisibility(View.GONE);
        account.setVisibility(View.GONE);
        buttonContainer.setVisibility(GONE);
        availableTitle.setText("balance");
      } else { //default
        currentBalance.setVisibility(VISIBLE);
        if (accountDetail.isCredit()) { // set CREDIT CARD UI
          String cardNumber;
          // A card number is shown only for a present card whose sub-status is not EXPIRED, and
          // the "Card number" label only when that number is non-empty. Otherwise the number view
          // gets an empty string.
          if (card != null && card.SubCardStatus.intValue() != CardsDetailModel.CardStatus.EXPIRED.getValue()) {
            cardNumber = card.getOfDisplayCardNumber();
            if (!StringUtils.isEmpty(cardNumber)) {
              accountType.setVisibility(VISIBLE);
              accountType.setText("Card number");
            }
          } else {
            cardNumber = "";
          }
          accountNumber.setText(cardNumber);
          accountNumber.setVisibility(VISIBLE);
          account.setVisibility(View.GONE);
          bsb.setVisibility(View.GONE);
          accountBsb.setVisibility(View.GONE);
          // Only the credit-card branch sets an accessibility description; it joins the visible
          // texts in reading order with single spaces.
          setContentDescription(accountName.getText() + " " + accountNumber.getText() + " " + available.getText() + " "
              + availableTitle.getText() + " " + currentBalance.getText());
        } else { // set BANK ACCOUNT UI
          // Bank accounts show the account number and BSB.
          accountNumber.setText(this.accountDetail.getAccountNumber());
          accountBsb.setText(this.accountDetail.BSB);
          accountBsb.setVisibility(View.VISIBLE);
        }
      }

      // Available balance shows the current balance
      if (ProductPredicates.showsCurrentBalance(this.accountDetail.Product)) {
        // For products that ProductPredicates marks as showing the current balance, the available
        // field is rewritten with the current balance and its own minus sign. The current balance
        // line turns INVISIBLE, which keeps its space, unlike GONE.
        minusSign.setVisibility(View.GONE);
        if (this.accountDetail.CurrentBalance >= 0) {
          available.setText(Formatting.formatCurrency(this.accountDetail.CurrentBalance));
        } else {
          available.setText(Formatting.formatCurrency(-this.accountDetail.CurrentBalance));
          minusSign.setVisibility(View.VISIBLE);
        }
        availableTitle.setText("balance");
        currentBalance.setVisibility(INVISIBLE);
      }


      // Pending and closed apply only to credit accounts. Pending dims four views to alpha 0.6,
      // and statuses 6 or 5 count as closed.
      boolean isPending = false;
      // Disabled CC Accounts.
      final boolean isClosed;
      if (accountDetail.isCredit()) {

        if (accountDetail.isPending()) {
          isPending = true;
          isClosed = false;
          accountName.setAlpha(0.6f);
          currentBalance.setAlpha(0.6f);
          available.setAlpha(0.6f);
          availableTitle.setAlpha(0.6f);
        } else if (accountDetail.AccountStatus == 6
            || accountDetail.AccountStatus == 5) {
          isClosed = true;
        } else {
          isClosed = false;
        }
      } else {
        isClosed = false;
      }

      // manage accounts
      if (!showPopupMenuIcon
          && (!(card != null && card.isCardNotOverwrittenByLocalFlag() && card.isNeedAction())
          && !accountDetail.canChangePayAnyoneLimit()
          && !accountDetail.canChangeAccountName()
          || isPending || isClosed)) {
        // && binds tighter than ||, so with the popup flag off the controls hide when the card
        // needs no action and neither the pay-anyone limit nor the name can change, or the account
        // is pending or closed. A pending credit account whose name can change still hides them.
        // Clearing the drawables also makes getPopupArrowAsDrawable return null.
        accountName.setCompoundDrawables(null, null, null, null);
        manageButton.setVisibility(View.GONE);
      }
    }

    //Show the banner, delayed for the first card
    if (activity instanceof AccountActivity) {
      // bannerDelayed lives on the activity and is shared by all cards. The first card to see it
      // false sets it, hides its banner and posts showBanner 1300 ms later on the current thread's
      // looper; later cards show at once.
      AccountActivity accountActivity = (AccountActivity) activity;
      if (!accountActivity.bannerDelayed) {
        accountActivity.bannerDelayed = true;
        bannerView.setVisibility(View.GONE);
        bannerMarginView.setVisibility(View.GONE);

        //Show the banner after a short delay
        new Handler().postDelayed(this::showBanner, 1300);
      } else {
        showBanner();
      }
    }
  }

  /**
   * Loads the offer for this account and shows it in the banner, or hides the banner if there is none.
   */
  public final void showBanner() {
    // True when the AccountActivity's banner is closed; it goes to BannerOfferUpdater, and it is
    // false for any other activity.
    final boolean isClosed =
        activity instanceof AccountActivity ? !((AccountActivity) activity).bannerOpen : false;

    // Without a product, or with the banner cancelled, the banner hides unless it was already
    // shown.
    if (accountDetail.Product != null && !accountDetail.BannerCancelled) {
      //number accounts of the same product type
      numberAccounts(this.accountStatuses);
      //show banner if there is one available
      OfferHelper offerHelper = new OfferHelper(getContext().getApplicationContext(), httpClient, accountApi);
      String productAbb = accountDetail.Product.getMobileProductPageAbbreviation();
      OfferModel offer = offerHelper.getOffer(productAbb, false, accountDetail.ProductTypeInstanceNumber);
      if (offer != null) {
        String bannerURL = offer.getBannerURL();
        // bannerShown makes a card load a banner at most once. After that, later calls neither
        // reload it nor run the hide branches.
        if (bannerURL != null && !bannerURL.isEmpty() && !bannerShown) {
          bannerShown = true;
          bannerView.setBannerUrl(bannerURL);

          final String offerId;
          offerId = offer.getOfferId();
          // The update listener, the click on the banner body and the close button each get the
          // offer and its id. The close button also gets the product abbreviation and this
          // OfferHelper.
          bannerView.stringListener = new BannerOfferUpdater(this, isClosed, offer, offerId);

          bannerView.coverClickListener = new OfferDetailClickListener(this, offer, offerId);

          bannerView.closeClickListener =
              new OfferRejectClickListener(this, offerId, productAbb, offer, offerHelper);
        } else if (!bannerShown) {
          // Same as hideBanner, but skipped once a banner has been shown on this card.
          bannerView.setVisibility(View.GONE);
          View spacer = bannerView.spacer;
          if (spacer != null) {
            spacer.setVisibility(View.GONE);
          }
        }
      } else if (!bannerShown) {
        bannerView.setVisibility(View.GONE);
        View spacer = bannerView.spacer;
        if (spacer != null) {
          spacer.setVisibility(View.GONE);
        }
      }
    } else if (!bannerShown) {
      bannerView.setVisibility(View.GONE);
      View spacer = bannerView.spacer;
      if (spacer != null) {
        spacer.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Records a view of the current offer for this account's active product
   */
  public final void refresh() {
    // Only active products record a view; a card whose setData has not run is ignored.
    if (accountDetail != null && accountDetail.Product != null && accountDetail.Product.isActive()) {
      OfferHelper offerHelper = new OfferHelper(getContext().getApplicationContext(), httpClient, accountApi);
      String mobileProductPageAbbreviation = accountDetail.Product.getMobileProductPageAbbreviation();
      OfferModel offer = offerHelper.getOffer(mobileProductPageAbbreviation, false,
          accountDetail.ProductTypeInstanceNumber);
      if (offer != null) {
        recordOfferView(offer);
      }
    }
  }

  /**
   * Record an offer has been viewed, once per product. The view is acknowledged with the API when
   * real estate ack is enabled, and recorded with analytics.
   */
  final void recordOfferView(OfferModel offer) {
    // The product is marked VIEWED before any work, so a second call for the same product object
    // skips all of this.
    if (accountDetail.Product.getBannerOfferId() != VIEWED) {
      accountDetail.Product.setBannerOfferId(VIEWED);
      String offerID = offer.getOfferId();
      String offerLocation = offer.getOfferLocation();
      OfferHelper offerHelper = new OfferHelper(getContext().getApplicationContext(), httpClient, accountApi);

      // Ack customer action if real estate ack is enabled
      if (featuresToggle.isRealEstateAckEnabled()) if (!TextUtils.isEmpty(offerID)) {
        // The action is sent only when the real estate ack toggle is on and the offer id is
        // non-empty. It carries an empty native value, the Contact action and the offer's location
        // before map(offer) applies the offer's data.
        InboundOffersActionModel actionModel = new InboundOffersActionModel();
        actionModel.setOfferId(offerID);
        actionModel.setNativeActionValue("");
        actionModel.setCustomerAction(InboundOffersActionModel.CustomerActionEnum.Contact);
        actionModel.setLocation(offerLocation);
        //Map the offer model to the action model
        actionModel.map(offer);
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of in the
        // serial queue; nothing here waits for its result.
        new RecordCustomerActionTask(offerHelper, actionModel).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
      // Record an offer view in analytics
      AdobeAnalyticsTracker.trackOffer(AdobeAnalyticsTracker.AnalyticsAction.ACCOUNT_OFFER_VIEW, offer);
    }
  }

  /**
   * Sets each account's ProductTypeInstanceNumber to the count of earlier accounts with an equal
   * product abbreviation, where neither account has its banner cancelled. For abbreviations A, B,
   * A, A with none cancelled this gives 0, 0, 1, 2; a cancelled account stays 0. The work is
   * quadratic in list size.
   */
  static void numberAccounts(ArrayList<AccountStatusModel> accounts) {
    for (int i = 0; i < accounts.size(); i++) {
      AccountDetailModel cd = accounts.get(i).mDetailInstance;
      // Resetting first keeps repeated calls from adding to earlier counts.
      cd.ProductTypeInstanceNumber = 0;
      for (int j = 0; j < i; j++) {
        //account previously in list so increase number
        AccountDetailModel previousAccount = accounts.get(j).mDetailInstance;
        if (Objects.equals(cd.Product.getProductAbbreviation(), previousAccount.Product.getProductAbbreviation())
            && !cd.BannerCancelled && !previousAccount.BannerCancelled) {
          cd.ProductTypeInstanceNumber++;
        }
      }
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // A dialog still showing when the card leaves the window is dismissed here.
    if (errorDialog != null && errorDialog.isShowing()) {
      errorDialog.dismiss();
    }
  }

  /** The customer dismissed the banner's offer: the banner and its spacer go. */
  final void hideBanner() {
    // Unlike the hide branches in showBanner, this ignores bannerShown and always hides both the
    // banner and its spacer.
    bannerView.setVisibility(View.GONE);
    View spacer = bannerView.spacer;
    if (spacer != null) {
      spacer.setVisibility(View.GONE);
    }
  }
}
