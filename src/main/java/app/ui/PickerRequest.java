package app.ui;

/**
 * A picker launch: the launcher that starts the picking screen and the request code its result
 * comes back under.
 */
public final class PickerRequest {
    public final PickerLaunchers.ActivityLauncher launcher;

    public int requestCode;

    public PickerRequest(PickerLaunchers.ActivityLauncher launcher) {
        this.launcher = launcher;
    }
}
