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
    /** The application (one a process) the tracker is registered with. */
    private static Application registeredWith;

    private final Activity activity;

    public ActivityTracker(Activity activity, byte marker) {
        this.activity = activity;
    }

    /** Registers the tracker with the activity's application; later calls for it do nothing. */
    public static synchronized void register(ActivityTracker tracker) {
        Application application = tracker.activity.getApplication();
        if (registeredWith != application) {
            registeredWith = application;
            application.registerActivityLifecycleCallbacks(tracker);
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
