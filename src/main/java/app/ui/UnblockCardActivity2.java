/*
 * Shows a result screen whose content view comes from a lazily built DialogBinding. onCreate
 * records an analytics event and wires the confirm button to leave the screen. Leaving by that
 * button, by back or by the home button builds one intent with clear-top flags and an
 * extra_update_card_details flag. That intent goes to DashboardActivity or to
 * AccountActivity.launch, chosen by the IS_FROM_DASHBOARD extra that start() puts on the intent.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentActivity;

public final class UnblockCardActivity2 extends BaseViewModelActivity {
  public static final UnblockCardActivity2.UnblockCardMarker MARKER = new UnblockCardActivity2.UnblockCardMarker((byte) 0);

  /**
   * NONE mode skips locking, so the binding must first be touched from a single thread; onCreate
   * does this on the main thread.
   */
  private final Lazy binding;

  /**
   * This is lazy because getIntent is not set yet while the constructor runs. The value is read at
   * the first navigateBack and then kept.
   */
  private final Lazy isFromDashboard;

  public UnblockCardActivity2() {
    FragmentActivity host = (FragmentActivity) this;
    binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new UnblockCardBindingFactory(host));

    // Reads whether the screen was opened from the dashboard
    final class IsFromDashboardProvider extends Lambda implements Function0 {
      private UnblockCardActivity2 activity;

      IsFromDashboardProvider(UnblockCardActivity2 activity) {
        super(0);
        this.activity = activity;
      }

      @Override
      public final Object invoke() {
        return activity.getIntent().getBooleanExtra("IS_FROM_DASHBOARD", false);
      }
    }

    Function0 isFromDashboardInitializer = new IsFromDashboardProvider(this);
    Intrinsics.checkParameterIsNotNull((Object) isFromDashboardInitializer, "");
    isFromDashboard = (Lazy)LazyKt.lazy(isFromDashboardInitializer);
  }

  /**
   * Static entry for UnblockCardButtonListener, which cannot call the private navigateBack.
   */
  public static void navigateBack(UnblockCardActivity2 activity) {
    Intrinsics.checkParameterIsNotNull((Object) activity, "");
    activity.navigateBack();
  }

  private final void navigateBack() {
    Intent data = new Intent();
    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
    data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // Set on both branches, so whichever screen is chosen always receives it.
    data.putExtra("extra_update_card_details", true);
    if ((Boolean) isFromDashboard.getValue()) {
      DashboardActivity.Companion companion = DashboardActivity.Companion;
      Context context = (Activity) this;
      Intrinsics.checkParameterIsNotNull((Object) context, "");
      Intrinsics.checkParameterIsNotNull((Object) data, "");
      data.setClass(context, DashboardActivity.class);
      context.startActivity(data);
    } else {
      AccountActivity.launch((Activity) this, data);
    }
  }

  @Override
  public final void onBackPressed() {
    navigateBack();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setupActionBar("Unblock Card");
    setContentView((View)((DialogBinding) binding.getValue()).rootContainer);
    // Runs on every onCreate, so a recreated screen records the event again.
    AdobeAnalyticsTracker.trackSelfService("native_app:banking:unusual_transaction:unblock_card:success",
        "Unusual Transaction Card Unblocked");
    ((DialogBinding) binding.getValue()).confirmButton.setOnClickListener(new UnblockCardButtonListener(this));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull((Object) item, "");
    // Returns true for any item, home or not, marking it as consumed.
    if (item.getItemId() == android.R.id.home) {
      navigateBack();
    }
    return true;
  }

  public static final class UnblockCardMarker {
    private UnblockCardMarker() {
    }

    public UnblockCardMarker(byte b) {
      this();
    }
  }

  /** Shows that the card is unblocked; Done returns to the dashboard or the account screen. */
  public static void start(Activity activity, boolean isFromDashboard) {
    Intent intent = new Intent(activity, UnblockCardActivity2.class);
    intent.putExtra("IS_FROM_DASHBOARD", isFromDashboard);
    activity.startActivity(intent);
  }
}
