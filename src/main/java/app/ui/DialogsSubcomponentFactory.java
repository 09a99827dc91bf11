package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface DialogsSubcomponentFactory extends AndroidInjector.Factory {
}
