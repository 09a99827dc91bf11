/*
 * Shows the welcome screen, and after one second sends the user to login, to a terms screen or to
 * setup, depending on the saved users and on whether the terms of use were confirmed. Before that,
 * onCreate checks whether the KeyStore has lost the key for the current user or whether the PKCS12
 * toggle is set. In either case it stores certificates in a physical file and shows an error
 * dialog instead of routing. The dialog is kept in mDialog so that navigateNext can dismiss it and
 * run the same routing later.
 */
package au.com.dorvevik.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.util.OfferHelper;

import com.adobe.mobile.Config;

import java.util.HashMap;
import java.util.List;

import app.ui.ActivityClickListener;
import app.ActivityTracker;
import app.ui.AdobeAnalyticsTracker;
import app.ui.EventLogger;
import kotlin.collections.ArraysKt;
import app.ui.BaseDialog;
import app.ui.CertificateKeyStore;
import kotlin.collections.EmptyList;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.FingerprintAuthenticator;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.TermsChangeActivity;

public final class WelcomeActivity extends BaseActionBarActivity {

    static {
        // Creates a ConstructorMarker when the class loads and discards the instance.
        new ConstructorMarker((byte) 0);
    }

    /**
     * Filled in by injection, so it stays null until the injector has run for this activity.
     */
    @Inject
    public CertificateKeyStore keyStoreHelper;

    @Inject
    public OfferHelper offerHelper;

    @Inject
    public FingerprintAuthenticator fingerprintHelper;

    @Inject
    public FeaturesToggle featureToggle;

    // When the KeyStore no longer holds the key for the saved value, clears the stored keys and reports the device.
    private final boolean handleKeyStoreBug() {
        // Becomes true only when every nested check passes and the stored keys have been wiped,
        // which tells onCreate to take the error-dialog path.
        boolean lifeRing = false;
        // Requires a current user that is both non-null and non-empty.
        boolean ring = mDB.getCurrentUser() != null && (mDB.getCurrentUser() != null && mDB.getCurrentUser().length() > 0);
        // A current user equal to "lion" skips the whole cleanup.
        boolean lifeBuoy = mDB.getCurrentUser() != null && Intrinsics.areEqual((mDB.getCurrentUser() == null) ? "" : mDB.getCurrentUser(), "lion");

        StringBuilder sb = new StringBuilder();

        if (ring) {
            if (!lifeBuoy) {
                // The cleanup runs only when the KeyStore has no key under the current user's
                // name.
                if (!keyStoreHelper.hasKey(mDB.getCurrentUser() == null ? "" : mDB.getCurrentUser())) {
                    String[] savedKeys = mDB.getUsersInOrder();
                    // A null user list becomes an empty list, so the loop does nothing and the
                    // report starts with 0.
                    List<String> keys = savedKeys == null ? null : ArraysKt.asList(savedKeys);
                    if (keys == null) {
                        keys = (List<String>) EmptyList.INSTANCE;
                    }
                    // Deletes each saved user's KeyStore key and then their record, so no user is
                    // left whose key might be missing.
                    for (String key : keys) {
                        keyStoreHelper.deleteKey(key);
                        mDB.removeUser(key);
                    }

                    // Re-reads the current user after the removals above.
                    fingerprintHelper.clearFingerprint(mDB.getCurrentUser() == null ? "" : mDB.getCurrentUser());

                    // "true" is appended with no separator, so users a and b give "2, a, btrue"
                    // and no users give "0, true".
                    sb.append(keys.size()).append(", ").append(CollectionsKt.joinToString(keys, ", ", "", "", -1, "...", null)).append(true);

                    Pair[] pairs = new Pair[]{new Pair<>("VictimDetails", sb.toString())};
                    // A one-entry map sized through mapCapacity, holding the report under
                    // "VictimDetails".
                    HashMap<String, String> map = new HashMap<>(MapsKt.mapCapacity(1));
                    MapsKt.putAll(map, pairs);
                    EventLogger.track(EventLogger.AnalyticsEvent.VICTIM_OF_KEYSTORE_BUG, map);

                    lifeRing = true;
                }
            }
        }
        return lifeRing;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Lets the Adobe Mobile SDK collect lifecycle data each time the screen comes to the
        // front.
        Config.collectLifecycleData(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Registers the tracker before super.onCreate, so it is in place before the base class
        // sets up.
        ActivityTracker.register(new ActivityTracker(this, (byte) 0));
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.welcome_activity);
        this.overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
        // Throws if injection did not supply offerHelper, even though the cache is then cleared
        // through a static call.
        if (offerHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        OfferHelper.clearOfferCache();

        // Runs handleKeyStoreBug first, so its cleanup happens even when the PKCS12 toggle alone
        // would choose this branch.
        if (handleKeyStoreBug() || FeaturesToggle.sysForcePKCS12) {
            mDB.setForceCertificateInPhysicalFile();

            ActivityClickListener clickListener = new ActivityClickListener(this);
            // Falls back to E80 when E1017 is not available
            final ErrorObject eo = ErrorRegistry.getError("E1017");
            // The dialog's positive button uses the ActivityClickListener, and only this path
            // replaces the one-second automatic routing.
            ErrorDialog dialog = new ErrorDialog(this);

            if (eo == null) {
                dialog.errorObject = ErrorRegistry.getError("E80");
            } else {
                dialog.errorObject = eo;
            }

            dialog.positiveListener = clickListener;

            // The button view may be null before build, so the listener is also kept in
            // positiveListener.
            View button = dialog.positiveButton;
            if (button != null) {
                button.setOnClickListener(clickListener);
            }
            dialog.build();
            dialog.show();
            // Stored so that navigateNext can dismiss it before routing.
            mDialog = dialog;
        } else {

            // Waits 1000 ms so the welcome layout stays visible before the next screen opens.
            new Handler().postDelayed(
                    () -> {
                        Intrinsics.checkNotNull(this, "");
                        // Having any saved user counts as logged in.
                        boolean ring = mDB.getUsersInOrder().length > 0;

                        if (ring) {
                            INGApplication.getInstance().sessionState.loggedIn.set(true);

                            if (mDB.isTermsOfUseConfirmed()) {
                                // SINGLE_TOP reuses a login screen already at the top of the stack
                                // instead of stacking another one.
                                LoginActivity.launch(this, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                AdobeAnalyticsTracker.trackPage("native_app:home", null);
                                // Each branch finishes this activity and then plays the same zoom
                                // transition that was used when it opened.
                                finish();
                                Intrinsics.checkNotNull(this, "");
                                this.overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
                            } else {
                                Intent intent = new Intent(WelcomeActivity.this, TermsChangeActivity.class);
                                Intrinsics.checkNotNull(this, "");
                                startActivity(intent);

                                finish();
                                Intrinsics.checkNotNull(this, "");
                                this.overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
                            }
                        } else {
                            // With no saved users, loads settings and opens setup at step 0.
                            INGApplication.getInstance().sessionState.loggedIn.set(false);

                            mDB.loadSettings();

                            SetupActivity.start(this, 0);

                            AdobeAnalyticsTracker.trackPage("native_app:home_not_setup", null);

                            finish();
                            Intrinsics.checkNotNull(this, "");
                            this.overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
                        }

                    }, 1000);
        }
    }

    /**
     * Dismisses any error dialog and then runs the same one-second routing as onCreate, against
     * the given activity.
     */
    public static void navigateNext(final WelcomeActivity context) {
        Intrinsics.checkNotNull(context, "");
        BaseDialog dialog = context.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        new Handler().postDelayed(
                () -> {
                    Intrinsics.checkNotNull(context, "");
                    Boolean ring = context.mDB.getUsersInOrder().length > 0;

                    if (ring) {
                        INGApplication.getInstance().sessionState.loggedIn.set(Boolean.valueOf(true));

                        if (context.mDB.isTermsOfUseConfirmed()) {
                            LoginActivity.launch(context, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            AdobeAnalyticsTracker.trackPage("native_app:home", null);

                            context.finish();
                            Intrinsics.checkNotNull(context, "");
                            context.overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
                        } else {
                            Intent intent = new Intent(context, TermsChangeActivity.class);
                            Intrinsics.checkNotNull(context, "");
                            context.startActivity(intent);

                            context.finish();
                            Intrinsics.checkNotNull(context, "");
                            context.overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
                        }
                    } else {
                        INGApplication.getInstance().sessionState.loggedIn.set(false);

                        context.mDB.loadSettings();

                        SetupActivity.start(context, 0);

                        AdobeAnalyticsTracker.trackPage("native_app:home_not_setup", null);

                        context.finish();
                        Intrinsics.checkNotNull(context, "");
                        context.overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
                    }

                }, 1000);
    }

    /**
     * Opens the welcome screen from any Context.
     */
    public static final void start(final Context context) {
        Intrinsics.checkNotNull(context, "");
        Intent intent = new Intent(context, WelcomeActivity.class);
        // NEW_TASK lets a Context that is not an activity start it, and SINGLE_TOP stops it being
        // stacked twice.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The MAIN action and LAUNCHER category make the intent match a start from the launcher.
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");

        context.startActivity(intent);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        /**
         * The byte argument is unused, and the constructor just calls the private one.
         */
        public ConstructorMarker(byte b) {
            this();
        }
    }
}
