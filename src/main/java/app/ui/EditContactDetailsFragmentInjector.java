/*
 * Static setter that stores the given AnalyticsTracker into an EditContactDetailsFragment field,
 * for member injection.
 */
package app.ui;

import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;
import dagger.MembersInjector;

public final class EditContactDetailsFragmentInjector {
    
    public static void injectOmnitureService(EditContactDetailsFragment instance, AnalyticsTracker omnitureService) {
        instance.omnitureService = omnitureService;
    }
}
