package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface StatementOptionsUpdateFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
