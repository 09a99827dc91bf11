package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface EntryMarkerSa extends AndroidInjector.Factory {
}
