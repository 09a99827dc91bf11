/*
 * Declares the three callbacks a host receives about a support action mode: when one finishes,
 * when one starts, and when the window is about to start one.
 */
package app.ui;

import androidx.appcompat.view.ActionMode;

public interface ActionModeListener {
    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
