/*
 * Routes a click to OptionsDialog's static notifyCancelListener for the dialog passed in at
 * construction, so the click is reported as a cancel.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    private OptionsDialog dialog;
    
    
    @Override
    public final void onClick(View view) {
        OptionsDialog.notifyCancelListener(dialog);
    }
    
    public DismissClickListener(OptionsDialog dialog){
        super();
        this.dialog=dialog;
    }
}
