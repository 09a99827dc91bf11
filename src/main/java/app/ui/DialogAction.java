/*
 * Wraps the actions a dialog button can trigger as Runnable subclasses, each holding the Activity
 * it acts on and doing nothing when that Activity is null. Most of them end the current screen by
 * finishing the Activity, some after starting another screen or clearing stored data.
 * RefreshAction and RegistrationStarter share one path: a background task built from the
 * application's sign-on state, which sends a broadcast on success.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.util.SignOnHelper;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class DialogAction implements Runnable {

    static {
        // This instance is discarded, because RegistrationStarter exposes only a static method.
        new RegistrationStarter((byte) 0);
    }

    public static final class RegistrationStarter {
        private RegistrationStarter() {
        }

        public RegistrationStarter(byte b) {
            this();
        }

        /**
         * Copies cif and pin from the application-wide sign-on helper into the task's key and
         * value fields before it runs. On success, the broadcast is sent with a receiver
         * permission, so only receivers holding that permission get it. Failures are ignored.
         */
        public static void startRegistration(final Activity activity) {
            SignOnHelper signOnHelper = INGApplication.getInstance().signOnHelper;
            final StartRegistrationTask startRegistrationTask = new StartRegistrationTask(signOnHelper);
            startRegistrationTask.registrationKey = signOnHelper.cif;
            startRegistrationTask.registrationValue = signOnHelper.pin;
            startRegistrationTask.listener = new StartRegistrationTask.StartRegistrationListener() {
                @Override
                public final void onSuccess() {
                    Intent intent = new Intent("au.com.dorvevik.android._UPDATE_SMS_COUNTER");
                    activity.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
                }

                @Override
                public final void onFailure(String message) {
                    // Nothing to do on failure
                }
            };
            // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
            // queueing behind them on the default serial executor.
            startRegistrationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Dials the tokens that follow the first space-separated token of phoneNumber, so a leading
     * word is dropped from the number.
     */
    public static final class DialPhoneAction extends DialogAction {

        private final Activity activity;
        private final String phoneNumber;

        public DialPhoneAction(Activity activity, String phoneNumber) {
            super((byte) 0);
            this.activity = activity;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final void run() {

            String areaCode;
            // Splitting "Call 13 22 33" on single spaces gives [Call, 13, 22, 33]. The range 1..3
            // keeps the last three tokens, and joining them with no separator yields "132233". A
            // value with no space gives one token, so the range 1..0 is empty and the dialed
            // string is empty.
            List<String> areaAndPhoneNumbers = StringsKt.split(phoneNumber, new String[]{" "}, false, 0);
            Activity currentActivity = activity;
            if (currentActivity != null) {

                // Dial the number made of all tokens after the first one
                int start = 1;
                int size = areaAndPhoneNumbers.size();
                IntProgression indices;
                if (size <= Integer.MIN_VALUE) {
                    indices = IntRange.Companion.getEMPTY();
                } else {
                    int end = size - 1;
                    indices = new IntRange(start, end);
                }

                Iterable elementsToBuildJoin;
                if (indices.getFirst() > indices.getLast()) {
                    elementsToBuildJoin = (List) EmptyList.INSTANCE;
                } else {
                    int fromIndex = indices.getFirst();
                    int toIndex = indices.getLast() + 1;
                    elementsToBuildJoin = CollectionsKt.toList((Iterable) areaAndPhoneNumbers.subList(fromIndex, toIndex));
                }
                // A limit of -1 means no truncation, so the "..." marker is never appended.
                areaCode = CollectionsKt.joinToString(elementsToBuildJoin, (CharSequence) "", "", "", -1, "...", null);

                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber(areaCode)));
                try {
                    currentActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on this device handles the dial intent
                }
            }
        }
    }

    /**
     * Opens the system location-source settings and finishes the calling Activity, so returning
     * from settings does not come back to it.
     */
    public static final class LocationSettingsAction extends DialogAction {

        private final Activity activity;

        public LocationSettingsAction(Activity activity) {
            super((byte) 0);
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (activity != null) {
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                activity.finish();
            }
        }
    }

    public static final class LoginAction extends DialogAction {

        private final Activity activity;

        public LoginAction(Activity activity) {
            super((byte) 0);
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (activity != null) {
                // NEW_TASK together with CLEAR_TASK removes every Activity in the existing task,
                // so the login screen becomes the root.
                LoginActivity.start(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.finish();
            }
        }
    }

    /**
     * Restarts registration while leaving the Activity running, unlike the actions that finish it.
     */
    public static final class RefreshAction extends DialogAction {

        private final Activity activity;

        public RefreshAction(Activity activity) {
            super((byte) 0);
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (activity != null) {
                RegistrationStarter.startRegistration(activity);
            }
        }
    }

    public static final class LogoutAction extends DialogAction {

        private final Activity activity;

        public LogoutAction(Activity activity) {
            super((byte) 0);
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (activity != null) {

                // Deletes the profile image in the app's internal files directory when it exists,
                // then clears the database client and hands off to sign-in before finishing.
                File profilepicture = new File(activity.getFilesDir().getPath() + "/" + "lion.png");
                if (profilepicture.exists()) {
                    profilepicture.delete();
                }

                INGApplication.getInstance().dbClient.clearAll();
                SignInActivity.start(activity);
                activity.finish();
            }
        }
    }

    public static final class FinishAction extends DialogAction {

        private final Activity activity;

        public FinishAction(Activity activity) {
            super((byte) 0);
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private DialogAction() {
    }

    /**
     * The byte argument is ignored. Each nested action calls this constructor because the
     * no-argument one is private.
     */
    public DialogAction(byte b) {
        this();
    }
}
