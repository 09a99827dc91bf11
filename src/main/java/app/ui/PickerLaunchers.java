package app.ui;

import androidx.fragment.app.FragmentActivity;

/** The screens a picker can be started from. */
public final class PickerLaunchers {
    private PickerLaunchers() {
    }

    /** Starts pickers from an activity. */
    public static final class ActivityLauncher {
        public final FragmentActivity activity;

        public ActivityLauncher(FragmentActivity activity) {
            this.activity = activity;
        }
    }
}
