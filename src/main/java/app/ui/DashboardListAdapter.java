/*
 * Supplies the rows of a dashboard list as an Android BaseAdapter, building one view per entry of
 * its items list. setItems replaces the list contents and triggers a redraw, and getView then
 * picks a card type by checking the item's runtime type in a fixed order: account, category, offer
 * holder, offer provider, customise entry, or a blank view. Account rows read the account's card,
 * transaction record and account options from the application's shared client to choose a
 * subtitle, a signed balance and at most one visible banner message. Offer rows look up a banner
 * image by key and wire display, click and dismiss callbacks back through the listener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.OfferKeyValuePair;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.of.account.model.AccountOptions;
import au.com.dorvevik.android.ui.DashboardOfferBannerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;

/**
 * Each getView call builds a new row view, so a row never carries banner or listener state from an
 * earlier position.
 */
public final class DashboardListAdapter extends BaseAdapter {

    /**
     * Used to build every row view; the offer cards also read their activity and listener from the
     * views built with it.
     */
    private final Context context;
    /**
     * Shared by every row view this adapter builds, so all taps and offer dismissals go to one
     * place with the row's position.
     */
    private final CardItemListener listener;

    /**
     * Passed into both kinds of offer card view, which read the banner base URL from their
     * communicator when the row is built.
     */
    public HttpClient communicator;
    /**
     * Owned by the adapter and only refilled through setItems; a position maps straight to an
     * index here.
     */
    public List<DashboardItem> items;

    public DashboardListAdapter(final Context context, final CardItemListener listener) {
        this.context = context;
        this.listener = listener;

        // Starts empty, so getCount returns zero and no rows are built until setItems runs.
        this.items = new ArrayList<>();
    }

    /**
     * Copies the given entries into the adapter's own list rather than keeping the caller's list,
     * so later edits to that list do not change the rows.
     */
    public final void setItems(final List<? extends DashboardItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Without this call the list view would keep showing the old rows until its next layout.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // The row count is simply the list size, so the list view asks getView for positions from
        // zero to size minus one.
        return this.items.size();
    }

    @Override
    public final Object getItem(final int position) {
        // Returns the raw entry; callers must cast it back to the card type they expect.
        return this.items.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // Ids are positions, so they are not stable across setItems: the same entry can get a new
        // id after the list changes.
        return position;
    }

    /**
     * The instanceof checks run in order, so an entry that matches more than one type gets the
     * first matching card; an unmatched entry yields an empty View.
     */
    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        final View listItemView;

        // The position indexes the adapter's own list, so it must be below getCount.
        final DashboardItem item = this.items.get(position);
        if (item instanceof AccountDetailProvider) {

            // The card is built with its position so its clicks can report which row was tapped.
            final AccountItemView accountItemView = new AccountItemView(this.context, position, this.listener);
            final AccountDetailProvider accountDetailProvider = (AccountDetailProvider) item;

            final AccountDetailModel accountDetail = accountDetailProvider.accountDetail;

            // Single client held by the application object; it serves the card, the transaction
            // record and the account options read below.
            final AccountApi dbClient = INGApplication.getInstance().dbClient;
            // Overwrites the card on the shared account model every time the row is drawn, so the
            // banner code below always sees the stored card for this account number.
            accountDetail.card = dbClient.getAccountCard(accountDetail.getAccountNumber());

            final TextView nameView = accountItemView.nameView;

            nameView.setText((CharSequence) accountDetail.AccountNameDisplay);
            // Subtitle and balance label depend on the product kind; checks run super, then term
            // deposit, then credit, and a null product falls to the last branch with "ACC" and
            // "available".
            if (accountDetail.Product != null && accountDetail.Product.isSuperProduct()) {
                final TextView subtitleView = accountItemView.subtitleView;

                // Super products show the padded account number after a fixed prefix and label the
                // figure a balance.
                subtitleView.setText((CharSequence) ("Examplebank /" + accountDetail.getPaddedAccountNumber()));
                final TextView balanceLabelView = accountItemView.balanceLabelView;

                balanceLabelView.setText("balance");
            } else if (accountDetail.Product != null && accountDetail.Product.isPTD()) {
                final TextView subtitleView = accountItemView.subtitleView;

                subtitleView.setText((CharSequence) ("ACC " + accountDetail.getAccountNumber()));
                final TextView balanceLabelView = accountItemView.balanceLabelView;

                balanceLabelView.setText("balance");
            } else if (accountDetail.Product != null && accountDetail.Product.isCredit()) {
                final TextView balanceLabelView = accountItemView.balanceLabelView;

                // Credit accounts label the figure as available and leave the account number out
                // of the subtitle.
                balanceLabelView.setText("available");
                if (accountDetail.card != null) {
                    final Number cardStatus = accountDetail.card.SubCardStatus;
                    final CardsDetailModel.CardStatus expiredStatus = CardsDetailModel.CardStatus.EXPIRED;

                    // The card number shows unless the card's status equals the expired value; a
                    // null status still shows it. With no card, or an expired one, the subtitle
                    // keeps the layout's own text.
                    if (cardStatus == null || cardStatus.intValue() != expiredStatus.getValue()) {
                        final TextView subtitleView = accountItemView.subtitleView;

                        subtitleView.setText((CharSequence) accountDetail.card.getOfDisplayCardNumber());
                    }
                }
            } else {
                final TextView subtitleView = accountItemView.subtitleView;

                subtitleView.setText((CharSequence) ("ACC " + accountDetail.getAccountNumber()));
                final TextView balanceLabelView = accountItemView.balanceLabelView;

                balanceLabelView.setText("available");
            }

            // Read once for the sign test; the branches below read the field again.
            final double availableBalance = accountDetail.AvailableBalance;

            // Only balances below zero get the added minus; zero counts as non-negative. The value
            // passed to formatCurrency is the balance without its sign.
            if (availableBalance < 0) {
                final TextView balanceView = accountItemView.balanceView;

                // Example: a balance of -12.5 shows "-" followed by the formatted 12.5.
                balanceView.setText((CharSequence) ("-" + Formatting.formatCurrency(-accountDetail.AvailableBalance)));
            } else {
                final TextView balanceView = accountItemView.balanceView;

                balanceView.setText((CharSequence) Formatting.formatCurrency(accountDetail.AvailableBalance));
            }

            // Card banner: lock or dispute state, reissue notice and credit arrears
            if (accountDetail.card != null) {
                // The last digits are worked out once here and reused by both dispute messages
                // below.
                final CharSequence maskedCardNumber = (CharSequence) accountDetail.card.MaskedCardNumber;
                final String lastDigits;
                // Takes the last four characters of the masked number, so "**** 1234" gives
                // "1234". When the number is null or blank, this is an empty
                // string.
                if (maskedCardNumber != null && !StringsKt.isBlank(maskedCardNumber)) {
                    lastDigits = accountDetail.card.MaskedCardNumber.substring(accountDetail.card.MaskedCardNumber.length() - 4);
                } else {
                    lastDigits = "";
                }

                // Read once here because it decides both the lock message below and whether the
                // arrears check runs.
                final boolean isCredit = accountDetail.isCredit();
                // The lock banner is considered only while the card is in warm restraint and no
                // local flag has overridden it.
                if (accountDetail.card.isCardNotOverwrittenByLocalFlag() && accountDetail.card.isCardWarmRestraint()) {
                    // A stored transaction record for this card's hash selects the dispute banner;
                    // the record is fetched again on the next line.
                    if (dbClient.getTransactionDetail(accountDetail.card.HashedCardNumber) != null) {
                        final TransactionDetail transactionDetail = dbClient.getTransactionDetail(accountDetail.card.HashedCardNumber);
                        // RAISED and ACCEPTED records show a message with the last digits and an
                        // Action button that opens the transaction; any other status leaves the
                        // banner hidden.
                        if (Objects.equals(transactionDetail.hashedCardNumber, accountDetail.card.HashedCardNumber)
                                && (Objects.equals(transactionDetail.status, "RAISED")
                                || Objects.equals(transactionDetail.status, "ACCEPTED"))) {
                            final CharSequence accountNameDisplay = (CharSequence) accountDetail.getAccountNameDisplay();
                            // The display name is written onto the record before it goes to the
                            // click listener. When the display name is null or the isBlank check is
                            // true, the product name is used instead.
                            transactionDetail.accountName = accountNameDisplay != null && !StringsKt.isBlank(accountNameDisplay)
                                    ? accountDetail.getAccountNameDisplay() : accountDetail.Product.getProductName();

                            final TextView messageView = accountItemView.messageView;
                            // The string resource is formatted with the last digits, which may be
                            // empty when no masked number exists.
                            messageView.setText((CharSequence) accountItemView.getContext().getString(2131886327, lastDigits));
                            final TextView actionView = accountItemView.actionView;
                            actionView.setText("Action");
                            actionView.setVisibility(View.VISIBLE);
                            final View actionButton = accountItemView.actionButton;
                            // The listener gets the record with its account name already filled in
                            // above.
                            actionButton.setOnClickListener(new TransactionActionClickListener(accountItemView, accountDetail, transactionDetail));
                            actionButton.setVisibility(View.VISIBLE);
                            final View messageContainer = accountItemView.messageContainer;
                            messageContainer.setVisibility(View.VISIBLE);
                        } else if (Objects.equals(transactionDetail.hashedCardNumber, accountDetail.card.HashedCardNumber)
                                && Objects.equals(transactionDetail.status, "NOT-ACCEPTED")) {
                            final TextView messageView = accountItemView.messageView;
                            // For NOT-ACCEPTED the button is labelled Call and its listener gets
                            // only the row view, not the record.
                            messageView.setText((CharSequence) accountItemView.getContext().getString(2131886361, lastDigits));
                            final TextView actionView = accountItemView.actionView;
                            actionView.setText("Call");
                            actionView.setVisibility(View.VISIBLE);
                            final View actionButton = accountItemView.actionButton;
                            actionButton.setOnClickListener(new DashboardItemActionClickListener(accountItemView));
                            actionButton.setVisibility(View.VISIBLE);
                            final View messageContainer = accountItemView.messageContainer;
                            messageContainer.setVisibility(View.VISIBLE);
                        }
                    } else if (!isCredit) {
                        // Reached only when no record exists and the account is not credit; it
                        // shows a fixed lock notice with the action and its icon hidden.
                        final TextView messageView = accountItemView.messageView;
                        messageView.setText("Your card has been securely locked. Please call us on 555 010.");
                        final View actionView = accountItemView.actionView;
                        actionView.setVisibility(View.GONE);
                        final View actionButton = accountItemView.actionButton;
                        actionButton.setVisibility(View.GONE);
                        accountItemView.hideActionIcon();
                        final View messageContainer = accountItemView.messageContainer;
                        messageContainer.setVisibility(View.VISIBLE);
                    }
                }

                // Runs after the lock banner and writes the same message view, so a reissue or
                // no-fraud flag replaces any lock or dispute text and hides the action button.
                if (accountDetail.card.getCardLocalShowBannerFlag() == CardsDetailModel.BannerLocalStateFlags.STATE_CARD_REISSUE
                        || accountDetail.card.getCardLocalShowBannerFlag() == CardsDetailModel.BannerLocalStateFlags.STATE_CARD_NO_FRAUD) {
                    final TextView messageView = accountItemView.messageView;
                    messageView.setText("Your new card should be with you in 5-10 \nbusiness days.");
                    final View actionView = accountItemView.actionView;
                    actionView.setVisibility(View.GONE);
                    final View actionButton = accountItemView.actionButton;
                    actionButton.setVisibility(View.GONE);
                    accountItemView.hideActionIcon();
                    final View messageContainer = accountItemView.messageContainer;
                    messageContainer.setVisibility(View.VISIBLE);
                }

                // Arrears are checked last for credit cards, so a non-empty arrears message
                // replaces any text set above.
                if (isCredit) {
                    final AccountOptions accountOptions = dbClient.getAccountOptions(accountDetail.getAccountNumber());
                    // With no stored options the arrears banner is skipped and any earlier banner
                    // stays.
                    if (accountOptions != null) {
                        final AccountOptions.AccountInformation accountInformation = accountOptions.getAccountInformation();
                        final CardsDetailModel card = accountDetail.card;
                        final String arrearsMessage;
                        // Priority is overdue with an admin hold, then plain overdue, then over
                        // limit. Example: overdue 0.0 and over limit 50.0 give the over-limit
                        // message with the formatted 50.0.
                        if (accountInformation.getAmountOverdue() > 0.0 && card.isOnHold() && card.isHoldByAdmin()) {
                            arrearsMessage = accountItemView.getContext().getString(2131887363,
                                    Formatting.formatCurrency(accountInformation.getAmountOverdue()));
                        } else if (accountInformation.getAmountOverdue() > 0.0) {
                            arrearsMessage = accountItemView.getContext().getString(2131887361,
                                    Formatting.formatCurrency(accountInformation.getAmountOverdue()));
                        } else if (accountInformation.getOverLimitAmount() > 0.0) {
                            arrearsMessage = accountItemView.getContext().getString(2131887362,
                                    Formatting.formatCurrency(accountInformation.getOverLimitAmount()));
                        } else {
                            // An empty message means neither amount is above zero, so nothing is
                            // written below.
                            arrearsMessage = "";
                        }

                        // Only a real message touches the views; otherwise the banner state set
                        // earlier in this method is kept.
                        if (arrearsMessage.length() > 0) {
                            final TextView messageView = accountItemView.messageView;
                            messageView.setText((CharSequence) arrearsMessage);
                            final View actionView = accountItemView.actionView;
                            actionView.setVisibility(View.GONE);
                            final View actionButton = accountItemView.actionButton;
                            actionButton.setVisibility(View.GONE);
                            accountItemView.hideActionIcon();
                            final View messageContainer = accountItemView.messageContainer;
                            messageContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // All banner branches write into this one view, so the last one that ran decides what
            // the row shows.
            listItemView = (View) accountItemView;
        } else {
            if (item instanceof CategoryItem) {
                // Category rows build their text at runtime and add it into the card's content
                // frame.
                final InsuranceCardView insuranceItemView = new InsuranceCardView(this.context, position, this.listener);
                final CategoryItem category = (CategoryItem) item;

                final ViewGroup productsContainer = insuranceItemView.contentFrame;

                final List<String> products = category.products;

                // A vertical container filling the frame's width and wrapping its height holds the
                // single product line.
                final LinearLayout container = new LinearLayout(insuranceItemView.context);
                container.setOrientation(LinearLayout.VERTICAL);
                final int containerParams = -1;
                container.setLayoutParams(new ViewGroup.LayoutParams(containerParams, -2));

                // Joins the product names with commas; an empty list is rejected
                final Iterator<String> productIterator = products.iterator();
                if (!productIterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                // Example: products "Home" and "Car" give "Home, Car"; a single product is used as
                // is.
                String productSequence = productIterator.next();
                while (productIterator.hasNext()) {
                    productSequence = productSequence + ", " + productIterator.next();
                }

                // Only one text view is added, holding the whole joined string.
                final TextView productView = new TextView(insuranceItemView.context);
                final ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(containerParams, -2);
                ((LinearLayout.LayoutParams) layoutParams).gravity = 16;

                productView.setPadding(0, 0, 0, 0);
                productView.setLayoutParams(layoutParams);
                // Colour, size and font are set in code because this view is created here rather
                // than inflated from a layout.
                productView.setTextColor(productView.getContext().getColor(R.color.ing_blue));
                productView.setTextSize(13.0f);
                productView.setTypeface(ResourcesCompat.getFont(productView.getContext(), R.font.aktiv_grotesk_vf_medium));
                productView.setText((CharSequence) productSequence);
                container.addView((View) productView);
                productsContainer.addView((View) container);
                // The category card is returned with its product text already attached.
                listItemView = (View) insuranceItemView;
            } else if (item instanceof OfferModelHolder) {
                // Offer holder rows use the communicator field, so it must be set before such an
                // item is drawn.
                final OffersCardView offersItemView = new OffersCardView(this.context, position, this.listener, this.communicator);
                final OfferModelHolder offersProvider = (OfferModelHolder) item;

                final BannerView bannerView = offersItemView.bannerView;

                // The base URL is set before any banner URL, which the lookup below may set.
                bannerView.setBaseUrl(offersItemView.communicator.getBaseUrl());
                final OfferModel offer = offersProvider.offer;
                final DashboardOfferBannerView bannerContainer = offersItemView.bannerView;

                bannerContainer.setOfferAttributes(offersItemView.getListener(), offersItemView.getPosition());
                // A null or empty key-value collection skips the lookup, leaving the banner
                // without an image URL and without the listeners set below.
                final Collection<? extends OfferKeyValuePair> keyValues = offer.getKeyValues();

                // One means the collection is null or empty, zero means it has entries to search.
                final int isEmptyResult = keyValues == null || keyValues.isEmpty() ? 1 : 0;

                if (isEmptyResult == 0) {
                    for (final OfferKeyValuePair keyValuePair : offer.getKeyValues()) {
                        // Keys are compared to the card's url field ignoring case, so "Banner" and
                        // "banner" both match.
                        if (StringsKt.equals(keyValuePair.getKey(), offersItemView.url, true)) {
                            final BannerView bannerImageView = offersItemView.bannerView;

                            bannerImageView.setBannerUrl(keyValuePair.getValue());
                            final DashboardActivity activity = offersItemView.activity;

                            // The activity is told about the offer only when a matching key was
                            // found, so offers with no banner image are never reported as
                            // displayed.
                            activity.onOfferDisplayed(offer);

                            final BannerView bannerImageContainer = offersItemView.bannerView;

                            // Offer holder cards use the visibility listener and the slot click
                            // listener; the offer provider branch below differs only in these two
                            // listener types.
                            bannerImageContainer.stringListener = new OfferBannerVisibilityListener(offersItemView);
                            final BannerView bannerImageClickContainer = offersItemView.bannerView;

                            bannerImageClickContainer.coverClickListener = new DashboardSlotClickListener(offersItemView);
                            // Dismissal reports the row position to the shared listener, which is
                            // left to remove the entry.
                            bannerImageClickContainer.closeClickListener = view -> offersItemView.getListener().onOfferDismiss(offersItemView.getPosition());
                            // Stops at the first matching key, so later duplicates of the same key
                            // are ignored.
                            break;
                        }
                    }
                }

                listItemView = (View) offersItemView;
            } else if (item instanceof OfferModelProvider) {
                // Offer provider rows follow the same steps as offer holder rows but with the For
                // You card view.
                final ForYouCardView primaryOfferItemView = new ForYouCardView(this.context, position, this.listener, this.communicator);
                final OfferModelProvider primaryOfferProvider = (OfferModelProvider) item;

                final BannerView primaryBannerView = primaryOfferItemView.bannerView;

                // As above, the view's communicator must supply a base URL before the banner is
                // configured.
                primaryBannerView.setBaseUrl(primaryOfferItemView.communicator.getBaseUrl());
                final OfferModel primaryOffer = primaryOfferProvider.offer;
                final DashboardOfferBannerView primaryBannerContainer = primaryOfferItemView.bannerView;

                primaryBannerContainer.setOfferAttributes(primaryOfferItemView.getListener(), primaryOfferItemView.getPosition());
                final Collection<? extends OfferKeyValuePair> primaryKeyValues = primaryOffer.getKeyValues();

                // Same null-or-empty flag as above: one skips the key lookup.
                final int isPrimaryEmptyResult = primaryKeyValues == null || primaryKeyValues.isEmpty() ? 1 : 0;

                if (isPrimaryEmptyResult == 0) {
                    // The first key matching the card's url, ignoring case, supplies the banner
                    // image.
                    for (final OfferKeyValuePair primaryKeyValuePair : primaryOffer.getKeyValues()) {
                        if (StringsKt.equals(primaryKeyValuePair.getKey(), primaryOfferItemView.url, true)) {
                            final BannerView primaryBannerImageView = primaryOfferItemView.bannerView;

                            primaryBannerImageView.setBannerUrl(primaryKeyValuePair.getValue());
                            final DashboardActivity primaryActivity = primaryOfferItemView.activity;

                            // Reported to the activity only after the banner image URL has been
                            // set.
                            primaryActivity.onOfferDisplayed(primaryOffer);

                            final BannerView primaryBannerImageContainer = primaryOfferItemView.bannerView;

                            // This branch uses the hide listener and the offer click listener for
                            // its banner callbacks.
                            primaryBannerImageContainer.stringListener = new OfferBannerHideListener(primaryOfferItemView);
                            final BannerView primaryBannerImageClickContainer = primaryOfferItemView.bannerView;

                            primaryBannerImageClickContainer.coverClickListener = new DashboardOfferClickListener(primaryOfferItemView);
                            // Closing the banner passes this row's position to the shared
                            // listener.
                            primaryBannerImageClickContainer.closeClickListener = view -> primaryOfferItemView.getListener().onOfferDismiss(primaryOfferItemView.getPosition());

                            break;
                        }
                    }
                }

                listItemView = (View) primaryOfferItemView;
            } else if (item instanceof NoOpInjector) {
                // The customise entry is built without a position, so its clicks cannot report
                // one.
                listItemView = new CustomiseDashboardView(this.context, this.listener);
            } else {
                // Unknown entry types still get a blank view, because getView must not return
                // null.
                listItemView = new View(this.context);
            }
        }

        // Every branch assigns the view exactly once before this return.
        return listItemView;
    }
}
