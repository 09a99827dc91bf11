/*
 * Sets the mDB field of an UnblockCardActivity to the given AccountApi.
 */
package app.ui;

import au.com.dorvevik.android.features.riskshield.ui.UnblockCardActivity;
import dagger.MembersInjector;

public final class UnblockCardMembersInjector {
  public static void injectDatabase(UnblockCardActivity instance, AccountApi database) {
    instance.mDB = database;
  }
}
