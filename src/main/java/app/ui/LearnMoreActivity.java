/*
 * Shows a static Learn more screen built from a lazily inflated TextGridBinding, with Up and back
 * both closing the activity.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentActivity;

public final class LearnMoreActivity extends BaseViewModelActivity {
    /**
     * Static marker instance; the class carries no state.
     */
    public static final ConstructorMarker marker = new ConstructorMarker((byte) 0);
    /**
     * Inflated on the first getValue, which onCreate performs on the main thread; NONE mode adds
     * no locking.
     */
    private final Lazy binding;

    public LearnMoreActivity() {
        final FragmentActivity activity = this;
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new LearnMoreViewProvider(activity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar("Learn more");
        setContentView(((TextGridBinding) binding.getValue()).getRoot());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "");
        boolean retVal = false;
        if (item.getItemId() == android.R.id.home) {
            finish();
            retVal = true;
        }
        return retVal;
    }

    @Override
    public final void onBackPressed() {
        // finish follows the default back handling, so the activity closes whatever the superclass
        // does.
        super.onBackPressed();
        finish();
    }

    public static final class ConstructorMarker {

        private ConstructorMarker() {}

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
