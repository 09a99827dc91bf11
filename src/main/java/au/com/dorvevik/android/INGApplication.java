/*
 * Application object that owns one shared session and sets up startup state after dependency
 * injection. The constructor creates the session and points twelve public aliases at it. onCreate
 * runs injection through the superclass, publishes the static instance, loads error data and fonts
 * from resources, and initialises feature toggles. It then copies the current user, login guid and
 * terms-of-use flag from the account client into the session and analytics tracker, and asks the
 * flavour UI manager to start a service by action string.
 */
package au.com.dorvevik.android;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.util.SignOnHelper;

import com.adobe.mobile.Config;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import app.ui.AccountApi;
import app.ui.AdobeAnalyticsTracker;
import app.ui.SessionState;
import app.ui.EventLogger;
import app.DaggerAppComponent;
import app.ui.ErrorRegistry;
import app.ui.FileStorage;
import androidx.core.content.res.ResourcesCompat;
import app.ui.FlavourUiManager;
import app.ui.TypefaceSwitcher;

public class INGApplication extends DaggerApplication {

    /**
     * Set only in onCreate, so getInstance returns null before the application has been created.
     */
    private static INGApplication instance;

    /**
     * Injected fields stay null until super.onCreate performs injection, so the constructor must
     * not use them.
     */
    @Inject public FlavourUiManager flavourUiManager;

    /**
     * Not injected; it is created in the constructor so it exists before onCreate.
     */
    public SessionState appSession;

    @Inject public SignOnHelper signOnHelper;
    @Inject public FeaturesToggle featuresToggle;

    @Inject public AccountApi dbClient;
    @Inject public FileStorage fileHelper;

    public InboundOffersActionModel.NativeActionEnum pendingNativeAction;

    /**
     * The session under the names other classes read it by; all of them are appSession.
     */
    public final SessionState session, sessionState, connectionState, settings, preferences, foregroundState,
            userSession, userData, appState, receiptStatus, pageTracker, authState;

    public INGApplication() {
        this.appSession = new SessionState();
        // All twelve final aliases keep this one object, so a later assignment to appSession would
        // not move them.
        session = sessionState = connectionState = settings = preferences = foregroundState = userSession = userData
                = appState = receiptStatus = pageTracker = authState = appSession;
    }

    public static INGApplication getInstance(){
        return instance;
    }

    @Override
    public void onCreate() {
         // Must come first, because DaggerApplication injects the fields here and fileHelper,
         // featuresToggle and dbClient are read below.
         super.onCreate();
         instance=this;
        // Reads three raw resources by numeric id and hands their contents to the error registry
        // in this order.
        ErrorRegistry.loadErrors(fileHelper.readRawResource(2131820547),
                fileHelper.readRawResource(2131820548),
                fileHelper.readRawResource(2131820544));

        // The fonts go into static fields, so every reader of TypefaceSwitcher shares them from
        // here on.
        TypefaceSwitcher.typeface = ResourcesCompat.getFont(this, 2131296257);
        TypefaceSwitcher.regular = ResourcesCompat.getFont(this, 2131296256);
        featuresToggle.initToggles();
        String url = dbClient.getCurrentUser();
        appSession.url.set(url);
        AdobeAnalyticsTracker.guid = dbClient.getLoginGuid();
        boolean enabled = dbClient.isTermsOfUseConfirmed();
        appSession.enabled.set(enabled);
        Config.setContext(getApplicationContext());

        //start Logging service
        String action = "au.com.dorvevik.android.infra.networklogger.INGLoggerService.START_ING_LOG_SERVICE";
        flavourUiManager.startService(this, action);
    }

    @Override
    public final AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.getInstance().createInjector(this);
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        EventLogger.trackEvent(EventLogger.AnalyticsEvent.APPLICATION_LOWMEMORY, null);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android only calls onTerminate in emulated processes, so this cache clear cannot be
        // relied on to run on devices.
        dbClient.clearCache();
    }

    public static void exitApp(){
        // Ends the whole process with status 0; lifecycle callbacks such as onTerminate do not run
        // first.
        System.exit(0);
    }
}
