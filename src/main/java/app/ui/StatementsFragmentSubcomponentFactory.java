package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface StatementsFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
