package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface UnblockCardActivity2SubcomponentFactory extends AndroidInjector.Factory {
}
