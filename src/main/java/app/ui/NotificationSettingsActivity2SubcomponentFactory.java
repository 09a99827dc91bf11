package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface NotificationSettingsActivity2SubcomponentFactory extends AndroidInjector.Factory {
}
