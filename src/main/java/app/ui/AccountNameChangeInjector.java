/*
 * Field injector that stores the given HttpClient in an AccountNameChangeActivity's communicator
 * field.
 */
package app.ui;

import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import dagger.MembersInjector;

public final class AccountNameChangeInjector {

    public static void injectCommunicator(AccountNameChangeActivity activity, HttpClient communicator)
    {
        activity.communicator = communicator;
    }
}
