package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ResetActivitySubcomponentFactory extends AndroidInjector.Factory {
}
