package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface PaymentLimitInfoActivitySubcomponentFactory extends AndroidInjector.Factory {
}
