package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface TermsChangeActivitySubcomponentFactory extends AndroidInjector.Factory {
}
