/*
 * Dialog fragment that creates ThemedDialog instances with the fragment's theme and sets up their
 * window by style itself.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ThemedDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Every ThemedDialog branch returns, so super.setupDialog runs only for other dialog
        // types. Style 3 adds flags 24 before requesting feature 1.
        if ((dialog instanceof ThemedDialog)) {
            ThemedDialog themedDialog = (ThemedDialog) dialog;
            switch (style) {
                case 1:
                case 2:
                    themedDialog.supportRequestWindowFeature(1);
                    return;
                case 3:
                    dialog.getWindow().addFlags(24);
                    themedDialog.supportRequestWindowFeature(1);
                    return;
                default:
                    return;
            }
        }
        super.setupDialog(dialog, style);
    }
}
