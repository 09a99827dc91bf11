/*
 * ActivityBridge gives picker code one narrow way to reach Android: an ActivityHost supplies a
 * context, an application context and a way to start an activity for a result.
 * FragmentActivityHost answers all three through a single Fragment, so the host only works while
 * that fragment is attached. ImagePickerBase and GalleryImagePicker take an ActivityHost and touch
 * the platform only through it. BridgeDefaults is an empty holder, shared as DEFAULTS.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class ActivityBridge {
    public static final BridgeDefaults DEFAULTS = new BridgeDefaults((byte) 0);

    public static final class BridgeDefaults {
        private BridgeDefaults() {
        }

        /**
         * The byte argument is ignored; it only gives a public way into the private constructor.
         */
        public BridgeDefaults(byte b) {
            this();
        }
    }

    public static abstract class ActivityHost {
        public abstract Context getApplicationContext();

        public abstract Context getContext();

        public abstract void startActivityForResult(Intent intent, int requestCode);
    }

    public static final class FragmentActivityHost extends ActivityHost {

        private final Fragment fragment;

        public FragmentActivityHost(Fragment fragment) {
            super();
            Intrinsics.checkNotNullParameter(fragment, "");
            this.fragment = fragment;
        }

        @Override
        public Context getContext() {
            // Fragment.getContext returns null while the fragment is detached, and checkNotNull
            // then throws a NullPointerException rather than returning null.
            Context context = this.fragment.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "");
            return context;
        }

        @Override
        public Context getApplicationContext() {
            // requireActivity throws IllegalStateException when the fragment has no activity.
            Context applicationContext = this.fragment.requireActivity().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "");
            return applicationContext;
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            Intrinsics.checkNotNullParameter(intent, "");
            // The result comes back to this fragment's onActivityResult, so the fragment must pass
            // it on to the picker; GalleryImagePicker asks with request code 2.
            this.fragment.startActivityForResult(intent, requestCode);
        }
    }
}
