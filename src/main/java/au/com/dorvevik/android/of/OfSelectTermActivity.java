/*
 * Shows the term choices for an instalment plan, both when creating one and when editing one,
 * depending on the action extra. onCreate always reads the term list, the plan amount and the
 * account number. For create it also reads the balance and name list, and for edit the current
 * plan's term, repayment, dates, rate, name and id; all of these go to the term fragment. Choosing
 * a term either opens the name screen for a result or shows an edit confirmation dialog with this
 * activity as listener. Result code 1 from the name screen is passed up to the caller, and a
 * successful edit schedules a refresh broadcast and finishes.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class OfSelectTermActivity extends BaseActionBarActivity implements OfInstalmentSelectTermFragment.OnInstalmentSelectTermFragmentListener, IOfEditInstalmentListener {

  private String mAccountNumber;
  private String mAction;
  private double mAvailableInstalmentBalance;
  private String mCreateDateForEdit;
  private String mFirstRepaymentDateForEdit;
  private ArrayList<String> mInstalmentNameList;
  private ArrayList<InstalmentTermDetail> mInstalmentTermDetails;
  private float mInterestRateForEdit;
  private String mMonthlyRepaymentAmountForEdit;
  private double mPlanAmount;
  private int mPlanIdForEdit;
  private String mPlanNameForEdit;
  private String mStartDateForEdit;
  private int mTermInMonthsForEdit;
  private int mTermInYearsForEdit;

  /**
   * Starts without asking for a result, so the caller never sees the code 1 relayed in
   * onActivityResult. launchForResult below does let it see that code.
   */
  public static void launch(Activity context, Intent intent) {
    intent.setClass(context, OfSelectTermActivity.class);
    context.startActivity(intent);
  }

  public static void launchForResult(Activity context, Intent intent, int requestCode) {
    intent.setClass(context, OfSelectTermActivity.class);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setupActionBar("Choose term");
    setContentView(2131558485);
      mInstalmentTermDetails = getIntent().getParcelableArrayListExtra("INSTALMENT_TERMS_LIST");
      mPlanAmount = getIntent().getDoubleExtra("PLAN_AMOUNT", 0.0d);
      mAccountNumber = getIntent().getStringExtra("key_account_no");
      // The action is compared ignoring case: create uses "CREATE_INSTALMENT" and edit uses the
      // full action name. A missing or other action reads neither group of extras, so those fields
      // keep their defaults of 0 or null.
      mAction = getIntent().getStringExtra("au.com.dorvevik.android.INSTALMENT_ACTION");
      if (mAction != null && mAction.equalsIgnoreCase("CREATE_INSTALMENT")) {
        mAvailableInstalmentBalance = getIntent().getDoubleExtra("AVAILABLE_BALANCE", 0.0d);
        mInstalmentNameList = getIntent().getStringArrayListExtra("INSTALMENT_NAME_LIST");
        // The page is tracked only on a fresh start, not on recreation.
        if (savedInstanceState == null) AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:create_plan:term", null);
      }
      else if (mAction != null && mAction.equalsIgnoreCase("au.com.dorvevik.android.ACTION_EDIT_INSTALMENT")) {
        mTermInMonthsForEdit = getIntent().getIntExtra("TERM_IN_MONTHS", 0);
        mTermInYearsForEdit = getIntent().getIntExtra("TERM_IN_YEARS", 0);
        mMonthlyRepaymentAmountForEdit = getIntent().getStringExtra("MONTHLY_REPAYMENT");
        mFirstRepaymentDateForEdit = getIntent().getStringExtra("FIRST_REPAYMENT_DATE_AFTER_EDIT");
        mInterestRateForEdit = getIntent().getFloatExtra("INTEREST_RATE_AFTER_EDIT", 0.0f);
        mCreateDateForEdit = getIntent().getStringExtra("CREATE_DATE");
        mStartDateForEdit = getIntent().getStringExtra("START_DATE");
        mPlanNameForEdit = getIntent().getStringExtra("PLAN_NAME");
        mPlanIdForEdit = getIntent().getIntExtra("PLAN_ID", 0);
        if (savedInstanceState == null) AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:edit_plan:term", null);
      }
      if (savedInstanceState == null) {
      // The fragment gets the create values and the edit values together. Those for the action not
      // in use stay at their defaults.
      OfInstalmentSelectTermFragment fragment = OfInstalmentSelectTermFragment.newInstance(mAction, mAvailableInstalmentBalance, mPlanAmount, mInstalmentTermDetails, mTermInMonthsForEdit, mTermInYearsForEdit, mMonthlyRepaymentAmountForEdit);
      FragmentManager support = getSupportFragmentManager();
      FragmentTransaction transaction = support.beginTransaction();
      transaction.add(R.id.fragment_container_instalment_select_term, fragment, null);
      transaction.commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home) {
      return false;
    }
    finish();
    return true;
  }

  @Override
  public void finish() {
    super.finish();
    String str = mAction;
    // The edit flow and the create flow leave with different exit transitions.
    if (str != null && str.equalsIgnoreCase("au.com.dorvevik.android.ACTION_EDIT_INSTALMENT")) {
      overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
    }
    else {
      overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result 1 is relayed upward for any request code, and this screen then closes. Any other
    // result leaves it open.
    if (resultCode == 1) {
      setResult(1);
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Uses the same E80 fallback as in the name screen: a null code or an unregistered code shows
   * E80.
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
  public void handleInstalmentPlanEdited(GenericRes response) {
    // On failure the error for its code, or E80, is shown and the activity stays open.
    if (response == null || !response.Result) {
      showGlitchError(response == null ? null : response.errorCode);
      return;
    }
    // On success, the stored instalments for the account are removed, a refresh is broadcast and
    // the completion is tracked. All of this runs after a 200 ms delay, while finish is called
    // straight away.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
        mDB.removeAccountInstalments(mAccountNumber);
        // Only receivers that hold the local-broadcast permission receive the refresh intent.
        getApplicationContext().sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:edit_plan:completed", null);
        AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Installment plan edited");
      }
    }, 200);
    finish();
  }

  @Override
  public void onInstalmentTermSelected(int position) {
    if ("CREATE_INSTALMENT".equalsIgnoreCase(mAction)) {
      Intent intent = new Intent();
      intent.putExtra("AVAILABLE_BALANCE", mAvailableInstalmentBalance);
      intent.putExtra("PLAN_AMOUNT", mPlanAmount);
      // position must be a valid index into the term list read in onCreate.
      intent.putExtra("INSTALMENT_TERM_DETAIL", mInstalmentTermDetails.get(position));
      intent.putStringArrayListExtra("INSTALMENT_NAME_LIST", mInstalmentNameList);
      intent.putExtra("key_account_no", mAccountNumber);
      // Request code 0; the name screen's result comes back through onActivityResult.
      OfSelectNameActivity.launchForResult(this, intent, 0);
      overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }
    else if ("au.com.dorvevik.android.ACTION_EDIT_INSTALMENT".equalsIgnoreCase(mAction)) {
      OfAccountInstalmentDialog instalmentDialog = new OfAccountInstalmentDialog(this);
      // The existing plan's name, id, dates and rate are sent together with the newly chosen term
      // detail. This activity is the listener for the edit result.
      instalmentDialog.showConfirmInstalmentPlanEditDialog(mAccountNumber, mPlanNameForEdit, mPlanIdForEdit, mInstalmentTermDetails.get(position), mPlanAmount, mFirstRepaymentDateForEdit, mInterestRateForEdit, mCreateDateForEdit, mStartDateForEdit, this);
      AdobeAnalyticsTracker.trackPage("native_app:banking:credit_card:edit_plan:confirm", null);
    }
  }
}
