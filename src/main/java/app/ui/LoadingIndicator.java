/*
 * Wraps a StatusDialog and a Handler made on the constructing thread, which therefore needs a
 * Looper. show and dismiss post runnables, so the dialog is changed on that thread in call order.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

public final class LoadingIndicator {
    
    public StatusDialog dialog;
    
    public Handler handler;
    
    public LoadingIndicator(Context context) {
        dialog = new StatusDialog(context);
        if (handler == null) {
            handler = new Handler();
        }
    }
    
    public final void show() {
        if (dialog != null) {
            handler.post(new ShowRunnable(this));
        }
    }
    
    public final void show(String message) {
        if (dialog != null) {
            handler.post(new ShowMessageRunnable(this, message));
        }
    }
    
    public final void dismiss() {
        if (dialog != null) {
            handler.post(new DismissRunnable(this));
        }
    }
}
