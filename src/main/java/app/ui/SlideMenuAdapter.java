/*
 * Backs a list-style slide menu with a mixed list of Bundleable items held in the public items
 * field, which callers assign directly; a null list counts as empty. getItemViewType maps each
 * item class to a type code, and getView uses that code to cast the item, then either reuses the
 * convertView if it has the matching view class or builds a new one. Account rows get a click
 * listener on their handle button that holds the row's item and this adapter. A position outside
 * the list read through getItemAt yields an error item rather than null.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.insurance.model.InsuranceSlideMenuViewData;
import au.com.dorvevik.android.model.AccountStatusModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SlideMenuAdapter extends BaseAdapter {
    static {
        new Companion((byte) 0);
    }

    private final Context context;

    public final PendingApplicationListener listener;

    /**
     * Read fresh on every call; getCount and getItemAt treat null as an empty list.
     */
    public List<? extends Bundleable> items;

    public SlideMenuAdapter(Context context2, PendingApplicationListener pendingApplicationListener) {
        super();
        this.context = context2;
        this.listener = pendingApplicationListener;
    }

    @Override
    public final Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public final int getCount() {
        List<? extends Bundleable> list = this.items;
        return list == null ? 0 : list.size();
    }

    public final Bundleable getItemAt(int i) {
        List<? extends Bundleable> list = this.items;
        // getOrNull returns null instead of throwing for a negative or too-large index. For
        // example, index 5 on a 3-item list gives null, and a new error item with the default code
        // is returned in its place.
        Bundleable bundleable = list == null ? null : (Bundleable) CollectionsKt.getOrNull(list, i);
        return bundleable == null ? new SlideMenuErrorItem((byte) 0) : bundleable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final long getItemId(int i) {
        // The position is the id, so an item's id changes when items before it are added or
        // removed.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Unlike getItemAt, this reads with list.get, so the position must lie within the list. A
        // null list gives type -1.
        Object obj;
        List<? extends Bundleable> list = this.items;
        if (list == null) {
            obj = null;
        } else {
            obj = list.get(i);
        }
        // Codes: 0 error, 1 account summary, 2 divider, 3 account item, 4 promo, 5 insurance. Any
        // other item class gives -1, and getView then returns the convertView unchanged.
        if (obj instanceof AccountStatusModel) {
            return 1;
        }
        if (obj instanceof SlideMenuErrorItem) {
            return 0;
        }
        if (obj instanceof SlideMenuDividerItem) {
            return 2;
        }
        if (obj instanceof SlideMenuAccountItem) {
            return 3;
        }
        if (obj instanceof SimpleParcelable) {
            return 4;
        }
        if (obj instanceof InsuranceSlideMenuViewData) {
            return 5;
        }
        return -1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Bundleable item = getItemAt(i);
        // The type comes from the same position as the item, so each cast below matches the class
        // tested in getItemViewType.
        int itemViewType = getItemViewType(i);
        View itemView;
        if (itemViewType == 0) {
            SlideMenuErrorItem errorItem = (SlideMenuErrorItem) item;
            // A convertView of another class is discarded and a fresh view is built; a matching
            // one is rebound in place.
            if (view == null || !(view instanceof SlideMenuErrorView)) {
                itemView = new SlideMenuErrorView(this.context, errorItem);
            } else {
                ((SlideMenuErrorView) view).setErrorCode(errorItem.errorCode);
                itemView = view;
            }
        } else if (itemViewType == 1) {
            AccountStatusModel model = (AccountStatusModel) item;
            AccountSummaryView summaryView;
            if (view != null && view instanceof AccountSummaryView) {
                summaryView = (AccountSummaryView) view;
                summaryView.setData(model);
            } else {
                summaryView = new AccountSummaryView(this.context, model);
            }
            // Setting mode is switched off on both new and reused summary views.
            summaryView.setSettingMode(false);
            itemView = summaryView;
        } else if (itemViewType == 2) {
            SlideMenuDividerItem dividerItem = (SlideMenuDividerItem) item;
            if (view == null || !(view instanceof SlideMenuDividerView)) {
                itemView = new SlideMenuDividerView(this.context, dividerItem);
            } else {
                ((SlideMenuDividerView) view).setData(dividerItem);
                itemView = view;
            }
        } else if (itemViewType == 3) {
            // The handle listener is attached again on every bind, new or reused, so a reused
            // row's button acts on its current item. The layout must contain the slide_menu_handle
            // id, because the result of findViewById is used without a null check.
            SlideMenuAccountItem accountItem = (SlideMenuAccountItem) item;
            SlideMenuAccountView accountView;
            if (view != null && view instanceof SlideMenuAccountView) {
                accountView = (SlideMenuAccountView) view;
                accountView.setData(accountItem);
            } else {
                accountView = new SlideMenuAccountView(this.context, accountItem);
            }
            ((ImageButton) accountView.findViewById(R.id.slide_menu_handle))
                    .setOnClickListener(new PendingApplicationClickListener(accountItem, this));
            itemView = accountView;
        } else if (itemViewType == 4) {
            // The promo view takes no item, so a reused one is returned as it is.
            if (view == null || !(view instanceof SlideMenuKycPromoView)) {
                itemView = new SlideMenuKycPromoView(this.context);
            } else {
                itemView = view;
            }
        } else if (itemViewType == 5) {
            InsuranceSlideMenuViewData data = (InsuranceSlideMenuViewData) item;
            // Insurance rows are always built anew, and the convertView is never reused for this
            // type.
            itemView = new SlideMenuInsuranceView(this.context, data);
        } else {
            itemView = view;
        }
        // itemView is null only when the fallback branch received a null convertView, so null is
        // returned in that case.
        return itemView != null ? itemView : view;
    }
}
