/*
 * Base screen for the card flows. On creation it reads the list position, the dashboard-launch
 * flag and the account number from the launching intent, then asks the presenter's model to load
 * that account, so a subclass that calls super.onCreate first finds its model ready. The home item
 * finishes the screen with a custom exit animation, and errors and progress are shown the same way
 * for every subclass.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.infra.mvp.BaseMvpActivity;
import au.com.dorvevik.android.model.ErrorObject;

public abstract class AbstractCardActivity<P extends CardPresenter> extends BaseMvpActivity<P> implements CardContract.CardView {
    public int accountPosition;
    public boolean launchedFromDashboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // Defaults to 0 when the extra is absent; kept public so subclasses can pass it on when
        // they navigate.
        this.accountPosition = i.getIntExtra("account_position_in_list", 0);
        this.launchedFromDashboard = getIntent().getBooleanExtra("extra_is_launched_from_dashboard", false);
        ((CardPresenter) this.mPresenter).model.loadAccount(i.getStringExtra("key_account_no"));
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
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010024, au.com.dorvevik.android.R.anim.anim_7f010028);
    }

    @Override
    public final void showError(ErrorObject error) {
        ErrorDialog.createAndShow(this, error);
    }

    @Override
    public final void showLoading() {
        showProgress("Validating…");
    }
}
