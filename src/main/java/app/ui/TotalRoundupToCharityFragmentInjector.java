/*
 * Stores the given AccountApi in the fragment's mDB field by plain assignment, with no null check.
 */
package app.ui;

import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;
import dagger.MembersInjector;

public final class TotalRoundupToCharityFragmentInjector {
  public static void injectAccountApi(TotalRoundupToCharityFragment instance, AccountApi accountApi) {
    instance.mDB = accountApi;
  }
}
