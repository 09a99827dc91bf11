/*
 * Posted one second after an entry is opened for editing, it turns the address book's edit mode
 * off.
 */
package au.com.dorvevik.android.ui;

final class BPAYAddressBookExitEditRunnable implements Runnable {
    private BPAYAddressBookActivity activity;

    BPAYAddressBookExitEditRunnable(BPAYAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setEditMode(false);
    }
}
