package app.ui;

import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import dagger.MembersInjector;

/**
 * Assigns dependencies into PayAnyoneAddressBookActivity fields. The EligibleAccountManager goes
 * into addressBookHelper and the TransactionService into mMoveMoneyHelper.
 */
public final class PayAnyoneAddressBookActivityInjector {
  public static void injectAddressBookHelper(PayAnyoneAddressBookActivity instance,
      EligibleAccountManager addressBookHelper) {
    instance.addressBookHelper = addressBookHelper;
  }

  public static void injectCommunicator(PayAnyoneAddressBookActivity instance,
      HttpClient communicator) {
    instance.communicator = communicator;
  }

  public static void injectTransactionService(PayAnyoneAddressBookActivity instance,
      TransactionService mMoveMoneyHelper) {
    instance.mMoveMoneyHelper = mMoveMoneyHelper;
  }
}
