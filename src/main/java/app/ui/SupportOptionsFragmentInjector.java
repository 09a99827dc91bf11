/*
 * Member injection helper that writes the given account store straight into the fragment's
 * dbClient field, replacing any earlier value.
 */
package app.ui;

import au.com.dorvevik.android.features.financialsupport.SupportOptionsFragment;
import dagger.MembersInjector;

public final class SupportOptionsFragmentInjector {
    public static void injectDbClient(SupportOptionsFragment supportOptionsFragment, AccountApi accountApi) {
        supportOptionsFragment.dbClient = accountApi;
    }
}
