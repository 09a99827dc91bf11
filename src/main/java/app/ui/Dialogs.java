/*
 * Lets a caller open a list of InternalAccount entries and get back the chosen row.
 * AccountSelectLauncher.launch puts the parcelable account list and an optional title into the
 * intent and starts this activity for a result. onCreate reads them back, falls back to a default
 * title, binds the inflated layout and hands the list to AccountListAdapter. onItemSelected, given
 * a clicked view and its position, finishes with RESULT_OK and the position under the
 * SELECTED_ACCOUNT_POSITION key. The home button instead finishes with RESULT_CANCELED and no
 * data.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists internal accounts and returns the position of the one the user picks.
 */
public final class Dialogs extends BaseActionBarActivity {

    /**
     * Set only in onCreate, once both required views are found; it is null until then.
     */
    private ListViewHolder binding;

    public static final AccountSelectLauncher LAUNCHER = new AccountSelectLauncher((byte) 0);

    public static final class AccountSelectLauncher {
        private AccountSelectLauncher() {
        }

        public AccountSelectLauncher(byte b) {
            this();
        }

        /**
         * The list must be non-null, but the title may be null, in which case onCreate shows its
         * default. The extra keys written here are the ones onCreate reads, so both sides must
         * change together.
         */
        public static void launch(Activity activity, ArrayList<InternalAccount> list, String title) {
            Intrinsics.checkNotNull(activity, "");
            Intrinsics.checkNotNull(list, "");

            Intent intent = new Intent(activity, Dialogs.class);
            intent.putParcelableArrayListExtra("au.com.dorvevik.dev.ACCOUNT_LIST", list);
            intent.putExtra("au.com.dorvevik.dev.TITLE", title);
            // The caller's onActivityResult receives this same request code, so it must compare
            // against 10001 to pick out this screen's result.
            int requestCode = 10001;
            activity.startActivityForResult(intent, requestCode);
            // Called right after starting the activity so the given enter and exit animations
            // apply to this transition.
            activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("au.com.dorvevik.dev.TITLE");
        if (title == null) {
            title = "Select account";
        }
        // Cannot fail here, since a null title was replaced just above.
        Intrinsics.checkNotNullExpressionValue(title, "");
        setupActionBar(title);
        // bind view to viewholder
        View inflate = getLayoutInflater().inflate(2131558520, null, false);
        // id starts as the header's id and is switched to the list's id below only when the header
        // exists but the list does not, so the exception names the first missing view.
        int id = au.com.dorvevik.android.R.id.transfer_address_header;
        TextView transferAddressHeader = (TextView) inflate.findViewById(au.com.dorvevik.android.R.id.transfer_address_header);
        if (transferAddressHeader != null) {
            ListView transferAddressList = (ListView) inflate.findViewById(au.com.dorvevik.android.R.id.transfer_address_list);
            if (transferAddressList != null) {
                ListViewHolder listViewHolder = new ListViewHolder((LinearLayout) inflate, transferAddressHeader, transferAddressList);
                Intrinsics.checkNotNullExpressionValue(listViewHolder, "");
                binding = listViewHolder;
                // first set content, next bind listener
                setContentView(binding.root);

                binding
                        .list
                        .setOnItemClickListener(
                                new ListItemClickListener(
                                        Dialogs.this
                                )
                        );

                // initiate custom adapter for our list view
                List<InternalAccount> accountList = getIntent().getParcelableArrayListExtra("au.com.dorvevik.dev.ACCOUNT_LIST");
                // Throws when the intent lacks the account list extra, so the screen must be
                // started with it, as launch does.
                Intrinsics.checkNotNull(accountList);
                AccountListAdapter adapter = new AccountListAdapter(accountList, Dialogs.this);

                binding.list.setAdapter(adapter);
                // Returning here skips the missing-view exception below.
                return;
            }
            id = au.com.dorvevik.android.R.id.transfer_address_list;
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNull(item, "");
        switch (item.getItemId()) {
            case android.R.id.home:
                // Setting the cancel result before finish gives the caller RESULT_CANCELED with no
                // intent data.
                setResult(Activity.RESULT_CANCELED);
                finish();
                return true;
            default:
                // Other menu ids are reported as not handled here.
                return false;
        }
    }

    public static void onItemSelected(final Dialogs dialogs, final View view, final int position) {
        Intrinsics.checkNotNull(dialogs, "");

        // Only rows of type AccountPickerItemView close the screen. Clicks on other views are
        // ignored and the screen stays open.
        if (view instanceof AccountPickerItemView) {
            Intent intent = new Intent();
            // The value is the list view's position for the clicked row, for example 2 for the
            // third row.
            intent.putExtra("au.com.dorvevik.dev.SELECTED_ACCOUNT_POSITION", position);
            dialogs.setResult(Activity.RESULT_OK, intent);
            dialogs.finish();
        }
    }
}
