package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface MarkerSn2 extends AndroidInjector {
}
