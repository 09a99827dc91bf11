/*
 * Wraps a non-null Activity in ActivityWrapper; HolderDefaults is an empty holder built through an
 * ignored byte argument and shared as DEFAULTS.
 */
package app.ui;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public static final HolderDefaults DEFAULTS = new HolderDefaults((byte) 0);

    public static final class ActivityWrapper {
        /**
         * Package-private, so only code in app.ui can read the wrapped activity.
         */
        final Activity activity;

        public ActivityWrapper(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "");
            this.activity = activity;
        }
    }

    public static final class HolderDefaults {
        private HolderDefaults() {
        }

        public HolderDefaults(byte b) {
            this();
        }
    }
}
