package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface TransactionSearchFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
