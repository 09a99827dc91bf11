package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface EntryMarkerSf2 extends AndroidInjector.Factory {
}
