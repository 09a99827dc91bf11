/*
 * Defines the calls an activity or dialog makes on its window helper for lifecycle, content, menus
 * and the action bar; both create methods return an ActivityWindowDelegate. A static registry of
 * weak references, guarded by one lock, tracks live delegates without holding them strongly.
 * registerDelegate first prunes the same delegate and any cleared entries, so each delegate
 * appears at most once.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import androidx.appcompat.widget.Toolbar;

public abstract class WindowDelegate {
    /**
     * getDefaultNightMode returns this field. No code in this class writes it, and
     * getLocalNightMode returns the same -100 directly.
     */
    private static int defaultNightMode = -100;
    /**
     * Entries whose delegate has been garbage-collected stay here until the next prune removes
     * them.
     */
    private static final DelegateList<WeakReference<WindowDelegate>> activeDelegates = new DelegateList<>();
    private static final Object lock = new Object();

    public abstract <T extends View> T findViewById(int i);

    public abstract ActionBarHost startSupportActionMode(ActionBarHost.ActionModeCallback actionModeCallback);

    @Deprecated
    public void attachBaseContext(Context context) {
    }

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onPostResume();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract void setTitle(CharSequence title);

    public static WindowDelegate create(Activity activity, ActionModeListener callback) {
        return new ActivityWindowDelegate(activity, callback);
    }

    public static WindowDelegate create(Dialog dialog, ActionModeListener callback) {
        return new ActivityWindowDelegate(dialog, callback);
    }

    /**
     * Calls the deprecated attachBaseContext hook and returns the same context, unwrapped.
     */
    public Context wrapContext(Context baseContext) {
        attachBaseContext(baseContext);
        return baseContext;
    }

    public int getLocalNightMode() {
        return -100;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    /**
     * Example: with entries [A, cleared, B], registering A removes A and the cleared entry, then
     * appends A, leaving [B, A].
     */
    static void registerDelegate(WindowDelegate delegate) {
        synchronized (lock) {
            pruneDelegates(delegate);
            activeDelegates.add(new WeakReference<>(delegate));
        }
    }

    static void unregisterDelegate(WindowDelegate delegate) {
        synchronized (lock) {
            pruneDelegates(delegate);
        }
    }

    // Drops the given delegate and any references that have been cleared.
    private static void pruneDelegates(WindowDelegate delegate) {
        // Java monitors are reentrant, so taking lock again here cannot deadlock when
        // registerDelegate or unregisterDelegate already hold it.
        synchronized (lock) {
            Iterator<WeakReference<WindowDelegate>> i = activeDelegates.iterator();
            while (i.hasNext()) {
                WindowDelegate d = i.next().get();
                // Compares by identity, so only this exact delegate is dropped, not one that
                // merely equals it.
                if (d == delegate || d == null) {
                    i.remove();
                }
            }
        }
    }

    public void setContentView(int contentRes) {
    }

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    /**
     * Package-private, so only classes in app.ui can subclass.
     */
    WindowDelegate() {
    }

    public abstract MenuInflater getMenuInflater();

    public abstract DrawerToggle.ToggleDelegate getToggleDelegate();

    public abstract ActionBar2 getSupportActionBar();

    public abstract void onCreate(Bundle bundle);

    public abstract boolean requestFeature(int i);

    public abstract void requestWindowFeature(int i);
}
