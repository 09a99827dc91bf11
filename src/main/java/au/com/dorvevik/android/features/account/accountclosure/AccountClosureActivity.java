/*
 * Runs the account-closure flow in one fragment container. It reads the account number and product
 * name from the launching intent and shows the reason step first. Listener callbacks then swap in
 * the check-and-confirm step and the check-and-confirm list step, each with slide animations and
 * the flag value true, where the reason step gets false. Fragments reach this host through
 * AccountClosureEventListener to set the title, dial the contact centre or end the flow with a
 * refresh broadcast. Launching through Companion.launch supplies both extras that onCreate and
 * onNextButtonClicked require.
 */
package au.com.dorvevik.android.features.account.accountclosure;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.ClosingAccountDetails;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonFragment;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.DialerUtils;
import app.ui.DialogUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClosureActivity extends BaseActionBarActivity implements AccountClosureEventListener {

    /**
     * Same value, 1, as the request code that callContactCenter passes as a literal and that
     * onActivityResult tests.
     */
    private static final int KEY_RESULT_FROM_DIALER = 1;
    public static final Companion Companion = new Companion(null);

    /**
     * Ends the whole flow, not just the current step. It sends the refresh action with
     * key_account_closure set to true, delivered only to receivers holding the named permission,
     * then finishes.
     */
    @Override
    public final void refreshAccount() {
        Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
        intent.putExtra("key_account_closure", true);
        sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        finish();
    }

    /**
     * With no intent the container stays empty. An intent missing either extra throws at
     * checkNotNull before any fragment is shown.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("Close account");
        setContentView((int) R.layout.activity_account_closure);
        Intent intent = getIntent();
        if (intent != null) {
            String accountNo = intent.getStringExtra("key_account_no");
            Intrinsics.checkNotNull(accountNo);
            Intrinsics.checkNotNullExpressionValue(accountNo, "");
            String productName = intent.getStringExtra("key_product_name");
            Intrinsics.checkNotNull(productName);
            Intrinsics.checkNotNullExpressionValue(productName, "");
            showAccountClosingReason(accountNo, productName);
        }
    }

    /**
     * Always returns true, so every item counts as handled and none reaches the superclass
     * handler. Only the home id does anything.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        if (menuItem.getItemId() == android.R.id.home) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Each up press pops the newest back-stack entry, going back one step. With no entries
            // left the activity finishes.
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                supportFragmentManager.popBackStack();
            } else {
                finish();
            }
        }
        return true;
    }

    private final void showAccountClosingReason(String str, String str2) {
        DialogUtils.showFragment((FragmentActivity) this, (int) R.id.container_account_closure, ReasonFragment.Companion.newInstance(str, str2), false);
    }

    /**
     * Called by the reason step once a reason is chosen. The model is handed whole to
     * CheckAndConfirmFragment, which stores it as JSON in its arguments.
     */
    @Override
    public final void onNextClickedAfterSelectingClosureReason(DetailsForCheckAndConfirmScreenUIModel detailsForCheckAndConfirmScreenUIModel) {
        Intrinsics.checkNotNullParameter(detailsForCheckAndConfirmScreenUIModel, "");
        DialogUtils.showFragment((FragmentActivity) this, (int) R.id.container_account_closure, CheckAndConfirmFragment.Companion.newInstance(detailsForCheckAndConfirmScreenUIModel), true, R.anim.transition_right_to_left_entry, R.anim.transition_right_to_left_exit, R.anim.transition_left_to_right_entry, R.anim.transition_left_to_right_exit, 4);
    }

    @Override
    public final void onNextButtonClicked(ClosingAccountDetails closingAccountDetails) {
        Intrinsics.checkNotNullParameter(closingAccountDetails, "");
        CheckAndConfirmListFragment.Companion companion = CheckAndConfirmListFragment.Companion;
        // Reads the account number from the launching intent again instead of a stored field. A
        // missing key_account_no extra throws here.
        String stringExtra = getIntent().getStringExtra("key_account_no");
        Intrinsics.checkNotNull(stringExtra);
        Intrinsics.checkNotNullExpressionValue(stringExtra, "");
        CheckAndConfirmListFragment newInstance = companion.newInstance(closingAccountDetails, stringExtra);
        DialogUtils.showFragment((FragmentActivity) this, (int) R.id.container_account_closure, newInstance, true, R.anim.transition_right_to_left_entry, R.anim.transition_right_to_left_exit, R.anim.transition_left_to_right_entry, R.anim.transition_left_to_right_exit, 4);
    }

    /**
     * Lets each step set its own title. CheckAndConfirmFragment calls this from onCreateView.
     */
    @Override
    public final void updateActionBarTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        super.setupActionBar(str);
    }

    /**
     * Opens the dialer with the contact-centre number prefilled. If no app handles the dial
     * action, the exception is swallowed and the current step stays on screen.
     */
    @Override
    public final void callContactCenter() {
        try {
            // Request code 1 routes the return from the dialer to refreshAccount in
            // onActivityResult.
            startActivityForResult(new Intent("android.intent.action.DIAL", Uri.parse(DialerUtils.formatTelNumber("555 010"))), 1);
        } catch (ActivityNotFoundException ignored) {
            // No app on this device can dial; nothing to open.
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // resultCode and data are ignored. Request code 1, from callContactCenter, broadcasts the
        // refresh and finishes; any other code just finishes, so every result ends the activity.
        if (i == 1) {
            refreshAccount();
        } else {
            finish();
        }
    }

    public static final void launch(Activity activity, String str, String str2) {
        Companion.launch(activity, str, str2);
    }

    /**
     * Holds the launch helper. The constructor taking DefaultConstructorMarker only forwards to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit intent for this activity through Anko, carrying key_account_no and
         * key_product_name (the two keys onCreate reads), and starts it from the given activity. A
         * null argument throws before anything starts.
         */
        public final void launch(Activity activity, String str, String str2) {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            Context context = (Context) activity;
            Pair[] extras = {new Pair<>("key_account_no", str), new Pair<>("key_product_name", str2)};
            Intrinsics.checkParameterIsNotNull(context, "");
            Intrinsics.checkParameterIsNotNull(AccountClosureActivity.class, "");
            Intrinsics.checkParameterIsNotNull(extras, "");
            context.startActivity(AnkoInternals.createIntent(context, AccountClosureActivity.class, extras));
        }
    }
}
