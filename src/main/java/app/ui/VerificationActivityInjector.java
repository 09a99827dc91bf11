/*
 * Static setters for three fields of a VerificationActivity: mHelper gets the SignOnHelper,
 * deviceDao gets the DeviceInfoProvider, and omnitureService gets the AnalyticsTracker. Each is a
 * plain assignment with no validation.
 */
package app.ui;

import au.com.dorvevik.android.ui.VerificationActivity;
import au.com.dorvevik.android.util.SignOnHelper;

import dagger.MembersInjector;

public final class VerificationActivityInjector {
  public static void injectHelper(VerificationActivity instance, SignOnHelper helper) {
    instance.mHelper = helper;
  }

  public static void injectDeviceDao(VerificationActivity instance, DeviceInfoProvider deviceDao) {
    instance.deviceDao = deviceDao;
  }

  public static void injectAnalyticsTracker(
      VerificationActivity instance, AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
