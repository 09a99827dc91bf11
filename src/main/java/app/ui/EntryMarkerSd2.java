package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface EntryMarkerSd2 extends AndroidInjector.Factory {
}
