/*
 * Lets the user name a new instalment plan, then confirm and save it. onCreate reads the account
 * number, the chosen term detail, the plan amount and the existing names from the launching
 * intent. A name picked in the fragment opens a confirmation dialog, with this activity as the
 * save listener. A successful save sets result code 1 and finishes, while a failure shows an error
 * and keeps the screen open.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.ArrayList;

import app.ui.AdobeAnalyticsTracker;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class OfSelectNameActivity extends BaseActionBarActivity implements OfInstalmentSelectNameFragment.OnInstalmentSelectNameFragmentListener, IOfSaveInstalmentPlanListener {

  private InstalmentTermDetail instalmentTermDetail;
  private String mAccountNumber;
  private double planAmount;

  /**
   * Only sets the target class on the caller's intent, so the caller must supply the extras that
   * onCreate reads.
   */
  public static void launchForResult(Activity context, Intent intent, int requestCode) {
    intent.setClass(context, OfSelectNameActivity.class);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setupActionBar("Name plan");
    setContentView(2131558483);
      mAccountNumber = getIntent().getStringExtra("key_account_no");
      instalmentTermDetail = getIntent().getParcelableExtra("INSTALMENT_TERM_DETAIL");
      ArrayList<String> nickNameList = getIntent().getStringArrayListExtra("INSTALMENT_NAME_LIST");
      // A missing PLAN_AMOUNT or AVAILABLE_BALANCE extra defaults to 0.
      planAmount = getIntent().getDoubleExtra("PLAN_AMOUNT", 0.0d);
    // The fragment is added only on a fresh start. After recreation the fragment manager restores
    // it, so adding it again would duplicate it.
    if (savedInstanceState == null) {
      OfInstalmentSelectNameFragment fragment = OfInstalmentSelectNameFragment.newInstance(getIntent().getDoubleExtra("AVAILABLE_BALANCE", 0.0d), planAmount, nickNameList);
      FragmentManager support = getSupportFragmentManager();
      FragmentTransaction transaction = support.beginTransaction();
      transaction.add(R.id.fragment_container_instalment_name_plan, fragment, null);
      transaction.commit();
    }
    AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:create_plan:name", null);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled, by finishing the activity. Any other item returns false.
    if (item.getItemId() != android.R.id.home) {
      return false;
    }
    finish();
    return true;
  }

  /**
   * Falls back to E80 in two cases: when the code is null, and when the registry has no entry for
   * the given code.
   */
  private void showGlitchError(String errorCode) {
    ErrorObject errorObject = ErrorRegistry.getError(errorCode != null ? errorCode : "E80");
    ErrorDialog errorDialog = new ErrorDialog(this);
    if (errorObject == null) {
      errorObject = ErrorRegistry.getError("E80");
    }
    errorDialog.errorObject = errorObject;
    errorDialog.build();
    errorDialog.show();
  }

  @Override
  public void finish() {
    super.finish();
    // Every finish, including the one after a successful save, plays the same exit transition.
    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void handleSaveInstalmentPlan(GenericRes response) {
    // A null or failed save shows the error for its code, or E80, and leaves the activity open.
    if (response == null || !response.Result) {
      showGlitchError(response == null ? null : response.errorCode);
      return;
    }
    AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:create_plan:completed", null);
    AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Installment plan created");
    // Result code 1 tells the caller that the plan was created.
    setResult(1);
    finish();
  }

  @Override
  public void onInstalmentNameSelected(String instalmentName) {
    // Passes this activity as the listener, so handleSaveInstalmentPlan receives the outcome of
    // the save.
    new OfAccountInstalmentDialog(this).showConfirmInstalmentPlanDialog(mAccountNumber, instalmentName, instalmentTermDetail, planAmount, this);
    AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:create_plan:confirm", null);
  }
}
