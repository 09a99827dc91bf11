/*
 * Delegates a click to ErrorDialogFragment's static onNavigationClick with the fragment captured
 * at construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    private ErrorDialogFragment fragment;
    
    @Override
    public final void onClick(View view) {
        ErrorDialogFragment.onNavigationClick(fragment);
    }
    
    public NavigationClickListener(ErrorDialogFragment fragment){
        super();
        this.fragment=fragment;
    }
    
}
