package testsupport;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

/** What the dialog shown last holds as text (status dialogs, error dialogs, result dialogs). */
public final class ShownDialog {
    private ShownDialog() {
    }

    /** Whether the dialog shown last is showing and some shown text view of it holds the text. */
    public static boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && ShownText.find(dialog.getWindow().getDecorView(), text) != null;
    }
}
