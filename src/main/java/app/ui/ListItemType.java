/*
 * Maps each row kind to a layout number and to a factory that builds its view holder.
 * ItemListAdapter uses an item's type ordinal as the RecyclerView view type, turns it back into a
 * constant through values(), and then calls createViewHolder with the parent. Each constant
 * overrides the abstract createViewHolder and passes its stored layout number and the parent
 * ViewGroup to one holder class. Several constants share a layout number but use different holder
 * classes, so the constant, not the layout, decides which holder is built. Adding or reordering
 * constants changes the ordinals and therefore the view type numbers.
 */
package app.ui;

import android.view.ViewGroup;

import au.com.dorvevik.android.features.account.manage.AccountManageActivity;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import au.com.dorvevik.android.infra.featuretoggle.FeatureToggleHolder;

/**
 * Declaration order fixes each constant's ordinal, which the adapter uses as its view type.
 */
public enum ListItemType {

    /**
     * First constant, so its ordinal and view type are 0; its holder is a class nested in
     * AccountManageActivity.
     */
    ACCOUNT_MENU_ITEM(0x7f0d0109) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            // A constant body is an anonymous subclass that cannot read the enum's private field,
            // so it reads the layout number through the accessor.
            ListItemViewHolder vh = new AccountManageActivity.AccountMenuItemHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;
        }
    },
    BULLET_POINT_ITEM(0x7f0d008d) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new BulletPointViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Shares its layout number with TEXT_VIEW_ITEM and TEXT_VIEW_ITEM_STYLED but builds a
     * CountryViewHolder.
     */
    COUNTRY_ITEM(0x7f0d011f) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new CountryViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    DATE_PICKER_ITEM(0x7f0d0110) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new DatePickerViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * The constant's name and its holder differ: dialog rows are built by IconTextRowHolder.
     */
    DIALOG_ITEM(0x7f0d017b) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new IconTextRowHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    EDIT_TEXT_ITEM(0x7f0d0111) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new TextInputItemViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * The holder class comes from the imported feature toggle package, not from this package.
     */
    FEATURE_TOGGLE_ITEM(0x7f0d017d) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new FeatureToggleHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Log rows are built by LogItemViewHolder.
     */
    ING_LOG_ITEM(0x7f0d0105) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new LogItemViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    INTEREST_RATE_ITEM(0x7f0d00ff) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new InterestRateViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    PROFILE_ITEM(0x7f0d0091) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new NickNameViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    PUSH_NOTIFICATIONS_ACCOUNT_ITEM(0x7f0d019e) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new PushNotificationsAccountViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Region rows are built by the generic RadioSelectionViewHolder.
     */
    REGION_ITEM(0x7f0d019f) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new RadioSelectionViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Uses the CardViewHolder nested in CardSelectionFragment.
     */
    SELECT_OO_CARD_ITEM(0x7f0d0199) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new CardSelectionFragment.CardViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * The plain and transparent button rows have their own layout numbers and different holder
     * classes.
     */
    SINGLE_BUTTON_ITEM(0x7f0d016e) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new SingleButtonViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    SINGLE_TRANSPARENT_BUTTON_ITEM(0x7f0d016f) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new ButtonViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    SPINNER_ITEM(0x7f0d011c) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new SpinnerViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    SWITCH_ITEM(0x7f0d01b4) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new ToggleViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Table rows use a separate constant and layout from the table itself, so each row of a table
     * is its own list item.
     */
    TABLE_LAYOUT_ITEM(0x7f0d01b7) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new DetailTableViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    TABLE_ROW_ITEM(0x7f0d01b8) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new DividedTwoCellViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    TERM_SECURITY_ITEM(0x7f0d01b9) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new TermSecurityViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Plain and styled text rows share a layout number with COUNTRY_ITEM and differ only in the
     * holder class.
     */
    TEXT_VIEW_ITEM(0x7f0d011f) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new TextViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    TEXT_VIEW_ITEM_STYLED(0x7f0d011f) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new TextViewStyledItemHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Shares its layout number with TEXT_VIEW_WITH_DIVIDER_ITEM; TextViewWithDataHolder binds
     * these rows.
     */
    TEXT_VIEW_WITH_DATA_ITEM(0x7f0d015e) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new TextViewWithDataHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    TEXT_VIEW_WITH_DIVIDER_ITEM(0x7f0d015e) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new TextWithDividerViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * TextViewWithSubAndEndTextItem.getViewType returns this constant, so those items are drawn by
     * LinearTextRowViewHolder.
     */
    TEXT_VIEW_WITH_SUB_TEXT_ITEM(0x7f0d01ba) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new LinearTextRowViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    WEB_VIEW_ITEM(0x7f0d0123) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new WebViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Constants from here on are not in name order, but only declaration order matters for the
     * ordinals.
     */
    ACCOUNT_VIEW_ITEM(0x7f0d0187) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new MoveMoneyViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Uses LinkedOffsetViewHolder, nested in OffsetAccountsActivity.
     */
    MULTIPLE_OFFSET_SUMMARY_VIEW(0x7f0d0188) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new OffsetAccountsActivity.LinkedOffsetViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * This holder and the one for CATEGORY_VIEW are nested in the fragments that list these rows.
     */
    CHARITY_VIEW_ITEM(0x7f0d0175) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new CharityFragment.CharityViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    CATEGORY_VIEW(0x7f0d0174) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new AllCharitiesFragment.CategoryViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Different from PROFILE_ITEM, which builds a NickNameViewHolder; this constant builds a
     * SubMenuViewHolder.
     */
    PROFILE_ITEMS(0x7f0d0189) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new ProfileSubMenuActivity.SubMenuViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    PRODUCT_ITEM(0x7f0d01ad) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new ProductListActivity.ProductViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Dashboard card rows use CardItemViewHolder.
     */
    CARDS_DASHBOARD_ITEM(0x7f0d0100) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new CardItemViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * The MANAGE_CARD_ constants each pair a distinct layout number with its own holder.
     */
    MANAGE_CARD_CARD_ART_PAGE_ITEM(0x7f0d0171) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new CardArtViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    MANAGE_CARD_SHOW_CARD_ITEM(0x7f0d0104) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new ShowCardViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    MANAGE_CARD_SECURITY_ITEM(0x7f0d0102) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new SecurityViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    MANAGE_CARD_SETUP_ITEM(0x7f0d0103) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new SetupViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    },
    /**
     * Last constant, so its ordinal is the highest view type the adapter can report.
     */
    MANAGE_CARD_MORE_OPTIONS_ITEM(0x7f0d0101) {
        @Override
        public final ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup) {
            ListItemViewHolder vh = new ManageCardMoreOptionViewHolder(getLayout$app_prodRelease(), viewgroup);
            return vh;

        }
    };

    /**
     * Set once per constant and passed unchanged to each holder that the constant creates.
     */
    private final int layout;


    /**
     * Each call returns a new holder; the adapter then attaches click ids and listeners to it.
     */
    public abstract ListItemViewHolder<?> createViewHolder(ViewGroup viewgroup);

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialisation.
     */
    private ListItemType(int layout) {
        this.layout = layout;
    }

    public final int getLayout$app_prodRelease() {
        return layout;
    }
}
