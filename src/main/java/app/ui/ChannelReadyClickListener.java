/*
 * Forwards any click to the ErrorDialog it was created with by calling its onButtonClicked, and
 * ignores the clicked view.
 */
package app.ui;

import android.view.View;

public final class ChannelReadyClickListener implements View.OnClickListener {
    private ErrorDialog holder;
    
    @Override
    public final void onClick(View view) {
        holder.onButtonClicked();
    }

    public ChannelReadyClickListener(ErrorDialog holder){
        super();
        this.holder=holder;
    }
}
