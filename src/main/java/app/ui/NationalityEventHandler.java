/*
 * Single-method callback that receives nationality view events.
 */
package app.ui;

import au.com.dorvevik.android.features.kyc.ui.nationality.model.NationalityViewEvent;

public interface NationalityEventHandler {
    void onEvent(NationalityViewEvent event);
}
