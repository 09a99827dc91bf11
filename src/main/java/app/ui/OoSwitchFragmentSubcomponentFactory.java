package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface OoSwitchFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
