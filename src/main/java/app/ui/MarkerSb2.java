package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface MarkerSb2 extends AndroidInjector {
}
