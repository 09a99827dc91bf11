package app.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members; implementing it adds only the AndroidInjector.Factory type.
 */
public interface HotelEntryMarker extends AndroidInjector.Factory
{
}
