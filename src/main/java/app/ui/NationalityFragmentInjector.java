/*
 * Writes the given presenter directly into NationalityFragment's presenter field, as member
 * injection does.
 */
package app.ui;

import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import dagger.MembersInjector;

public final class NationalityFragmentInjector {
    public static void injectPresenter(NationalityFragment nationalityFragment, NationalityPresenter presenter) {
        nationalityFragment.presenter = presenter;
    }
}
