package app.ui;

import app.ui.X;

/**
 * Callbacks for the support action mode: creation request, start and finish.
 */
public interface ActionModeListener {
    void onSupportActionModeFinished(X mode);

    void onSupportActionModeStarted(X mode);

    X onWindowStartingSupportActionMode(X.d callback);
}
