/*
 * Runs card activation as a series of screens. onCreate reads the account from the intent,
 * attaches its card and, on a fresh start, adds the card-validation screen. When validation
 * succeeds, the auto-pay setup screen is added with the repayment account and digits. An account
 * picked in the address book (request code 7) is handed to that screen. Auto-pay success or
 * activation failure broadcasts a data refresh and closes the activity. Auto-pay success also
 * sends a set-PIN broadcast and sets isSetPinLaunched.
 */
package au.com.dorvevik.android.of.account.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.of.account.model.RepaymentAccount;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import app.ui.StatusDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

public class OfActivationActivity extends BaseActionBarActivity
    implements CardValidationFragment.ICardValidationListener,
        AutoPaySetupFragment.IAutoPaySetupListener {

  public static final int REQUEST_SET_PIN = 1001;
  private AccountDetailModel mAccount;
  private RepaymentAccount mRepaymentAccount = null;
  private StatusDialog mLoadingDialog;
  /**
   * Set only in onAutoPaySetupSuccess, just before finish, so finish picks the exit animation for
   * the set-PIN hand-off.
   */
  private boolean isSetPinLaunched = false;
  private String mLastFourDigits;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558481);
    setTheme(2131951627);
    mAccount = (AccountDetailModel) getIntent().getSerializableExtra("key_account_no");
    mLoadingDialog = new StatusDialog(this);
    if(mAccount != null){
      // The card is looked up by account number and stored on the model before any fragment
      // receives the account.
      mAccount.card = mDB.getAccountCard(mAccount.getAccountNumber());
    }
    // After recreation the fragment manager restores fragments already added. Adding only when
    // there is no saved state keeps a second validation screen from appearing.
    if(savedInstanceState == null) {
      showActivateCardFragment();
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // Handle presses on the action bar menu items
    switch(item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
    }
    return false;
  }

  @Override
  public void finish() {
    super.finish();
    // The animation is chosen after super.finish(), which is where overridePendingTransition
    // applies to this activity's exit.
    if(!isSetPinLaunched) {
      overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }
    else {
      overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }
  }

  private void transitFragment(Fragment fragment, int statusBarTag) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    // The four animations are enter, exit, pop-enter and pop-exit. add stacks the new screen over
    // earlier ones instead of replacing them, and nothing is put on the back stack.
    ft.setCustomAnimations(R.anim.anim_7f010033, R.anim.anim_7f010035, R.anim.anim_7f010033, R.anim.anim_7f010035);
    ft.add(R.id.activation_container, fragment, getString(statusBarTag));
    ft.commit();
    // The same string resource serves as both the fragment tag and the action bar title.
    super.setupActionBar(getResources().getString(statusBarTag));
  }

  private void showActivateCardFragment() {
    transitFragment(CardValidationFragment.newInstance(mAccount), 2131886197);
  }

  @Override
  public void onCardValidationSuccess(RepaymentAccount account, String digits) {
    if(mRepaymentAccount != account) {
      mRepaymentAccount = account;
    }
    mLastFourDigits = digits;
    transitFragment(AutoPaySetupFragment.newInstance(mAccount, mRepaymentAccount, digits), 2131886299);
  }

  private void broadcastUpdateLandingPages() {
    Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
    intent.putExtra("key_card_update", true);
    // Only receivers holding this permission get the refresh, and the extra marks it as a card
    // update.
    sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
  }

  @Override
  public void onAutoPaySetupSuccess() {
    broadcastUpdateLandingPages();
    // request the set PIN flow
    sendBroadcast(new Intent("au.com.dorvevik.android.ACTION_SET_PIN"), "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
    isSetPinLaunched = true;
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch(requestCode) {
      case 7:
        // repayment account picked from the address book
        if(resultCode == RESULT_OK) {
          TransferEligibleAccount selectedAccount = data.getParcelableExtra("key_account_model");
          if(selectedAccount != null) {
            repaymentAccountSelected(selectedAccount);
          }
        }
        break;
      case REQUEST_SET_PIN:
        broadcastUpdateLandingPages();
        finish();
        break;
      default:
    }
  }

  @Override
  public void onActivationFailed() {
    broadcastUpdateLandingPages();
    finish();
  }

  @Override
  public void onRepayAccountSelected(RepaymentAccount account) {
    mRepaymentAccount = account;
  }

  @Override
  public void pickupRepaymentAccount() {
    Intent intent = new Intent(this, OfTransferAddressBookActivity.class);
    intent.setAction("au.com.dorvevik.android.ACTION_PICK_FROM");
    intent.putExtra("key_account_no", mAccount.getAccountNumber());
    intent.putExtra("key_bsb", mAccount.BSB);
    // Request code 7 is the one onActivityResult handles as the address-book pick.
    startActivityForResult(intent, 7);
    overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
  }

  private void repaymentAccountSelected(TransferEligibleAccount selectedAccount) {
    // This finds the auto-pay screen only if the title string it was tagged with in
    // transitFragment reads exactly "Select autopay". Otherwise the picked account is dropped.
    AutoPaySetupFragment setupFragment = (AutoPaySetupFragment) getSupportFragmentManager().findFragmentByTag("Select autopay");
    if(setupFragment != null) {
      setupFragment.repaymentSelected(selectedAccount);
    }
  }
}
