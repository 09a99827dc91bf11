/*
 * Screen for replacing a damaged card. start packs the account number, list position and dashboard
 * flag into the intent that the base class reads. On creation it sets up the action bar and
 * layout, logs an analytics event, runs validation at once so that a blocking error appears on
 * entry, and wires the next button to the presenter. When the next screen returns RESULT_OK for
 * the matching request code, this screen closes as well.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import au.com.dorvevik.android.R;

public class ReissueCardActivity extends AbstractCardActivity<ReissueCardPresenter> implements ReissueView {
    public static void start(Activity activity, String accountNo, int accountPosition, boolean launchedFromDashboard) {
        Intent reissueIntent = new Intent();
        reissueIntent.putExtra("key_account_no", accountNo);
        reissueIntent.putExtra("account_position_in_list", accountPosition);
        reissueIntent.putExtra("extra_is_launched_from_dashboard", launchedFromDashboard);
        reissueIntent.setClass(activity, ReissueCardActivity.class);
        activity.startActivity(reissueIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Replace damaged card");
        setContentView(2131558504);
        AdobeAnalyticsTracker.trackEvent("native_app:banking:reissue_card", null);
        ((ReissueCardPresenter) this.mPresenter).validate();
        findViewById(R.id.reissue_card_button_next).setOnClickListener(new ReissueNextClickListener(this));
    }

    @Override
    public final void navigateNext(String accountNo, String hashedCardNumber) {
        ReissueNavigator.navigate(this, accountNo, hashedCardNumber, this.accountPosition, this.launchedFromDashboard);
        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10018 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
