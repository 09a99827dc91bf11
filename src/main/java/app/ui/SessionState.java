package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hold information about user's current session
 *
 */
public final class SessionState {

    /**
     * Every field is a final atomic holder. The references never change, only their contents, so
     * one instance can be shared across threads.
     */
    public final AtomicBoolean loggedIn;
    public final AtomicBoolean firstLogin;

    /**
     * Application is running in the background
     * */
    public final AtomicBoolean appInBackground;

    /**
     * CIF Token is expired
     * */
    public final AtomicBoolean tokenExpired;

    /**
     * CIF is registered
     * */
    public final AtomicBoolean cifRegistered;

    /**
     * How long application has been in the background
     * */
    public final AtomicLong durationInBackground;

    public final AtomicReference<String> currentUser;

    /**
     * Starts logged out, with every flag false, zero time in background and no current user.
     */
    public SessionState() {
        this(new AtomicBoolean(false), new AtomicBoolean(false),
                new AtomicBoolean(false), new AtomicBoolean(false),
                new AtomicBoolean(false), new AtomicLong(0),
                new AtomicReference<String>());
    }

    /**
     * Each holder is passed to Preconditions.checkNotNull, with an empty message, before it is
     * assigned.
     */
    private SessionState(AtomicBoolean loggedIn, AtomicBoolean firstLogin, AtomicBoolean
            appInBackground, AtomicBoolean tokenExpired, AtomicBoolean cifRegistered,
                       AtomicLong durationInBackground, AtomicReference<String> currentUser) {
        Intrinsics.checkNotNull(loggedIn, "");
        Intrinsics.checkNotNull(firstLogin, "");
        Intrinsics.checkNotNull(appInBackground, "");
        Intrinsics.checkNotNull(tokenExpired, "");
        Intrinsics.checkNotNull(cifRegistered, "");
        Intrinsics.checkNotNull(durationInBackground, "");
        Intrinsics.checkNotNull(currentUser, "");

        this.loggedIn = loggedIn;
        this.firstLogin = firstLogin;
        this.appInBackground = appInBackground;
        this.tokenExpired = tokenExpired;
        this.cifRegistered = cifRegistered;
        this.durationInBackground = durationInBackground;
        this.currentUser = currentUser;
        this.isLoggedIn = this.loginCompleted = loggedIn;
        this.tokenExpiry = this.sessionExpired = this.logoutPending = tokenExpired;
        this.appPaused = this.navigationEvent = this.inBackground = appInBackground;
        this.enabled = this.hasAccounts = cifRegistered;
        this.lastInteractionTime = this.lastActivityTime = this.loginTime = new AtomicLong(System.currentTimeMillis());
        this.url = this.currentProfileId = this.currentAccount = this.currentUserId = this.userId = this.customerId
                = this.crn = this.stringKey = this.defaultCertAlias = this.certificateAlias = this.sessionId
                = this.authFlag = this.token = this.biometricMode = this.selectedProfile = this.userHolder = currentUser;
    }

    @Override
    public String toString() {
        // Prints the holders' current values; the label reads "AppSession", not the class name.
        return "AppSession" +
                "(loggedIn=" + loggedIn +
                ", firstLogin=" + firstLogin +
                ", appInBackground=" + appInBackground +
                ", tokenExpired=" + tokenExpired +
                ", cifRegistered=" + cifRegistered +
                ", durationInBackground=" + durationInBackground +
                ", currentUser=" + currentUser +
                ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SessionState))
            return false;

        SessionState other = (SessionState) o;
        // Compares holder by holder using Preconditions.areEqual.
        return Intrinsics.areEqual(loggedIn, other.loggedIn) &&
                Intrinsics.areEqual(firstLogin, other.firstLogin) &&
                Intrinsics.areEqual(appInBackground, other.appInBackground) &&
                Intrinsics.areEqual(tokenExpired, other.tokenExpired) &&
                Intrinsics.areEqual(cifRegistered, other.cifRegistered) &&
                Intrinsics.areEqual(durationInBackground, other.durationInBackground) &&
                Intrinsics.areEqual(currentUser, other.currentUser);
    }

    @Override
    public int hashCode() {
        // Atomic holders do not override hashCode, so this hash follows the holder objects'
        // identity, not their current values.
        int result = loggedIn.hashCode();
        result = 31 * result + firstLogin.hashCode();
        result = 31 * result + appInBackground.hashCode();
        result = 31 * result + tokenExpired.hashCode();
        result = 31 * result + cifRegistered.hashCode();
        result = 31 * result + durationInBackground.hashCode();
        result = 31 * result + currentUser.hashCode();
        return result;
    }



    /*
     * The holders above, and the activity time, under the names other classes read them by: the
     * names of one line are one holder object, so a value set under one name is read under all of them.
     */
    public final AtomicBoolean isLoggedIn, loginCompleted;
    public final AtomicBoolean tokenExpiry, sessionExpired, logoutPending;
    public final AtomicBoolean appPaused, navigationEvent, inBackground;
    public final AtomicBoolean enabled, hasAccounts;
    /**
     * When the user last used the app (its start, the login, then each touch), which the idle
     * time-out counts from; not the time spent in the background.
     */
    public final AtomicLong lastInteractionTime, lastActivityTime, loginTime;
    /**
     * The current user (the profile's client number, also its certificate alias): the app's start
     * stores it as url, requests pass it as sessionId or authFlag, the fingerprint check as token.
     */
    public final AtomicReference<String> url, currentProfileId, currentAccount, currentUserId, userId, customerId,
            crn, stringKey, defaultCertAlias, certificateAlias, sessionId, authFlag, token, biometricMode, selectedProfile,
            userHolder;

    /*
     * State that only other classes keep here, each false (or null) until one of them sets it.
     */
    public final AtomicBoolean portfolioLoaded = new AtomicBoolean(false);
    public final AtomicBoolean partialOffline = new AtomicBoolean(false);
    public final AtomicBoolean highRiskSession = new AtomicBoolean(false);
    public final AtomicBoolean highRiskFlag = highRiskSession;
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    public final AtomicBoolean isForeground = new AtomicBoolean(false);
    public final AtomicReference<String> activePageName = new AtomicReference<>();
    public final AtomicBoolean nsrSessionActive = new AtomicBoolean(false);

}
