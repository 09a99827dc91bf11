/*
 * Screen that lists accounts with a card awaiting activation in a spinner and starts the
 * activation flow for the chosen one. onCreate builds two parallel lists, account numbers and
 * display labels, at matching indices. The spinner shows the labels, and its selection callback
 * maps the position back to a number, which the button passes on. A broadcast receiver registered
 * in onCreate and unregistered in onDestroy closes the screen when the refresh action arrives.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;

public class CardActivationActivity extends BaseActionBarActivity implements AdapterView.OnItemSelectedListener {
    
    private List<String> accountNumbers;
    
    private List<String> accountLabels;
    
    private PromptSpinner accountSpinner;
    
    private Button activateButton;
    
    private String selectedAccountNumber;
    
    /**
     * Compares the action case-insensitively and finishes the screen on a match; any other action
     * is ignored.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA".equalsIgnoreCase(action)) {
                finish();
            }
        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558509);
        super.setupActionBar("Activate my card");
        
        accountNumbers = new ArrayList<String>();
        List<AccountStatusModel> accountStatuses = mDB.getAccounts();
        accountLabels = new ArrayList<String>();
        for (AccountStatusModel account : accountStatuses) {
            // skip accounts whose status rules out card activation
            if (account.mDetailInstance.AccountStatus != 6
                && account.mDetailInstance.AccountStatus != 3
                && account.mDetailInstance.AccountStatus != 5
                && account.mDetailInstance.AccountStatus != 8) {
                
                // An account qualifies only if a card record exists, is waiting for activation and
                // has not reached its activation limit.
                CardsDetailModel cardDetail = mDB.getAccountCard(account.mDetailInstance.getAccountNumber());
                if (cardDetail != null && cardDetail.isWaitingForActivation() && !cardDetail.isCardActivationLimitReached()) {
                    accountNumbers.add(account.mDetailInstance.getAccountNumber());
                    // The label is the display name, a space, then the account number, so name
                    // Savings and number 123 give Savings 123.
                    accountLabels.add(account.mDetailInstance.AccountNameDisplay + " "
                                + account.mDetailInstance.getAccountNumber());
                }
            }
        }
        
        // Defaults to the first qualifying account; with none it stays null, and the button then
        // passes null to ActivateCardActivity.
        selectedAccountNumber = accountNumbers.isEmpty() ? null : accountNumbers.get(0);
        
        final CardActivationActivity activity = this;
        
        accountSpinner = (PromptSpinner) findViewById(R.id.select_account_for_activation_spinner);
        activateButton = (Button) findViewById(R.id.select_account_for_activation_button);
        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivateCardActivity.start(activity, selectedAccountNumber);
                activity.overridePendingTransition(R.anim.anim_7f01003a, R.anim.anim_7f01003c);
            }
        });
        
        ArrayAdapter<String> accountLabelsAdapter = new ArrayAdapter<String>(this, 2131558831, accountLabels);
        accountLabelsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        accountSpinner.setAdapter(accountLabelsAdapter);
        accountSpinner.setOnItemSelectedListener(this);
        
        // Skipped on an empty list, where position 0 does not exist.
        if (accountLabelsAdapter.getCount() > 0) {
            accountSpinner.setSelection(0);
        }
        
        // Only senders holding the named permission can deliver this broadcast, and the null
        // handler means onReceive runs on the main thread.
        registerReceiver(refreshReceiver, new IntentFilter("au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA"),
            "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);
    }
    
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver does not outlive this activity.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home closes the screen with the exit animation and consumes the event; other items
            // return false without calling super.
            case android.R.id.home: {
                // UP Button
                finish();
                overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                return true;
            }
            default:
                break;
        }
        
        return false;
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is valid here because accountLabels, which backs the adapter, was filled in
        // the same order as accountNumbers.
        selectedAccountNumber = accountNumbers.get(position);
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {}
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same exit animation as the Up button.
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }
}
