package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface InterestEligibilityActivity2Subcomponent extends AndroidInjector {
}
