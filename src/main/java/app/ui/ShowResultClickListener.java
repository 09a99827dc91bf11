/*
 * Passes a click to OptionsDialog's static notifyDismissListener for its dialog. It is the
 * dismiss-side counterpart of DismissClickListener, which reports a cancel.
 */
package app.ui;

import android.view.View;

public final class ShowResultClickListener implements View.OnClickListener {
    private OptionsDialog dialog;
    
    @Override
    public final void onClick(View view) {
        OptionsDialog.notifyDismissListener(dialog);
    }
    
    public ShowResultClickListener(OptionsDialog dialog){
        super();
        this.dialog=dialog;
    }
}
