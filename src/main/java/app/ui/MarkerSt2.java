package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface MarkerSt2 extends AndroidInjector {
}
