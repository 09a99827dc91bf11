/*
 * Screen about CVV and dynamic CVV. onCreate sets the action bar title, inflates the image-grid
 * layout through a lazy binding and reports a screen view to the injected analytics tracker. The
 * home button closes the screen.
 */
package au.com.dorvevik.android.features.digitalcardissuance;

import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.ui.BaseActionBarActivity;

import app.ui.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import app.ui.ImageGridBinding;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicCvvDetailsActivity extends BaseActionBarActivity {
    public static final Companion companion = new Companion((byte) 0);
    /**
     * Created on first read, which happens in onCreate. NONE mode skips locking, so read this only
     * from the main thread.
     */
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)new BindingProvider(this));

    @Inject
    public AnalyticsTracker omnitureService;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("CVV AND DYNAMIC CVV");
        setContentView(((ImageGridBinding)binding.getValue()).getRoot());
        AnalyticsTracker analyticsTracker = omnitureService;
        // The tracker must be injected before onCreate; if it is not, this throws and the screen
        // view is never sent.
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            analyticsTracker = null;
        }
        analyticsTracker.trackScreen("native_app:banking:manage_cards:card_details:about_cvv", null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        // Home, the action bar's up arrow, finishes the activity; every other item is reported as
        // unhandled by returning false.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
