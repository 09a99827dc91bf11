package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface PaymentLimitActivitySubcomponentFactory extends AndroidInjector.Factory {
}
