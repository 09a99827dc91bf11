/*
 * Two static setters that store an HttpClient and a presenter in a NppPayAnyoneActivity's fields,
 * each as given, null included, in whichever order they are called.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.payanyone.NppPayAnyonePresenter;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import dagger.MembersInjector;

public final class NppPayAnyoneActivityInjector {
  public static void injectCommunicator(NppPayAnyoneActivity instance, HttpClient communicator) {
    instance.communicator = communicator;
  }

  public static void injectPresenter(NppPayAnyoneActivity instance,
      NppPayAnyonePresenter presenter) {
    instance.presenter = presenter;
  }
}
