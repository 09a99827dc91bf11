/*
 * Shows an account-management menu as a list and returns the chosen entry to the activity that
 * opened it. A caller builds the entries with makeMenu, which filters the fixed MENU_LIST by an
 * allowed set, and passes them to launch, which starts this screen for a result under
 * KEY_MENU_LIST. On first use the lazy delegate reads that list back from the intent and feeds it
 * to the list as the data source. A tap finishes the screen with RESULT_OK and the tapped entry's
 * title id in "key_account_menu".
 */
package au.com.dorvevik.android.features.account.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import app.ui.ItemListAdapter;
import kotlin.Lazy;
import app.ui.ListItem;
import app.ui.ListItemType;
import app.ui.ListItemViewHolder;
import kotlin.collections.CollectionsKt;
import app.ui.OnListItemClickListener;
import kotlin.Pair;
import app.ui.RecyclerListActivity;
import au.com.dorvevik.android.R;
import kotlin.LazyKt;

public final class AccountManageActivity extends RecyclerListActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Holds the menu entries, built once on the first getMenus call, so the intent is read only
     * after the activity has one.
     */
    private final Lazy menusDelegate;

    public AccountManageActivity() {
        menusDelegate = (Lazy) LazyKt.lazy(
            new Function0<List<ListItem>>() {
                @Override
                public final List<ListItem> invoke() {
                    // A missing extra yields null here, which the next two lines turn into an
                    // empty list instead of an exception.
                    ArrayList menuItems = getIntent()
                        .getParcelableArrayListExtra(KEY_MENU_LIST);
                    List list = menuItems != null ? CollectionsKt.toList(menuItems) : null;
                    // Copies the entries into a fresh ArrayList, so later changes to the list do
                    // not touch the intent's data.
                    return list != null ? new ArrayList<ListItem>(list) : new ArrayList<ListItem>();
                }
            }
        );
    }

    /**
     * Each entry stores only a string resource id, which serves as both its shown title and the
     * value returned to the caller.
     */
    public static final class AccountMenuItem implements ListItem, Parcelable {

        private final int menuName;
        public static final Creator<AccountMenuItem> CREATOR;

        /**
         * hashCode is not overridden here, so the id is per instance: two entries with the same
         * title, or an entry rebuilt from a parcel, get different ids.
         */
        public long getUniqueId() {
            return (long) this.hashCode();
        }

        public ListItemType getViewType() {
            return ListItemType.ACCOUNT_MENU_ITEM;
        }

        public AccountMenuItem(int title) {
            this.menuName = title;
        }

        public final int getTitle() {
            return this.menuName;
        }

        /**
         * Writes only the title int; createFromParcel below must read the same single int back in
         * the same order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.menuName);
        }

        public int describeContents() {
            return 0;
        }

        static {
            CREATOR = (Creator<AccountMenuItem>) 
                new Creator() {
                    public AccountManageActivity.AccountMenuItem createFromParcel(Parcel in) {
                        return new AccountManageActivity.AccountMenuItem(in.readInt());
                    }

                    public AccountManageActivity.AccountMenuItem[] newArray(int size) {
                        return new AccountManageActivity.AccountMenuItem[size];
                    }
                };
        }
    }

    public static final class AccountMenuItemHolder extends ListItemViewHolder<AccountManageActivity.AccountMenuItem> {

        public AccountMenuItemHolder(int layoutRes, ViewGroup parent) {
            super(layoutRes, parent);
        }

        public void bind(AccountManageActivity.AccountMenuItem item) {
            TextView title = (TextView) this.itemView.findViewById(R.id.menu_title);
            title.setText(this.itemView.getContext().getString(item.getTitle()));
            // Only the entry with this one title id shows the logo view.
            if (item.getTitle() == 2131887322) {
                ImageView logo = (ImageView) this.itemView.findViewById(R.id.google_pay_logo);
                logo.setVisibility(View.VISIBLE);
            } else {
                // Hiding the logo explicitly means that if bind runs again on this holder for
                // another title, a logo shown earlier does not stay visible.
                this.itemView.findViewById(R.id.google_pay_logo).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets both which ids makeMenu can ever return and their display order; an id that is not
     * listed here is dropped even when the caller allows it.
     */
    private static final List<Integer> MENU_LIST = 
        Arrays.asList(
            Integer.valueOf(2131886150), 
            Integer.valueOf(2131887324), 
            Integer.valueOf(2131886143), 
            Integer.valueOf(2131887325), 
            Integer.valueOf(2131887321), 
            Integer.valueOf(2131886376), 
            Integer.valueOf(2131886374), 
            Integer.valueOf(2131887862), 
            Integer.valueOf(2131887326), 
            Integer.valueOf(2131887330), 
            Integer.valueOf(2131887329), 
            Integer.valueOf(2131887328), 
            Integer.valueOf(2131887322), 
            Integer.valueOf(2131886377), 
            Integer.valueOf(2131887389), 
            Integer.valueOf(2131887390), 
            Integer.valueOf(2131886375), 
            Integer.valueOf(2131886146), 
            Integer.valueOf(2131886452), 
            Integer.valueOf(2131886145), 
            Integer.valueOf(2131886148), 
            Integer.valueOf(2131886147), 
            Integer.valueOf(2131886149), 
            Integer.valueOf(2131887323)
        );

    private static final String KEY_MENU_LIST = "key_menu_list";

    private final List<ListItem> getMenus() {
        return (List)this.menusDelegate.getValue();
    }

    @Override
    public final List<ListItem> getDataSource() {
        return getMenus();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("Manage account");
        // Applies the two enter and exit animations for this screen's opening transition.
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        initAdapter();
    }

    private final void initAdapter() {
        ItemListAdapter adapter = this.adapter;
        OnListItemClickListener listener = new OnListItemClickListener() {
            @Override
            public final void onListItemClicked(View view, ListItem item, int position) {
                // Only the position is used; it indexes getMenus, so it must match the list the
                // adapter is showing.
                processSelectedMenu(position);
            }
        };
        adapter.listener = listener;
    }

    private final void processSelectedMenu(int position) {
        Intent intent = new Intent();
        // The cast needs every entry to be an AccountMenuItem, which holds for lists built by
        // makeMenu.
        intent.putExtra("key_account_menu", ((AccountMenuItem) getMenus().get(position)).getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }

    public static final void launch(Activity activity, List<AccountMenuItem> menus) {
        Companion.launch(activity, menus);
    }

    public static final List<AccountMenuItem> makeMenu(List<Integer> allowMenuList) {
        return Companion.makeMenu(allowMenuList);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Keeps the order of MENU_LIST, taking only the menus that are allowed
        public final List<AccountManageActivity.AccountMenuItem> makeMenu(List<Integer> allowMenuList) {
            List<AccountManageActivity.AccountMenuItem> items = new ArrayList<>();

            for (Integer menuList : MENU_LIST) {
                int menuName = menuList.intValue();
                // The allowed list must not be null. The break stops after the first match, so
                // duplicates in allowMenuList add an entry only once. For example, with MENU_LIST
                // order A, B, C and allowed C, A, A, the result is A then C; an empty allowed list
                // gives an empty result.
                for (Integer allowed : allowMenuList) {
                    if (menuName == allowed.intValue()) {
                        items.add(new AccountManageActivity.AccountMenuItem(menuName));
                        break;
                    }
                }
            }
            return items;
        }

        public final void launch(Activity activity, List<AccountManageActivity.AccountMenuItem> menus) {
            // Starts the screen for a result under request code 10017, so the caller must check
            // that code when the result comes back.
            AnkoInternals.internalStartActivityForResult(
                activity, 
                AccountManageActivity.class, 
                10017, 
                new Pair[] {new Pair<>(AccountManageActivity.KEY_MENU_LIST, menus)}
            );
        }

    }
}
