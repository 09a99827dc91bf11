package app.ui;

import android.view.View;

/**
 * Every click is forwarded to the holder; the clicked view is ignored.
 */
public final class ChannelReadyClickListener implements View.OnClickListener {
    private AlertDialogHolder holder;
    
    @Override
    public final void onClick(View view) {
        holder.onButtonClicked();
    }

    public ChannelReadyClickListener(AlertDialogHolder holder){
        super();
        this.holder=holder;
    }
}
