/*
 * Shared base for the postal-address screens in the card flow. onCreate reads the launch extras,
 * asks the subclass to load the card, records the page view, wires the confirm button to the
 * subclass's onConfirmClicked, and then lets the subclass set up its texts. Subclasses supply
 * loading, confirming, view setup, tracking and PIN navigation. This class supplies address
 * display, progress messages, the exit transition, an error dialog that finishes with RESULT_OK,
 * and the return to the dashboard or account screen.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.infra.mvp.BaseMvpActivity;
import au.com.dorvevik.android.ui.AccountActivity;

public abstract class VerifyPostalAddressActivity<P extends PresenterHolder> extends BaseMvpActivity<P> implements VerifyPostalAddressContract.PostalAddressView {
  public static final String ACCOUNT_NUMBER = "key_account_no";
  protected static final String HASHED_CARD_NUMBER = "key_hashed_card_no";
  public static final String ACCOUNT_POSITION = "account_position_in_list";
  public static final String EXTRA_IS_FROM_DASHBOARD =
      "extra_is_launched_from_dashboard";

  public boolean launchedFromDashboard;

  private TextView postalAddressView;
  public int accountPosition;
  public Button confirmButton;

  /**
   * Generic launcher: the class and request code come from the subclass, and the result returns to
   * the launching activity's onActivityResult.
   */
  public static void start(Activity activity, Class c, String accountNo,
      String hashedCardNo, int accountPosition, boolean launchedFromDashboard,
      int requestCode) {
    Intent intent = new Intent(activity, c);
    intent.putExtra(ACCOUNT_NUMBER, accountNo);
    intent.putExtra(HASHED_CARD_NUMBER, hashedCardNo);
    intent.putExtra(ACCOUNT_POSITION, accountPosition);
    intent.putExtra(EXTRA_IS_FROM_DASHBOARD, launchedFromDashboard);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558525);
    Intent intent = getIntent();

    String accountNo = intent.getStringExtra(ACCOUNT_NUMBER);
    String hashedCardNo = intent.getStringExtra(HASHED_CARD_NUMBER);
    accountPosition = intent.getIntExtra(ACCOUNT_POSITION, 0);
    launchedFromDashboard = intent.getBooleanExtra(EXTRA_IS_FROM_DASHBOARD, false);

    // loadCard runs before confirmButton and postalAddressView are looked up, so a subclass must
    // not use them synchronously there; calling showPostalAddress after onCreate completes is
    // fine.
    loadCard(accountNo, hashedCardNo);

    trackConfirmView();

    confirmButton = (Button) findViewById(R.id.button_verify_postal_address_confirm);
    confirmButton.setOnClickListener(new VerifyPostalAddressNextClickListener(this));

    postalAddressView = (TextView) findViewById(R.id.textview_verify_postal_address_postal_address);

    // Runs last so subclasses can use confirmButton here.
    setupViews();
  }

  @Override
  public final void showPostalAddress(String address) {
    postalAddressView.setText(address);
  }

  @Override
  public void finish() {
    super.finish();
    // Applied after super.finish so the back, home and result paths all close with this
    // transition.
    overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return false;
  }

  /**
   * Called from onCreate with the raw extras, which are null if the launcher did not supply them.
   */
  protected abstract void loadCard(String accountNo, String hashedCardNo);

  protected abstract void onConfirmClicked();

  /**
   * Brings an existing dashboard or account screen forward and clears the screens above it; the
   * dashboard also receives extra_close_drawer_dashboard and the account screen its list position.
   */
  public final void navigateBack() {
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (launchedFromDashboard) {
      intent.putExtra("extra_close_drawer_dashboard", true);
      DashboardActivity.start(this, intent);
    } else {
      intent.putExtra(ACCOUNT_POSITION, accountPosition);
      AccountActivity.launch(this, intent);
    }
  }

  @Override
  public final void showLoading() {
    showProgress("Loading\u2026");
  }

  @Override
  public final void showProcessing() {
    showProgress("Processing\u2026");
  }

  @Override public final void showErrorDialog() {
    // Shows the E80 registry error. Its positive button dismisses the dialog and finishes with
    // RESULT_OK through DismissAndFinishListener, so the caller sees a completed result even after
    // a failure.
    ErrorDialog errorDialog = ErrorDialog.showDialog(this, ErrorRegistry.getError("E80"));
    DismissAndFinishListener listener = new DismissAndFinishListener(this, errorDialog);
    errorDialog.positiveListener = listener;
    View primaryButton = errorDialog.positiveButton;
    if (primaryButton != null) {
      primaryButton.setOnClickListener(listener);
    }
  }
}
