package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface KycCloseFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
