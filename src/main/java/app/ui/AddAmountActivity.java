/*
 * Hosts the add-amount screen for one account. start() launches it with the account number as an
 * intent extra, and onCreate copies that extra into the arguments of an AddAmountFragment placed
 * in the fragment container. The activity is also the fragment's TitleHost and writes titles into
 * its action bar. Back and the home button both go through the overridden finish, so the same
 * closing transition plays for each.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.Objects;

import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import androidx.appcompat.app.ActionBar;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

public final class AddAmountActivity extends BaseActionBarActivity implements TitleHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558447);

        // getSupportActionBar returns null when the activity has no action bar, so the up arrow is
        // enabled only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Runs only on first creation. After a configuration change the fragment manager restores
        // the fragment it already holds, and adding another here would stack a second copy.
        if (savedInstanceState == null) {
            String accountNumber = getIntent().getStringExtra("key_account_no");
            // Throws NullPointerException when the activity is started without the account extra,
            // for example by an intent not built through start().
            Objects.requireNonNull(accountNumber);
            Bundle arguments = new Bundle();
            arguments.putString("key_account_no", accountNumber);
            AddAmountFragment fragment = new AddAmountFragment();
            fragment.setArguments(arguments);
            DialogUtils.showFragment(this, au.com.dorvevik.android.R.id.fragmentContainer, fragment, true);
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called explicitly after the default back handling so that the overridden
        // finish, with its exit animation, also runs on back.
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so that this animation pair replaces the default
        // closing transition.
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, not only home.
        return true;
    }

    @Override
    public void setTitle(String text) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(text);
        }
    }

    public static void start(Activity activity, String accountNumber) {
        Context context = activity;
        // The key must match the extra that onCreate reads, or requireNonNull there throws.
        Pair[] pairs = {new Pair<>("key_account_no", accountNumber)};
        activity.startActivity(AnkoInternals.createIntent(context, AddAmountActivity.class, pairs));
    }

    static {
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
