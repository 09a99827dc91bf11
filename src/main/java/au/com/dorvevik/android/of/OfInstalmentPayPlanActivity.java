/*
 * Hosts the pay-plan fragment for one instalment plan. launch points the caller's intent at this
 * class and starts it. On first creation, the intent extras, the account details and the card
 * number held in mDB from the base activity feed the new fragment. The fragment drives the rest
 * through two callbacks. One opens an account picker under request code 6, and its result replaces
 * the fragment's from-account. The other, after a payment, clears cached instalments, broadcasts a
 * refresh and finishes with the custom transition.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import app.ui.AdobeAnalyticsTracker;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class OfInstalmentPayPlanActivity extends BaseActionBarActivity implements
        OfInstalmentPayPlanFragment.OnInstalmentPayPlanFragmentListener {
	/**
	 * These extra keys are the ones the repayment details task fills in before calling launch.
	 */
	public static final String KEY_AUTOPAY_ACCOUNT_NUMBER = "AUTOPAY_ACCOUNT_NUMBER";
	public static final String KEY_AMOUNT_DUE = "AMOUNT_DUE";
	public static final String KEY_CURRENT_BALANCE = "CURRENT_BALANCE";
	public static final String KEY_OF_ACCOUNT_NUMBER = "OF_ACCOUNT_NUMBER";
	public static final String KEY_INSTALMENT = "INSTALMENT";
	/**
	 * Set only on first creation. After recreation these keep their defaults, because the restored
	 * fragment holds the state.
	 */
	private double		mCurrentBalance;
	private double 	    mAmountDue;
	private String      mAccountNumber;
	private OfInstalmentPlan	mInstalment;

	public static void launch(Activity activity, Intent data) {
		
		// setClass reuses the caller's intent, so all extras already put on it reach this
		// activity.
		data.setClass(
				activity, 
				OfInstalmentPayPlanActivity.class
			);
  
        activity.startActivity(data);
    }
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Pay instalment plan");
        setContentView(2131558484);
        // Read on every creation because both fragment callbacks use it.
        mAccountNumber = getIntent().getStringExtra(KEY_OF_ACCOUNT_NUMBER);

        // The other fields are read from the intent only on first creation. On recreation the
        // fragment manager restores the fragment.
        if (savedInstanceState == null) {
        	// Set up the transfer from account model, track if it's internal or external
        	
        	String autopayAccNo = getIntent().getStringExtra(KEY_AUTOPAY_ACCOUNT_NUMBER);
        	// Drop the first two characters of a 10-character account number
        	if(autopayAccNo!=null)
        	{
        		// Only 10-character values are trimmed; for example, "1234567890" becomes
        		// "34567890". Other lengths pass through unchanged.
        		if(autopayAccNo.length()==10){
	        		autopayAccNo = autopayAccNo.substring(2);
	        	}
        	}
        	
        	// Missing amounts default to 0.
        	mCurrentBalance = getIntent().getDoubleExtra(KEY_CURRENT_BALANCE, 0);
        	mAmountDue = getIntent().getDoubleExtra(KEY_AMOUNT_DUE, 0);
        	mInstalment = getIntent().getParcelableExtra(KEY_INSTALMENT);
        	
        	// Null when the account has no stored details. The internal flag is set only on a
        	// found account.
        	AccountTransferModel fromAccount = this.getAccountTransferModel(autopayAccNo);
            if(fromAccount != null)
                fromAccount.setInternalAccount(true);
        	
            // Set the account model related to the instalment to pay
            AccountTransferModel toAccount = this.getAccountTransferModel(mAccountNumber);

            // Stays empty when no card record exists for the account.
            String ofDisplayCardNumber = "";
            CardsDetailModel  mModel = mDB.getAccountCard(mAccountNumber);
            if(mModel != null)
            {
            	ofDisplayCardNumber = mModel.getOfDisplayCardNumber();
            }
            
            // Create instalment pay plan fragment and add it to the activity
            // using a fragment transaction.
            OfInstalmentPayPlanFragment fragment = OfInstalmentPayPlanFragment.newInstance(fromAccount, toAccount,  mCurrentBalance, mAmountDue, mInstalment, ofDisplayCardNumber);
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Added without a tag. onActivityResult finds it again by this container id.
            ft.add(R.id.fragment_container_pay_plan, fragment, null);
            ft.commit();
        }
        
        // Runs on every creation, including recreation.
        AdobeAnalyticsTracker.track("native_app:banking:credit_card:pay_plan", null);       
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home button is handled; every other item returns false.
		switch (item.getItemId()) {
			case	android.R.id.home: {
				finish(); 
				return true;
			}
		}
		return false;
	}
    
    @Override
	public void finish() {
	    super.finish();
	    // The transition is applied on every finish, including the home button and the end of a
	    // payment.
	    this.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
	}
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 6 matches the picker started in onFromAccountSelectEventreceived.
        if (resultCode == RESULT_OK && requestCode == 6) {
            AccountTransferModel accountModel = data.getParcelableExtra("key_account_model");
            if (accountModel != null) {
                // The picked account is marked internal, the same as the initial autopay account.
                accountModel.setInternalAccount(true);
                OfInstalmentPayPlanFragment transferFragment = (OfInstalmentPayPlanFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container_pay_plan);
                transferFragment.setFromAccount(accountModel);
            }
        }
    }
    
	public void onInstalmentPayPlanEventReceived() {
	    // The account's cached instalments are removed before the refresh broadcast is sent.
	    mDB.removeAccountInstalments(mAccountNumber);

		Intent refresh = new Intent("au.com.dorvevik.android.REFRESH_DATA");
		// Only receivers holding this permission get the refresh broadcast.
		sendBroadcast(refresh, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
		finish();
	}

	public void onFromAccountSelectEventreceived() {
		Intent intent = new Intent();
        intent.setAction("au.com.dorvevik.android.TRANSFER_FROM");
        // These extras ask the picker for an address book scoped to this instalment account.
        intent.putExtra("ADDRESS_BOOK_FOR_INSTALMENTS", true);
        intent.putExtra("ACCOUNT_FOR_INSTALMENT", mAccountNumber);
        startActivityForResult(intent, 6);
        this.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
	}

    /**
     * Returns null when mDB has no details for the account number.
     */
    private AccountTransferModel getAccountTransferModel (String accountNo) {
        AccountTransferModel accountModel = null;
    	AccountDetailModel account = mDB.getAccountDetail(accountNo);
        if (account != null)
            accountModel = new AccountTransferModel(account);
        return accountModel;
    }
}
