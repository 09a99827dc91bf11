package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface UnblockCardActivity2Subcomponent extends AndroidInjector {
}
