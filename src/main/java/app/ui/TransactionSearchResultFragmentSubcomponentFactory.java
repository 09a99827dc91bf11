package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface TransactionSearchResultFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
