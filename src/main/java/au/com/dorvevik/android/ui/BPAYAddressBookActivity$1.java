package au.com.dorvevik.android.ui;

/**
 * Posted one second after the edit screen is opened, to leave edit mode.
 */
final class BPAYAddressBookActivity$1 implements Runnable {
    private BPAYAddressBookActivity activity;

    BPAYAddressBookActivity$1(BPAYAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setEditMode(false);
    }
}
