package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface EntryMarkerTd2 extends AndroidInjector.Factory {
}
