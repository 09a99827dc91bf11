package au.com.dorvevik.android.features.npp.registration.setup.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.ArrayList;

import app.ui.PayeeAddressBookListener;
import app.ui.PayeeAdapter;
import app.ui.PayeeMapper;
import app.ui.RecyclerTapListener;
import javax.inject.Inject;
import androidx.recyclerview.widget.RecyclerView;

public class PayIdEligibleAccountActivity extends BaseActionBarActivity implements PayeeAddressBookListener {

    @Inject
    public PayeeMapper mPresenter;

    private PayeeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Select Account");
        setContentView(2131558503);

        TextView tvHeader = findViewById(R.id.header_text);
        tvHeader.setText("Accounts");

        PayIdOption payIdOption = getIntent().getParcelableExtra("payid");

        // Set before the call below because both the initial load and later taps reach this
        // activity only through mPresenter.listener.
        mPresenter.listener = this;
        ArrayList<PayeeWithPayIdAddressBookEntity> accounts = PayeeMapper.toAccounts(payIdOption);
        mPresenter.listener.onAccountsLoaded(accounts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same animation pair as the home and selection exits, so every way out of this
        // screen animates the same.
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home item is handled here; any other id returns false so other
        // handlers can process it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
            return true;
        }
        return false;
    }

    @Override
    public final void onAccountsLoaded(ArrayList<PayeeWithPayIdAddressBookEntity> payees) {
        // Kept in a field because the tap listener below reads both its item count and its payees
        // list.
        adapter = new PayeeAdapter(payees);

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTapListener(getApplicationContext(), recyclerView) {
            @Override
            public final void onItemClick(int position) {
                // taps on the last item are ignored
                if (position < adapter.getItemCount() - 1) {
                    // With 4 items, getItemCount() - 1 is 3, so positions 0 to 2 select an account
                    // and position 3 is dropped.
                    PayeeWithPayIdAddressBookEntity payeeAccount = adapter.payees.get(position);
                    // onCreate made this activity the listener, so this call lands in
                    // onAccountSelected below.
                    mPresenter.listener.onAccountSelected(payeeAccount);
                }
            }
        });
    }

    @Override
    public final void onAccountSelected(PayeeWithPayIdAddressBookEntity payeeAccount) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("account_name_display", payeeAccount.getAddressBookNameDisplay());
        returnIntent.putExtra("account_num", payeeAccount.getAccountNumber());
        returnIntent.putExtra("bsb", payeeAccount.getBsb());
        returnIntent.putExtra("available_balance", payeeAccount.getAvailableBalance());

        // The result is set before finish() so the launching activity receives these four extras
        // with RESULT_OK.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }
}
