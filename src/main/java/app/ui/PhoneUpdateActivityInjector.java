/*
 * Sets PhoneUpdateActivity's sign-on helper field directly, in the shape of Dagger member
 * injection.
 */
package app.ui;

import au.com.dorvevik.android.ui.PhoneUpdateActivity;
import au.com.dorvevik.android.util.SignOnHelper;
import dagger.MembersInjector;

public final class PhoneUpdateActivityInjector {

    public static void injectSignOnHelper(PhoneUpdateActivity instance, SignOnHelper mHelper) {
        instance.mHelper = mHelper;
    }

}
