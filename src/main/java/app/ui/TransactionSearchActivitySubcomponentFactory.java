package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface TransactionSearchActivitySubcomponentFactory extends AndroidInjector.Factory {
}
