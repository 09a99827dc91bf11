/*
 * Static setters that write each injected dependency straight into a public field of an
 * EverydayRoundupActivity: the card repository, the HTTP client, the round-up accounts helper and
 * the feature toggle. Each one assigns without checks, so a null argument leaves its field null.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;

import dagger.MembersInjector;

public final class EverydayRoundupActivityInjector
{
  public static void injectCardHelper(EverydayRoundupActivity instance, CardsRepository cardHelper) {
    instance.cardHelper = cardHelper;
  }

  public static void injectCommunicator(
      EverydayRoundupActivity instance, HttpClient communicator) {
    instance.communicator = communicator;
  }

  public static void injectEverydayRoundUpHelper(
      EverydayRoundupActivity instance, RoundUpAccounts mEverydayRoundUpHelper) {
    instance.mEverydayRoundUpHelper = mEverydayRoundUpHelper;
  }

  public static void injectFeatureToggle(
      EverydayRoundupActivity instance, FeaturesToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
