package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface UnblockCardActivitySubcomponentFactory extends AndroidInjector.Factory {
}
