package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface TransferFundActivitySubcomponentFactory extends AndroidInjector.Factory {
}
