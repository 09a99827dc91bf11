/*
 * Hosts the app settings screens in one container. On first creation it adds a settings list
 * fragment. Labels passed back through onCallback replace that fragment with an
 * EditAccountsFragment, configured by an integer option and recorded as a back-stack entry. Child
 * fragments reach the activity because onAttachFragment sets their stringCallback to it, and the
 * statement-options listener pushes a StatementOptionsUpdateFragment into the same container. Two
 * intent extras open the activity straight onto a sub-screen, and then both up and back navigation
 * finish the activity instead of returning to the list.
 */
package au.com.dorvevik.android.ui.appsettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.ui.editaccounts.EditAccountsFragment;
import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;

import app.ui.Account;
import app.ui.AnalyticsTracker;
import app.ui.DialogUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatementOption;
import app.ui.StatementOptionsAccountsListener;
import app.ui.StringCallback;
import kotlin.Unit;

public final class AppSettingsActivity extends BaseViewModelActivity implements StringCallback, StatementOptionsAccountsListener {

    public static final Companion companion = new Companion((byte) 0);

    /**
     * Injected before use; onCallback throws UninitializedPropertyAccessException if it is still
     * unset when a tracked option is chosen.
     */
    @Inject
    public AnalyticsTracker omnitureService;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("Balance quickview");
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        setContentView(2131558532);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragments, so adding again would stack a second settings fragment.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_7f010033, R.anim.anim_7f010035, 0, 0);
            AppSettingsFragment.Companion appSettingsCompanion = AppSettingsFragment.Companion;
            // Added without a back-stack entry, so an empty back stack means the settings list is
            // showing.
            transaction.add(R.id.container, new AppSettingsFragment(), null);
            transaction.commit();
        }
        // Checked only on a fresh start so a restored activity does not push the sub-screen again.
        // If both extras are present, both sub-screens are pushed and the back stack holds two
        // entries, so the first back press pops instead of finishing.
        if (bundle == null && getIntent().hasExtra("extra_switch_to_e_statement")) {
            onCallback("Statement preferences");
        }
        if (bundle == null && getIntent().hasExtra("customise_dashboard")) {
            onCallback("Customise home");
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if (fragment instanceof EditAccountsFragment) {
            final EditAccountsFragment editAccountsFragment = (EditAccountsFragment) fragment;
            editAccountsFragment.stringCallback = (StringCallback) this;
        }
        if (fragment instanceof StatementOptionsUpdateFragment) {
            final StatementOptionsUpdateFragment statementOptionsUpdateFragment = (StatementOptionsUpdateFragment) fragment;
            statementOptionsUpdateFragment.stringCallback = (StringCallback) this;
        }
        if (fragment instanceof AppSettingsFragment) {
            final AppSettingsFragment appSettingsFragment = (AppSettingsFragment) fragment;
            appSettingsFragment.stringCallback = (StringCallback) this;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        if (menuItem.getItemId() == android.R.id.home) {
            int backStack = getSupportFragmentManager().getBackStackEntryCount();
            if (backStack > 0) {
                int backStackEntries = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackEntries == 1 && (getIntent().hasExtra("extra_switch_to_e_statement") || getIntent().hasExtra("customise_dashboard"))) {
                    finish();
                } else {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.popBackStack();
                }
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public final void onCallback(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "");
        EditAccountsFragment.Companion editAccountsCompanion = EditAccountsFragment.companion;
        EditAccountsFragment editAccountsFragment = new EditAccountsFragment();
        if (Intrinsics.areEqual((Object) str, (Object) "Balance quickview")) {
            Bundle bundle = new Bundle();
            bundle.putInt("au.com.dorvevik.android.app_setting_option", 0);
            Unit unit = Unit.INSTANCE;
            editAccountsFragment.setArguments(bundle);
            str2 = "native_app:banking:account_editing:balance_quick_view";
        } else if (Intrinsics.areEqual((Object) str, (Object) "Customise home")) {
            Bundle bundle2 = new Bundle();
            bundle2.putInt("au.com.dorvevik.android.app_setting_option", 1);
            Unit unit2 = Unit.INSTANCE;
            editAccountsFragment.setArguments(bundle2);
            str2 = "native_app:banking:dashboard:customise";
        } else {
            str2 = "";
            if (Intrinsics.areEqual((Object) str, (Object) "Statement preferences")) {
                Bundle bundle3 = new Bundle();
                bundle3.putInt("au.com.dorvevik.android.app_setting_option", 2);
                Unit unit3 = Unit.INSTANCE;
                editAccountsFragment.setArguments(bundle3);
            }
        }
        // An empty screen name marks the no-tracking case, so Statement preferences and unknown
        // labels skip analytics.
        if (!Intrinsics.areEqual((Object) str2, (Object) "")) {
            AnalyticsTracker analyticsTracker2 = this.omnitureService;
            if (analyticsTracker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                analyticsTracker2 = null;
            }
            analyticsTracker2.trackScreen(str2, null);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_7f010033, R.anim.anim_7f010035, R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        // The label doubles as the back-stack entry name; each call adds exactly one entry, and
        // both back handlers count these entries.
        transaction.addToBackStack(str);
        // replace removes the fragment currently in the container, so popping this entry brings
        // back whichever screen was there before.
        transaction.replace(R.id.container, editAccountsFragment, null);
        transaction.commit();
    }

    @Override
    public final void onBackPressed() {
        // Worked case: after launch with no extras, the user picks Balance quickview, leaving one
        // entry. Back pops it and shows the settings list again, and a second back finds zero
        // entries and finishes.
        int backStack = getSupportFragmentManager().getBackStackEntryCount();
        if (backStack > 0) {
            int backStackEntries = getSupportFragmentManager().getBackStackEntryCount();
            // A screen opened straight from an intent extra closes the activity instead of going back
            if (backStackEntries == 1 && (getIntent().hasExtra("extra_switch_to_e_statement") || getIntent().hasExtra("customise_dashboard"))) {
                finish();
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack();
            return;
        }
        finish();
    }

    /**
     * Starts the activity with no extras, so back navigation pops sub-screens until the list
     * shows, then finishes.
     */
    public static final void launch(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.startActivity(new Intent((Context) activity, AppSettingsActivity.class));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final void onStatementOptionSelected(StatementOption statementOption, String email, ArrayList<Account> accounts) {
        Intrinsics.checkNotNullParameter(statementOption, "");
        Intrinsics.checkNotNullParameter(email, "");
        Intrinsics.checkNotNullParameter(accounts, "");
        FragmentActivity hostActivity = (FragmentActivity) this;
        StatementOptionsUpdateFragment.Companion statementOptionsCompanion = StatementOptionsUpdateFragment.companion;
        StatementOptionsUpdateFragment statementOptionsUpdateFragment = new StatementOptionsUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("option", statementOption.value);
        bundle.putParcelableArrayList("accounts", accounts);
        Unit unit = Unit.INSTANCE;
        statementOptionsUpdateFragment.setArguments(bundle);
        Unit unit2 = Unit.INSTANCE;
        DialogUtils.showFragment(hostActivity, R.id.container, statementOptionsUpdateFragment, false, R.anim.anim_7f010033, R.anim.anim_7f010035, R.anim.anim_7f01002b, R.anim.anim_7f01002c, 12);
    }
}
