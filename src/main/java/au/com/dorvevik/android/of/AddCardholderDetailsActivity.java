/*
 * Hosts a fragment for entering one additional cardholder and sends the details back to the
 * caller. The caller starts it for a result with an intent whose extras give the cardholder type,
 * CIF, name, e-mail and list index. Those extras seed the fragment. When the fragment reports an
 * existing customer or a new one, the activity packs the values into a result intent tagged with
 * the matching type and finishes.
 */
package au.com.dorvevik.android.of;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AddCardholderDetailsActivity extends BaseActionBarActivity implements AddCardholderDetailsFragment.OnAddCardholderDetailsListener {

    /**
     * Reuses the caller's intent, so its extras reach this activity; the caller's onActivityResult
     * gets the reply under requestCode.
     */
    public static void launchForResult(Activity activity, int requestCode, Intent intent){

        intent.setClass(activity, AddCardholderDetailsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_cardholder_details_layout);
        super.setupActionBar("Enter cardholder details");

        // A missing type, or any value other than the existing marker, counts as a new customer;
        // the comparison ignores case.
        String flag = getIntent().getStringExtra("au.com.dorvevik.android.CARDHOLDER.TYPE");
        boolean isExisting = false;
        if(flag != null){
            isExisting = flag.equalsIgnoreCase("au.com.dorvevik.android.CARDHOLDER.EXISTING");
        }

        // The index defaults to -1 when the extra is missing, and the callbacks below treat -1 as
        // no index.
        AddCardholderDetailsFragment f = AddCardholderDetailsFragment.newInstance(
                getIntent().getStringExtra("au.com.dorvevik.android.CARDHOLDER.CIF"),
                getIntent().getStringExtra("au.com.dorvevik.android.CARDHOLDER.NAME"),
                getIntent().getStringExtra("au.com.dorvevik.android.CARDHOLDER.EMAIL"),
                getIntent().getIntExtra("au.com.dorvevik.android.CARDHOLDER.INDEX", -1),
                isExisting
                );
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.add_cardholder_details_placeholder_layout, f, null);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home button is handled; other items return false.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so every exit, including one after setting a result, uses
        // this closing animation.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_in_up);
    }

    @Override
    public void onAddCardholderDetailsInteraction(String cardHolderIng, int index) {
        Intent data = new Intent();
        if(cardHolderIng != null){
            data.putExtra("au.com.dorvevik.android.CARDHOLDER.CIF", cardHolderIng);
        }
        if(index!= -1){
            data.putExtra("au.com.dorvevik.android.CARDHOLDER.INDEX", index);
        }
        data.putExtra("au.com.dorvevik.android.CARDHOLDER.TYPE", "au.com.dorvevik.android.CARDHOLDER.EXISTING");
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onNewCustomerDetailsAdded(String cardholderName, String email, int index) {
        Intent data = new Intent();
        if(cardholderName != null){
            data.putExtra("au.com.dorvevik.android.CARDHOLDER.NAME", cardholderName);
        }
        if(email != null){
            data.putExtra("au.com.dorvevik.android.CARDHOLDER.EMAIL", email);
        }
        if(index!= -1){
            data.putExtra("au.com.dorvevik.android.CARDHOLDER.INDEX", index);
        }
        data.putExtra("au.com.dorvevik.android.CARDHOLDER.TYPE", "au.com.dorvevik.android.CARDHOLDER.NEW");
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
