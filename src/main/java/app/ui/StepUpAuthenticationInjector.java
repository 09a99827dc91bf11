/*
 * One static helper that stores the given HTTP client in a StepUpAuthenticationActivity's
 * communicator field, without any check.
 */
package app.ui;

import au.com.dorvevik.android.ui.StepUpAuthenticationActivity;
import dagger.MembersInjector;

public final class StepUpAuthenticationInjector {
    public static void injectCommunicator(StepUpAuthenticationActivity instance, HttpClient communicator) {
        instance.communicator = communicator;
    }
}
