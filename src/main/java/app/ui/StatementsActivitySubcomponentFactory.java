package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface StatementsActivitySubcomponentFactory extends AndroidInjector.Factory {
}
