/*
 * Assigns the given ChallengePresenter directly to a NumericCodeChallengeActivity's presenter
 * field, without any checks.
 */
package app.ui;

import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import dagger.MembersInjector;

public final class NumericCodeChallengeInjector {

    public static void injectPresenter(NumericCodeChallengeActivity instance, ChallengePresenter presenter) {
        instance.presenter = presenter;
    }
}
