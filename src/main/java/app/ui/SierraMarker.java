package app.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members; implementing it adds only the AndroidInjector type.
 */
public interface SierraMarker extends AndroidInjector
{
}
