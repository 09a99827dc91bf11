package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface EntryMarkerSH extends AndroidInjector.Factory {
}
