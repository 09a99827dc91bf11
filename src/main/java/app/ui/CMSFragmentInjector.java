/*
 * Gives a CMS fragment its HTTP client by writing the communicator field directly.
 */
package app.ui;

import au.com.dorvevik.android.ui.CMSFragment;
import dagger.MembersInjector;

public final class CMSFragmentInjector {
  public static void injectCommunicator(final CMSFragment instance, HttpClient communicator) {
    instance.communicator = communicator;
  }
}
