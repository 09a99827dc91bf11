package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface MarkerSe2 extends AndroidInjector {
}
