package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ReissueCardActivitySubcomponentFactory extends AndroidInjector.Factory {
}
