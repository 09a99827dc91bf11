/*
 * Hosts the fragment where the user enters an instalment amount, then fetches term details for
 * that amount and opens term selection. The fragment reports the amount through
 * onInstalmentAddAmountInteraction. That starts OfInstalmentTermDetailsAsyncTask with the injected
 * repository and the account number from the launching intent, and the task calls back into
 * handleInstalmentTermDetails. On success the next screen is started for a result. A
 * RESULT_FIRST_USER coming back from it makes this activity set result 2 and finish too.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.OfInstalmentTermDetailsResponse;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import app.ui.AdobeAnalyticsTracker;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import app.ui.PortfolioRepository;

public class OfInstalmentAddAmountActivity extends BaseActionBarActivity implements
        OfInstalmentAddAmountFragment.OnInstalmentAddAmountListener, IOfInstalmentTermDetailsListener {

    /**
     * The caller's intent is reused, so any extras it carries, such as key_account_no, reach this
     * activity.
     */
    public static void launchForResult(Activity activity, Intent intent, int requestCode) {
        intent.setClass(activity, OfInstalmentAddAmountActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setupActionBar("Add amount");

        setContentView(2131558469);

        // The fragment is added only on first creation; after recreation the FragmentManager
        // restores it, so adding again would duplicate it.
        if (savedInstanceState == null) {
            Fragment fragment = new OfInstalmentAddAmountFragment();
            // The launching intent's extras become the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container_instalment_add_amount, fragment, null);
            fragmentTransaction.commit();
        }

        AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:create_plan:amount", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The custom exit transition applies to every finish, including the home button and the
        // result forwarding below.
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only RESULT_FIRST_USER from the child is forwarded; other result codes leave this
        // activity open.
        if (resultCode == Activity.RESULT_FIRST_USER) {
            setResult(2);
            finish();
        }
    }

    private void showGlitchError(String errorCode) {
        // A null code is looked up as E80, and if the lookup for a given code returns null, the
        // E80 entry is used instead.
        ErrorObject errorObject = ErrorRegistry.getError(errorCode != null ? errorCode : "E80");

        ErrorDialog errorDialog = new ErrorDialog(this);
        if (errorObject == null) {
            errorDialog.errorObject = ErrorRegistry.getError("E80");
        } else {
            errorDialog.errorObject = errorObject;
        }
        errorDialog.build();
        errorDialog.show();
    }

    @Override
    public void onInstalmentAddAmountInteraction(double amount) {
        PortfolioRepository accountHelper = this.accountHelper;
        new OfInstalmentTermDetailsAsyncTask(
                this,
                accountHelper,
                getIntent().getStringExtra("key_account_no"),
                amount,
                this
        ).execute();
    }

    /**
     * Set by the members injector; it must be populated before the fragment reports an amount.
     */
    @Inject
    PortfolioRepository accountHelper;

    @Override
    public void handleInstalmentTermDetails(GenericRes<OfInstalmentTermDetailsResponse> res) {
        // Term selection opens only when the call succeeded and both the term count and the term
        // list are non-empty. Anything else shows the error for its code, or E80, including a
        // successful response with no terms.
        if (res.Result && res.getResponse().getInstalmentTermCount() > 0 &&
                res.getResponse().getInstalmentTerms().size() > 0) {
            // All values come from the response, except key_account_no, which is copied from this
            // activity's own intent.
            Intent data = new Intent();
            data.putExtra("au.com.dorvevik.android.INSTALMENT_ACTION", "CREATE_INSTALMENT");
            data.putExtra("AVAILABLE_BALANCE", res.getResponse().getAvailableInstalmentBalance());
            data.putExtra("PLAN_AMOUNT", res.getResponse().getInstalmentPlanAmount());
            data.putParcelableArrayListExtra("INSTALMENT_TERMS_LIST", res.getResponse().getInstalmentTerms());
            data.putStringArrayListExtra("INSTALMENT_NAME_LIST", res.getResponse().getInstalmentPlanNames());
            data.putExtra("key_account_no", getIntent().getStringExtra("key_account_no"));

            // Request code 0; the transition is overridden right after starting so that it applies
            // to this launch.
            OfSelectTermActivity.launchForResult(this, data, 0);

            overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        } else {
            showGlitchError(res.errorCode);
        }
    }
}
