package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface SupportOptionsFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
