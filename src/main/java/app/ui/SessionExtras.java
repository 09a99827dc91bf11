package app.ui;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.BundleCompat;

/**
 * Puts a Custom Tabs session binder (or none) into intent extras.
 */
public final class SessionExtras {

    private SessionExtras() {
    }

    public static void putSession(Bundle extras, String key, IBinder session) {
        BundleCompat.putBinder(extras, key, session);
    }
}
