package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ProductListActivitySubcomponentFactory extends AndroidInjector.Factory {
}
