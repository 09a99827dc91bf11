package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The flavour UI manager: what differs between builds of the app. It starts the network-logger
 * service and gives the screen the global menu shows for its feature-toggle entry.
 */
public interface FlavourUiManager {

    /** Sends the action to the network-logger service. */
    void startService(Context context, String action);

    /** The feature-toggle screen of this flavour, or null when the flavour has none. */
    Fragment getFragment();
}
