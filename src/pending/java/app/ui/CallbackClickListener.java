/*
 * Delegates a click to ErrorDialogFragment's static onCallbackClick with the fragment captured at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    private ErrorDialogFragment fragment;
    
    @Override
    public final void onClick(View view) {
        ErrorDialogFragment.onCallbackClick(fragment);
    }
    
    public CallbackClickListener(ErrorDialogFragment fragment){
        super();
        this.fragment=fragment;
    }
}
