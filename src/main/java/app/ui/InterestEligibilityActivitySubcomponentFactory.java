package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface InterestEligibilityActivitySubcomponentFactory extends AndroidInjector.Factory {
}
