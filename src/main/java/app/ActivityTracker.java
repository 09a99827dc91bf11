package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import au.com.dorvevik.android.INGApplication;

/**
 * Tracks whether one of the app's screens is in front: registered once, from the launcher
 * screen, as the application's activity lifecycle callbacks; it keeps the session's
 * foregroundState.isForeground, which the push-message service reads.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static boolean registered;

    private final Activity activity;

    public ActivityTracker(Activity activity, byte marker) {
        this.activity = activity;
    }

    /** Registers the tracker with the activity's application; later calls do nothing. */
    public static synchronized void register(ActivityTracker tracker) {
        if (!registered) {
            registered = true;
            tracker.activity.getApplication().registerActivityLifecycleCallbacks(tracker);
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        INGApplication.getInstance().foregroundState.isForeground.set(true);
    }

    @Override
    public void onActivityPaused(Activity paused) {
        INGApplication.getInstance().foregroundState.isForeground.set(false);
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
    }
}
