/*
 * Shows the report lost or stolen card screen, whose OK button returns the user to where the flow
 * began. onCreate reads the list position and dashboard flag, inflates the layout and checks each
 * required child view in turn; the first missing one ends creation with a NullPointerException
 * naming its resource. Home, back and OK all go through the presenter to navigateToAccount, which
 * opens the dashboard or the account screen and then finishes this one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.infra.mvp.BaseMvpActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReportLostCardActivity extends BaseMvpActivity<ReportLostPresenter> implements ReportLostContract.ReportLostView {
    // Creates the companion instance.
    static {
        new ConstructorMarker((byte) 0);
    }

    /**
     * Defaults to 0 when absent and is sent back as account_position_in_list when returning to the
     * account screen.
     */
    private int accountPosition;
    private boolean launchedFromDashboard;

    /**
     * Holds the inflated root and its checked child views; it is assigned in onCreate before the
     * click listener is attached.
     */
    private ScrollViewHolder scrollViewHolder;

    /**
     * Only its byte constructor is reachable from outside; the static block creates one instance
     * and discards it.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("Report lost or stolen card");
        this.accountPosition = getIntent().getIntExtra("account_position_in_list", 0);
        this.launchedFromDashboard = getIntent().getBooleanExtra("extra_is_launched_from_dashboard", false);
        View inflate = getLayoutInflater().inflate(2131558529, null, false);
        // Each lookup stores its ID in i before checking it, and on a miss the else branches carry
        // that ID out. For example, if btnOk is found but textview_fraud_yes_call_us_message is
        // not, i becomes that ID and the exception names it.
        int i = R.id.btnOk;
        Button button = (Button) inflate.findViewById(i);
        if (button != null) {
            View view = inflate;
            int i2 = R.id.textview_fraud_yes_call_us_message;
            TextView textView = (TextView) view.findViewById(i2);
            if (textView != null) {
                int i3 = R.id.textview_fraud_yes_call_us_message_content;
                TextView textView2 = (TextView) view.findViewById(i3);
                if (textView2 != null) {
                    int i4 = R.id.textview_fraud_yes_title_points;
                    TextView textView3 = (TextView) view.findViewById(i4);
                    if (textView3 != null) {
                        int i5 = R.id.yes_fraud_bulletPoint0;
                        BulletPointView bulletPoint0 = (BulletPointView) view.findViewById(i5);
                        if (bulletPoint0 != null) {
                            int i6 = R.id.yes_fraud_bulletPoint1;
                            BulletPointView bulletPoint1 = (BulletPointView) view.findViewById(i6);
                            if (bulletPoint1 != null) {
                                int i7 = R.id.yes_fraud_bulletPoint2;
                                BulletPointView value = (BulletPointView) view.findViewById(i7);
                                if (value != null) {
                                    ScrollViewHolder holder = new ScrollViewHolder((ScrollView) inflate, button, textView, textView2, textView3, bulletPoint0, bulletPoint1, value);
                                    Intrinsics.checkNotNullExpressionValue(holder, "");
                                    this.scrollViewHolder = holder;
                                    setContentView((View) holder.scrollView);
                                    ScrollViewHolder scrollViewHolder3 = this.scrollViewHolder;
                                    // The holder was assigned just above; a null here would throw
                                    // Kotlin's uninitialized-property exception.
                                    if (scrollViewHolder3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                        scrollViewHolder3 = null;
                                    }
                                    scrollViewHolder3.button.setOnClickListener(new ReportLostClickListener(this));
                                    return;
                                }
                                i = i7;
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached only after a lookup fails; getResourceName turns the saved ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false for any item other than home so that other handlers can process it. Home
        // is always reported as handled, even when no view is attached and nothing happens.
        Intrinsics.checkNotNull(menuItem, "");
        boolean z = false;
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        ReportLostPresenter reportLostPresenter = (ReportLostPresenter) this.mPresenter;
        if (reportLostPresenter.view != null) {
            z = true;
        }
        if (!z) {
            return true;
        }
        ((ReportLostContract.ReportLostView) reportLostPresenter.view).navigateToAccount();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first; navigateToAccount then still starts the
        // destination and calls finish again.
        super.onBackPressed();
        ReportLostPresenter reportLostPresenter = (ReportLostPresenter) this.mPresenter;
        if (reportLostPresenter.view != null) {
            ((ReportLostContract.ReportLostView) reportLostPresenter.view).navigateToAccount();
        }
    }

    @Override
    public final void navigateToAccount() {
        Intent intent = new Intent((Context) this, (Class<?>) AccountActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing destination instance in the task and
        // removes the screens above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A dashboard launch reuses the same intent with its class switched to DashboardActivity
        // and a close-drawer flag. Any other launch goes to AccountActivity with the saved list
        // position.
        if (this.launchedFromDashboard) {
            intent.putExtra("extra_close_drawer_dashboard", true);
            DashboardActivity.Companion companion = DashboardActivity.Companion;
            Context context = this;
            Intrinsics.checkNotNull(context, "");
            Intrinsics.checkNotNull(intent, "");
            intent.setClass((Context) this, DashboardActivity.class);
            startActivity(intent);
        } else {
            intent.putExtra("account_position_in_list", this.accountPosition);
            AccountActivity.launch((Activity) this, intent);
        }
        // The transition override follows finish so that the exit uses these animations.
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    /**
     * Static so that ReportLostClickListener can route the OK button through the presenter's
     * attached view.
     */
    public static void navigateUp(ReportLostCardActivity reportLostCardActivity) {
        Intrinsics.checkNotNull(reportLostCardActivity, "");
        ReportLostPresenter reportLostPresenter = (ReportLostPresenter) reportLostCardActivity.mPresenter;
        if (reportLostPresenter.view != null) {
            ((ReportLostContract.ReportLostView) reportLostPresenter.view).navigateToAccount();
        }
    }

    /**
     * i is the list position and z the launched-from-dashboard flag; onCreate reads both back.
     */
    public static final void start(Activity activity, int i, boolean z) {
        Intrinsics.checkNotNull(activity, "");
        Intent intent = new Intent((Context) activity, (Class<?>) ReportLostCardActivity.class);
        intent.putExtra("account_position_in_list", i);
        intent.putExtra("extra_is_launched_from_dashboard", z);
        activity.startActivity(intent);
    }
}
