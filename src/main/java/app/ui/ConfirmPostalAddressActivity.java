/*
 * Confirmation step of the replacement-card flow. It shows the postal address screen with a fixed
 * header, bullet texts and a Next button, loads the card summary through the presenter, and on
 * confirm moves to the PIN-setting screen. start and navigateToSetPin both use request code 10018,
 * and a RESULT_OK that comes back under that code is passed up to this activity's own caller
 * before it finishes.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class ConfirmPostalAddressActivity extends VerifyPostalAddressActivity<CardSummaryPresenter> {
  private String accountNo;

  public static void start(Activity activity, String accountNo,
      String hashedCardNo, int accountPosition, boolean launchedFromDashboard) {
    // Delegates to the base launcher, which packs the four values as extras and starts this class
    // for a result under 10018.
    start(activity, ConfirmPostalAddressActivity.class, accountNo, hashedCardNo,
        accountPosition, launchedFromDashboard,
        10018);
  }

  /**
   * Runs at the end of the base onCreate, after confirmButton has been looked up, so the button is
   * set before it is used here.
   */
  @Override public final void setupViews() {
    TextView thingsToKnowHeader = (TextView) findViewById(R.id.textview_verify_postal_address_things_to_know_header);
    thingsToKnowHeader.setText("Things to know:");

    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint0)).setText(2131887759);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint1)).setText(2131887760);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint2)).setText(2131887761);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint3)).setText(2131887762);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint4)).setText(2131887763);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint5)).setText(2131887764);

    confirmButton.setText("Next");
    // The content description matches the label, so screen readers announce Next.
    confirmButton.setContentDescription("Next");
  }

  @Override public final void navigateToSetPin() {
    SetCardPinActivity.start((Activity) this, accountNo, accountPosition, launchedFromDashboard);
    overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setupActionBar("Confirm postal address");
    // Read after super.onCreate, so it is still null while loadCard and setupViews run inside the
    // base onCreate. The base class reads the same extra only into a local, so this copy is what
    // navigateToSetPin uses.
    accountNo = getIntent().getStringExtra(VerifyPostalAddressActivity.ACCOUNT_NUMBER);
  }

  @Override public final void loadCard(String accountNo, String hashedCardNo) {
    CardSummaryPresenter presenter = mPresenter;
    // Nothing loads when no view is attached. CardSummaryListener receives the result.
    if (presenter.view != null) {
      presenter.view.showLoading();
      presenter.task.execute(new CardSummaryListener(presenter));
    }
  }

  @Override public final void onConfirmClicked() {
    // Routes through the presenter's attached view rather than calling this activity directly.
    mPresenter.view.navigateToSetPin();
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a success result from the PIN screen under 10018 closes this screen, passing RESULT_OK
    // on to the caller; a cancel leaves the user here.
    if (requestCode == 10018 &&
        resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override public final void trackConfirmView() {
    AdobeAnalyticsTracker.trackPage("native_app:banking:replacement_card:confirm", null);
  }
}
