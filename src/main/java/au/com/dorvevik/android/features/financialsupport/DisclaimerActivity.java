/*
 * Shows the financial support disclaimer for one account and hands that account on to the support
 * form. start() puts the account number in the intent under key_account_no, onCreate reads it back
 * into accountNumber, and getStarted forwards it to FinancialSupportActivity under the same key.
 * The layout binding is built lazily by DisclaimerBindingFactory on first use. The back key and
 * the home button both lead to AccountActivity.
 */
package au.com.dorvevik.android.features.financialsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.ui.AnalyticsTracker;
import app.ui.FinancialSupportActivity;
import kotlin.jvm.functions.Function0;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ScrollFormBinding;

import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

public final class DisclaimerActivity extends BaseActionBarActivity {
    /**
     * Set only in onCreate from the intent extra, and null before that.
     */
    private String accountNumber;
    private final Lazy binding;
    @Inject
    public AnalyticsTracker omnitureService;

    static {
        new ConstructorMarker((byte) 0);
    }

    public DisclaimerActivity() {
        FragmentActivity activityHost = (FragmentActivity) this;
        // LazyThreadSafetyMode.NONE does no locking, so the binding must be read from one thread
        // only. The first getValue, in onCreate, inflates the layout.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new DisclaimerBindingFactory(activityHost));
    }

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
        setupActionBar("Financial support");
        setContentView(((ScrollFormBinding) this.binding.getValue()).root);
        // The extra is required: checkNotNull throws if the activity was started without
        // key_account_no, so callers should use start() or the same key.
        String stringExtra = getIntent().getStringExtra("key_account_no");
        Intrinsics.checkNotNull(stringExtra);
        String str = stringExtra;
        Intrinsics.checkNotNullExpressionValue(str, "");
        this.accountNumber = str;
        ((ScrollFormBinding) this.binding.getValue()).footerText.setMovementMethod(LinkMovementMethod.getInstance());
        AnalyticsTracker analyticsTracker = this.omnitureService;
        // The injected tracker must already be set, or this throws
        // UninitializedPropertyAccessException before any event is tracked.
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            analyticsTracker = null;
        }
        analyticsTracker.track("native_app:set_up:banking:financial_support:landing", null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        // Only the home button is handled; it still returns false after launching AccountActivity.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        AccountActivity.launch((Activity) this);
        return false;
    }

    /**
     * Takes a View so it can serve as a click handler. It passes the stored account number to
     * FinancialSupportActivity and then applies custom enter and exit animations.
     */
    public final void getStarted(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        FinancialSupportActivity.Companion companion = FinancialSupportActivity.Companion;
        Context context = (Activity) this;
        String str = this.accountNumber;
        // accountNumber is null only if onCreate has not run, and then this throws.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            str = null;
        }
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intent intent = new Intent(context, FinancialSupportActivity.class);
        intent.putExtra("key_account_no", str);
        context.startActivity(intent);
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so the back key opens AccountActivity instead of simply finishing
        // this screen.
        AccountActivity.launch((Activity) this);
    }

    /**
     * Entry point for this screen: the account number is required and must not be null.
     */
    public static final void start(Activity activity, String str) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intent intent = new Intent(activity, DisclaimerActivity.class);
        intent.putExtra("key_account_no", str);
        activity.startActivity(intent);
    }
}
