package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface VerifyTransactionActivitySubcomponentFactory extends AndroidInjector.Factory {
}
