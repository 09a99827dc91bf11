/*
 * Callbacks that a caller implements to react to taps on upsell, products, new applications and
 * individual pending applications.
 */
package app.ui;

import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;

public interface PendingApplicationListener {
    void onUpsellClicked();

    void onPendingApplicationClicked(PendingApplication application);

    void onProductsClicked();

    void onNewApplicationsClicked();

    void onPendingApplicationSelected(PendingApplication application);
}
