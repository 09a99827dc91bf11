package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface HelpSearchFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
