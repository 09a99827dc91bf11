package app.ui;

import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

/**
 * Static setters that store each dependency directly in the matching OfferActivity field.
 */
public final class OfferActivityInjector {
  public static void injectOfferHelper(OfferActivity instance, OfferHelper offerHelper) {
    instance.offerHelper = offerHelper;
  }

  public static void injectCommunicator(OfferActivity instance, HttpClient communicator) {
    instance.communicator = communicator;
  }
}
