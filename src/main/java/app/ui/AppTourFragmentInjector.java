/*
 * Assigns the given CardsRepository directly to an AppTourFragment's cardHelper field, without
 * null checks.
 */
package app.ui;

import au.com.dorvevik.android.features.apptour.AppTourFragment;
import dagger.MembersInjector;

public final class AppTourFragmentInjector {

    public static void injectCardHelper(AppTourFragment instance, CardsRepository cardHelper) {
        instance.cardHelper = cardHelper;
    }
}
