package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface EntryMarkerSF extends AndroidInjector.Factory {
}
