/*
 * Assigns the given HttpClient to a PaymentLimitInfoActivity's communicator field, replacing any
 * earlier value, with no null check.
 */
package app.ui;

import au.com.dorvevik.android.ui.PaymentLimitInfoActivity;
import dagger.MembersInjector;

public final class PaymentLimitInfoActivityInjector
{
    public static void injectCommunicator( PaymentLimitInfoActivity instance,
                                           HttpClient communicator )
    {
        instance.communicator = communicator;
    }
}
