/*
 * Builds and updates the contents of a navigation drawer on an activity. It fills a list from the
 * presenter's menu items and labels the fixed options, giving each option a click listener object
 * that holds this controller. It then registers itself as the presenter's view, so the presenter
 * can call back through the RewardsView methods to reload the menu, show or hide card options and
 * redraw the offers entry. Clicks on list rows go to the adapter's PendingApplicationListener, and
 * this class forwards those callbacks to rewardsViewListener. setListener must run before any
 * forwarded click, because the forwarding methods use that listener without a null check.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.util.OfferHelper;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.inject.Inject;

public final class SlideMenuController implements View.OnClickListener, RewardsView, PendingApplicationListener {
    final Activity activity;
    final AccountSummaryPresenter presenter;
    /**
     * Unseen offers for the slide menu carousel. Null until onOffersLoaded runs; updateOffers and
     * showFirstOffer read only index 0.
     */
    List<OfferModel> offers;
    public ResourceResolver resourceResolver;
    public RewardsView.RewardsViewListener rewardsViewListener;
    /**
     * While true, updateOffers and showFirstOffer treat the offer list as empty.
     */
    boolean offersHidden = false;
    /**
     * Replaced by refreshMenu on each call. The row click listener reads this field at click time,
     * so it always uses the current adapter.
     */
    SlideMenuAdapter adapter;
    /**
     * The most recently built dialog. The button listeners made in showErrorDialog read this field
     * when clicked, to know which dialog to dismiss.
     */
    ErrorDialog errorDialog;
    public SlideMenuOptionView messagesOption;
    private ImageView signOutButton;
    private TextView logoutButton;
    private NavigationView navigationView;
    private ViewGroup contentView;
    private ViewGroup contentRoot;
    private ListView menuList;
    /**
     * Both animations are loaded in the constructor, and setDuration replaces the resource's own
     * duration with 300 ms and 600 ms.
     */
    private Animation shortAnimation;
    private Animation longAnimation;
    /** The screen's listener as the option click listeners reach it; setListener sets both. */
    RewardsView.RewardsViewListener drawer;
    /** True while a click on the offers entry is being handled, so a second click doesn't count. */
    boolean offerShown;

    /**
     * The activity's layout must already contain R.id.account_body and the other ids looked up
     * here. findViewById returns null for a missing view, and the chained lookups would then throw
     * a NullPointerException.
     */
    @Inject
    public SlideMenuController(Activity activity, AccountSummaryPresenter presenter,
                               ResourceResolver resourceResolver) {
        this.activity = activity;
        this.presenter = presenter;
        navigationView = (NavigationView) activity.findViewById(R.id.account_body);
        this.resourceResolver = resourceResolver;

        // Set before loadMenuItems runs at the end of the constructor, so the presenter already
        // has this controller as its view when it loads.
        presenter.view = this;
        shortAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_7f010028);
        shortAnimation.setDuration(300);
        longAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_7f010024);
        longAnimation.setDuration(600);
        contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the layout the activity inflated.
        contentRoot = (ViewGroup) contentView.getChildAt(0);
        menuList = (ListView) navigationView.findViewById(R.id.slide_menu_normal_list);
        menuList.setVisibility(View.VISIBLE);
        menuList.setAdapter(adapter = new SlideMenuAdapter(activity, this));
        // This first fill uses whatever the presenter holds before loadMenuItems. A null result
        // leaves the adapter's items untouched. refreshMenu later builds a second adapter with the
        // loaded items.
        List<Bundleable> menuItems = presenter.getMenuItems();
        if (menuItems != null) {
            adapter.items = menuItems;
            adapter.notifyDataSetChanged();
        }
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // With an empty adapter, clicks are ignored.
                if (adapter.getCount() > 0) {
                    Bundleable clickedAccountItem = adapter.getItemAt(position);
                    SlideMenuAdapter adapter1 = adapter;
                    PendingApplicationListener listener = adapter1.listener;
                    // The row's view type picks the callback. For example, type 3 is a pending
                    // application row whose item is cast to SlideMenuAccountItem; 1 is products, 5
                    // is upsell and 4 is new applications. Any other type does nothing.
                    switch (adapter1.getItemViewType(position)) {
                        case 3:
                            listener.onPendingApplicationClicked(((SlideMenuAccountItem) clickedAccountItem)
                                    .pendingApplication);
                            break;
                        case 1:
                            listener.onProductsClicked();
                            break;
                        case 5:
                            listener.onUpsellClicked();
                            break;
                        case 4:
                            listener.onNewApplicationsClicked();
                            break;
                    }
                }
            }
        });
        signOutButton = (ImageView) navigationView.findViewById(R.id.slidemenu_signout);
        logoutButton = (TextView) navigationView.findViewById(R.id.slidemenu_logout);
        View offersOption = navigationView.findViewById(R.id.slide_menu_offers);
        // Kept hidden until offers load; updateOffers then makes it visible.
        offersOption.setVisibility(View.GONE);
        // The sign-out image and the logout text each get their own SignOutClickListener, so both
        // behave the same.
        signOutButton.setOnClickListener(new SignOutClickListener(this));
        logoutButton.setOnClickListener(new SignOutClickListener(this));
        SlideMenuOptionView accountsOption = (SlideMenuOptionView) navigationView.findViewById(R.id.slidemenu_accounts);
        // Each option's label comes from resourceResolver by string resource id, with an empty
        // second value.
        accountsOption.setData(resourceResolver.getString(2131887516),
                "");
        accountsOption.setOnClickListener(new RefreshClickListener(this));
        SlideMenuOptionView profileOption = (SlideMenuOptionView) navigationView.findViewById(R.id.slidemenu_my_profile);
        profileOption.setData(resourceResolver
                .getString(2131887715), "");
        profileOption.setOnClickListener(new ProfileClickListener(this));
        SlideMenuOptionView cardsOption = (SlideMenuOptionView) navigationView.findViewById(R.id.slidemenu_cards);
        cardsOption.setData(resourceResolver.getString(2131887517),
                "");
        cardsOption.setOnClickListener(new DrawerClickListener(this));
        SlideMenuOptionView settingsOption = (SlideMenuOptionView) navigationView.findViewById(R.id.slidemenu_settings);
        settingsOption.setData(resourceResolver.getString(2131887518), "");
        settingsOption.setOnClickListener(new SettingsClickListener(this, presenter));
        messagesOption = (SlideMenuOptionView) navigationView.findViewById(R.id.slidemenu_messages);
        messagesOption.setData(resourceResolver.getString(2131887519), "");
        messagesOption.setOnClickListener(new MessagesClickListener(this, presenter));
        // Loads the presenter's items and then rebuilds the adapter, replacing the one set up
        // above.
        presenter.loadMenuItems();
        refreshMenu();
    }

    /**
     * Stores the unseen offers for source SLIDE_MENU at location OFFERS_CAROUSEL, refreshes
     * presenter state and redraws the offers entry. Only after that does the products entry get
     * its click listener, so it has none until offers have loaded once.
     */
    @Override
    public final void onOffersLoaded() {
        ArrayList<OfferModel> retrievedOffers = presenter.offerHelper
                .getUnseenOffers(OfferHelper.OfferSource.SLIDE_MENU, OfferHelper.OfferLocation.OFFERS_CAROUSEL);
        offers = retrievedOffers;
        presenter.refreshState();
        updateOffers();
        View navDiscover = navigationView.findViewById(R.id.slide_menu_products);
        navDiscover.setOnClickListener(new ProductsClickListener(this));
    }

    @Override
    public final void refresh() {
        presenter.refreshState();
    }

    /**
     * Shows the cards option and its divider only when the flag is true and at least one account
     * has a card that passes isValidForShowingCardOptions. For example, with accounts A (no
     * detail) and B (valid card), only B is kept, the size is 1 and both views become VISIBLE. A
     * false flag or no qualifying account hides both.
     */
    @Override
    public final void setCardOptionsVisible(boolean showCardOptions) {
        if (showCardOptions) {
            AccountSummaryPresenter presenter = this.presenter;
            List<AccountStatusModel> accountStatusModels = presenter.accountStore.getAccounts();
            Iterable<AccountStatusModel> accounts = accountStatusModels;
            Collection<AccountStatusModel> cardAccounts = new ArrayList<>();
            // Keep only the accounts whose card supports the card options
            for (AccountStatusModel account :
                    accounts) {
                boolean hasCardOptions = false;
                // Details are looked up by account number. A missing detail or a missing card
                // counts as having no card options.
                AccountDetailModel detail = presenter.accountStore
                        .getAccountDetail(account.mDetailInstance.getAccountNumber());
                if (detail != null) {
                    CardsDetailModel card = detail.card;
                    if (card != null && card.isValidForShowingCardOptions()) {
                        hasCardOptions = true;
                    }
                }
                if (hasCardOptions) {
                    cardAccounts.add(account);
                }
            }
            if (((List<AccountStatusModel>) cardAccounts).size() > 0) {
                navigationView.findViewById(R.id.slidemenu_cards).setVisibility(View.VISIBLE);
                navigationView.findViewById(R.id.slidemenu_cards_divider).setVisibility(View.VISIBLE);
                // Returning here skips the GONE calls below.
                return;
            }
        }
        navigationView.findViewById(R.id.slidemenu_cards).setVisibility(View.GONE);
        navigationView.findViewById(R.id.slidemenu_cards_divider).setVisibility(View.GONE);
    }

    /**
     * Always makes the offers entry visible and starts with the title hidden. An offer counts as
     * available only when offers is non-null, not hidden and non-empty, and
     * presenter.offersAlreadySeen returns false for it.
     */
    final void updateOffers() {
        final View offersOption = navigationView.findViewById(R.id.slide_menu_offers);
        offersOption.setVisibility(View.VISIBLE);
        final TextView offerTitle = (TextView) offersOption.findViewById(R.id.offer_title);
        offerTitle.setVisibility(View.GONE);
        final ImageView newImage = (ImageView) offersOption.findViewById(R.id.new_offer_badge_image);
        final ImageView newCircleImage = (ImageView) offersOption.findViewById(R.id.new_offer_badge_circle_image);
        final TextView offeAvReward = (TextView) offersOption.findViewById(R.id.list_item_offers_fixed_menu);
        boolean isOfferAvailable = false;
        if (offers != null && (!offersHidden && offers != null && offers.size() > 0 && !presenter
                .offersAlreadySeen(offers))) {
            isOfferAvailable = true;
        }
        if (isOfferAvailable) {
            // Only the first offer's title is shown, and only when it is non-empty. 0xFFFF6600 is
            // an opaque ARGB colour for the reward text.
            if (!StringUtils.isEmpty(offers.get(0).getTitle())) {
                offerTitle.setText(offers.get(0).getTitle());
                offerTitle.setVisibility(View.VISIBLE);
                offeAvReward.setTextColor(0xFFFF6600);
            }
            // INVISIBLE keeps these views' layout space while the delayed animation reveals them.
            // The no-offer branch uses GONE instead.
            offeAvReward.setVisibility(View.INVISIBLE);
            newCircleImage.setVisibility(View.INVISIBLE);
            newImage.setVisibility(View.INVISIBLE);
            // Play the new-offer badge animation after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    final Animation collapseAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_7f010031);
                    final Animation expandAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_7f010041);
                    expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public final void onAnimationStart(Animation animation) {
                            // With false, each child animation keeps its own interpolator.
                            AnimationSet animSet = new AnimationSet(false);
                            Animation bubbleAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_7f010036);
                            Animation pop = AnimationUtils.loadAnimation(activity, R.anim.anim_7f010040);
                            animSet.addAnimation(bubbleAnimation);
                            animSet.addAnimation(pop);
                            newImage.startAnimation(animSet);
                            newImage.setVisibility(View.VISIBLE);
                            Animation listItemAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_7f010030);
                            offeAvReward.startAnimation(listItemAnim);
                        }

                        @Override
                        public final void onAnimationEnd(Animation animation) {
                            newCircleImage.startAnimation(collapseAnimation);
                            offeAvReward.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public final void onAnimationRepeat(Animation animation) {

                        }
                    });
                    collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public final void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public final void onAnimationEnd(Animation animation) {
                            newCircleImage.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public final void onAnimationRepeat(Animation animation) {

                        }
                    });
                    newCircleImage.startAnimation(expandAnimation);
                }
            }, 2500);
        } else {
            offeAvReward.setTextColor(0xFFffffff);
            newImage.setVisibility(View.GONE);
            newCircleImage.setVisibility(View.GONE);
        }
        AccountSummaryPresenter presenter = this.presenter;
        OfferHelper offerHelper = presenter.offerHelper;
        // Runs in both branches, after the availability check above, and marks offers seen under
        // the TOP_MENU source. A new OfferClickListener replaces the previous one on each call.
        offerHelper.markOffersSeen(OfferHelper.OfferSource.TOP_MENU);
        offersOption.setOnClickListener(new OfferClickListener(this));
    }

    @Override
    public final void setListener(RewardsViewListener listener) {
        rewardsViewListener = listener;
        drawer = listener;
    }

    @Override
    public final RewardsViewListener getListener() {
        return rewardsViewListener;
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void showFirstOffer() {
        if (rewardsViewListener != null && !offersHidden && offers != null && offers.size() > 0) {
            rewardsViewListener.onMenuOfferView(offers.get(0));
        }
    }

    final void showErrorDialog() {
        // Retry dismisses the dialog and asks the listener to schedule a session timeout in 1000
        // ms. Cancel only dismisses.
        View.OnClickListener mRetryCallListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                errorDialog.dismiss();
                rewardsViewListener.scheduleSessionTimeout(1000L);
            }
        };
        View.OnClickListener mCancelListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                errorDialog.dismiss();
            }
        };
        // Error E37 is used if the registry has it; if getError returns null, E80 is used instead.
        ErrorObject error = ErrorRegistry.getError("E37");
        errorDialog = new ErrorDialog(activity);
        if (error == null) {
            errorDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDialog.errorObject = error;
        }
        ErrorDialog errorDialog = this.errorDialog;
        // Each listener is stored in the dialog's field and also put on its button only if that
        // button already exists.
        errorDialog.positiveListener = mRetryCallListener;
        if (errorDialog.positiveButton != null) {
            errorDialog.positiveButton.setOnClickListener(mRetryCallListener);
        }
        ErrorDialog errorDialog2 = this.errorDialog;
        errorDialog2.negativeListener = mCancelListener;
        if (errorDialog2.negativeButton != null) {
            errorDialog2.negativeButton.setOnClickListener(mCancelListener);
        }
        this.errorDialog.build();
        this.errorDialog.show();
    }

    @Override
    public final void reloadMenu() {
        presenter.loadMenuItems();
        refreshMenu();
    }

    /**
     * Builds a new adapter instead of reusing the old one, shows the sign-out image and the list,
     * and calls invalidateViews so visible rows are redrawn.
     */
    private void refreshMenu() {
        adapter = new SlideMenuAdapter(activity, this);
        menuList.setAdapter(adapter);
        List<Bundleable> menuItems = presenter.getMenuItems();
        if (menuItems != null) {
            adapter.items = menuItems;
            adapter.notifyDataSetChanged();
        }
        signOutButton.setVisibility(View.VISIBLE);
        menuList.setVisibility(View.VISIBLE);
        menuList.invalidateViews();
    }

    @Override
    public final void onUpsellClicked() {
        rewardsViewListener.onMenuUpdated();
    }

    @Override
    public final void onProductsClicked() {
        rewardsViewListener.onMenuActionDone();
    }

    @Override
    public final void onPendingApplicationClicked(PendingApplication PendingApplication) {
        rewardsViewListener.onPendingApplicationClick(PendingApplication);
    }

    @Override
    public final void onNewApplicationsClicked() {
        rewardsViewListener.onKycMenuClick();
    }

    @Override
    public final void onPendingApplicationSelected(PendingApplication PendingApplication) {
        rewardsViewListener.onCancelPendingApplicationClick(PendingApplication);
    }

    @Override
    public final void refreshMenuItems() {
        List<Bundleable> menuItems = presenter.getMenuItems();
        if (menuItems != null) {
            adapter.items = menuItems;
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }
}
