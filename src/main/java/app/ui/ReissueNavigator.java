package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import au.com.dorvevik.android.R;

/**
 * The step after the replace-damaged-card screen: shows the postal address the reissued card will
 * be sent to and, on confirm, orders the reissue. navigate opens it for the account and card that
 * screen loaded.
 */
public final class ReissueNavigator extends VerifyPostalAddressActivity<CardDetailPresenter> implements CardReissueContract.ReissueView {

  public static void navigate(Activity activity, String accountNo, String hashedCardNo, int accountPosition,
      boolean launchedFromDashboard) {
    // Uses 10018, the code ReissueCardActivity checks to close with this screen.
    start(activity, ReissueNavigator.class, accountNo, hashedCardNo, accountPosition, launchedFromDashboard, 10018);
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setupActionBar("Confirm postal address");
  }

  @Override public final void loadCard(String accountNo, String hashedCardNo) {
    CardDetailPresenter presenter = mPresenter;
    // The task keeps the card and account for the reissue request sent on confirm.
    presenter.cardReissueTask.withHashedCardNumber(hashedCardNo);
    presenter.cardReissueTask.accountNo = accountNo;
    if (presenter.view != null) {
      presenter.view.showLoading();
      presenter.cardReissueTask.execute(new CardDetailListener(presenter));
    }
  }

  @Override public final void setupViews() {
    ((TextView) findViewById(R.id.textview_verify_postal_address_things_to_know_header)).setText(R.string.reissue_card_things_to_know);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint0)).setText(R.string.reissue_card_point0);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint1)).setText(R.string.reissue_card_point1);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint2)).setText(R.string.reissue_card_point2);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint3)).setText(R.string.reissue_card_point3);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint4)).setText(R.string.reissue_card_point4);
    ((BulletPointView) findViewById(R.id.verify_postal_address_bulletpoint5)).setText(R.string.reissue_card_point5);
    confirmButton.setText("Confirm");
    confirmButton.setContentDescription("Confirm");
  }

  @Override public final void onConfirmClicked() {
    CardDetailPresenter presenter = mPresenter;
    if (presenter.view != null) {
      presenter.view.showSubmitting();
      presenter.cardReissueTask.reissue(new CardReissueListener(presenter));
    }
  }

  @Override public final void trackConfirmView() {
    AdobeAnalyticsTracker.trackPage("native_app:banking:reissue_card:confirm", null);
  }

  /** A reissue has no PIN step: the card keeps its PIN. */
  @Override public final void navigateToSetPin() {
  }

  @Override public final void showSubmitting() {
    showProgress("Submitting\u2026");
  }

  @Override public final void showErrorMessage(int errorCode) {
    ErrorDialog.createAndShow(this, ErrorRegistry.getError(String.valueOf(errorCode)));
  }

  /**
   * The reissue is ordered: the status dialog says so, then the customer goes back to where the
   * flow began and this screen passes RESULT_OK so the reissue screen closes too.
   */
  @Override public final void onReissueSuccess() {
    statusDialog.animationEndListener = new StatusDialog.AnimationEndListener() {
      @Override public void onSucceedAnimationEnd() {
        hideProgress();
        setResult(RESULT_OK);
        navigateBack();
      }
    };
    statusDialog.showSuccess("Your new card is on the way!", null);
  }
}
