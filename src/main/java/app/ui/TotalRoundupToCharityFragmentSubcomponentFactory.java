package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface TotalRoundupToCharityFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
