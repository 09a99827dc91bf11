/*
 * Delegates a click to ErrorDialogFragment's static onResultClick with the fragment captured at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class ResultCallbackClickListener implements View.OnClickListener {
    private ErrorDialogFragment fragment;
    
    
    @Override
    public final void onClick(View view) {
        ErrorDialogFragment.onResultClick(fragment);
    }

    public ResultCallbackClickListener(ErrorDialogFragment fragment){
        super();
        this.fragment=fragment;
    }
}
