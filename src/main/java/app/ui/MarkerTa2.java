package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface MarkerTa2 extends AndroidInjector {
}
