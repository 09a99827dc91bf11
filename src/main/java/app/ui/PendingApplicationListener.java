package app.ui;

import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;

/**
 * Implementers must handle all five callbacks, including the two no-argument add variants.
 */
public interface PendingApplicationListener {
    void onApplicationsUpdated();

    void onApplicationAdded(PendingApplication application);

    void onApplicationAddedDefault();

    void onApplicationAddedStub();

    void onApplicationRemoved(PendingApplication application);
}
