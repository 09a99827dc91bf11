package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface SetCardPinActivitySubcomponentFactory extends AndroidInjector.Factory {
}
