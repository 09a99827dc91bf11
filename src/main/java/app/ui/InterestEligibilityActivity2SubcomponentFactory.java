package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface InterestEligibilityActivity2SubcomponentFactory extends AndroidInjector.Factory {
}
