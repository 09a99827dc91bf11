/*
 * Shows the app tour intro screen with two buttons. The later button and the back press both lead
 * to the dashboard, and the now button starts the app tour. IntroBindingSupplier builds the view
 * binding lazily on its first access inside onCreate, so inflation happens after the theme is set.
 * Both navigation paths start the target activity, finish this one and apply the same pair of
 * transition animations.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class AppTourIntroActivity extends BaseActionBarActivity {

    private final Lazy<CardViewHolder> binding;

    public AppTourIntroActivity() {
        // LazyThreadSafetyMode.NONE skips locking, so the binding must only be read on the main
        // thread, where onCreate and the click handlers run.
        Lazy<CardViewHolder> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IntroBindingSupplier(this));
        binding = lazy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the first binding access, so the
        // views inflated next pick it up.
        setTheme(2131951627);
        super.onCreate(savedInstanceState);
        setContentView((View) binding.getValue().root);
        // Each listener keeps this activity and calls back into one of the two static navigation
        // methods below.
        binding.getValue().laterButton.setOnClickListener(new GoToDashboardListener(this));
        binding.getValue().nowButton.setOnClickListener(new GoToAppTourListener(this));
        CardLockService.write();
        CardLockService.setEnabled(false);
    }

    private final void openDashboard() {
        Intent intent = new Intent();
        intent.putExtra("au.com.dorvevik.android.REFRESH_DATA", true);
        intent.putExtra("au.com.dorvevik.android.APPTOUR.INTRO.DISPLAYED", true);
        DashboardActivity.Companion companion = DashboardActivity.Companion;
        Context context = this;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
        intent.setClass(context, DashboardActivity.class);
        context.startActivity(intent);
        // finish() takes the intro off the back stack, so pressing back on the dashboard does not
        // return here.
        finish();
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    @Override
    public final void onBackPressed() {
        // The base class handles the back press first, and the dashboard is then opened in every
        // case, so leaving by back acts like the later button.
        super.onBackPressed();
        openDashboard();
    }

    public static void goToAppTour(AppTourIntroActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intent intent = new Intent();
        intent.putExtra("show_accounts", true);
        // The cast selects the Serializable overload of putExtra; Java enums are Serializable, so
        // App_Tour travels as that object.
        intent.putExtra("app_tour_mode", (Serializable) AppTourActivity.TourMode.App_Tour);
        AppTourActivity.Companion companion = AppTourActivity.companion;
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
        intent.setClass(context, AppTourActivity.class);
        context.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    /**
     * Static entry point for GoToDashboardListener, which cannot call the private openDashboard
     * itself.
     */
    public static void goToDashboard(AppTourIntroActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.openDashboard();
    }
}
