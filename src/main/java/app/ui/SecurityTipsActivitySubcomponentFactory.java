package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface SecurityTipsActivitySubcomponentFactory extends AndroidInjector.Factory {
}
