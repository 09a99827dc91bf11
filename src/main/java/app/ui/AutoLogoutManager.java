/*
 * Ends a banking session after inactivity. startTimer starts a java.util.Timer that runs CheckTask
 * every 30 seconds on the Timer's own thread. Each run first lets checkInactivity set the
 * session's logoutPending flag when the token timestamp is close to 480000 ms old.
 * checkSessionExpiry then either warns sessionTimeoutListener in the last 30 seconds before the
 * limit, or stops the timer and calls logout. logout sends a server logout request and wipes
 * cached data and tokens, then exits the app if it was paused or opens the login screen; state is
 * shared through flags on INGApplication's session object.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.service.LogoutTask;
import au.com.dorvevik.android.ui.LoginActivity;

import com.adobe.mobile.Config;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class AutoLogoutManager
{
        private final Context context;
        private final HttpClient httpClient;
        private final AnalyticsTracker analyticsTracker;
	private final AccountApi accountApi;
	private final FileStorage fileStorage;
	private final FeaturesToggle featureToggles;
	/**
	 * Optional; checkSessionExpiry null-checks it and notifies it on each check that lands in the
	 * 450000 to 480000 ms window.
	 */
	public SessionTimeoutListener sessionTimeoutListener;
	/**
	 * Set by startTimer and cancelled and cleared by checkSessionExpiry just before an inactivity
	 * logout.
	 */
	public Timer timer;
	
    @Inject
	public AutoLogoutManager(Context context,
							HttpClient httpClient,
							AnalyticsTracker analyticsTracker,
							FileStorage fileStorage,
							AccountApi accountApi,
							FeaturesToggle featureToggles) 
    {
        this.context = context;
        this.httpClient = httpClient; 
        this.analyticsTracker = analyticsTracker; 
        this.fileStorage = fileStorage; 
        this.accountApi = accountApi; 
        this.featureToggles = featureToggles; 
    }
	
		private void clearSessionData()
		{
			INGApplication appInstance = INGApplication.getInstance();

			// The flag stays set after this call, and checkSessionExpiry treats a true flag as
			// expired whatever the elapsed time.
			appInstance.session.logoutPending.set(true);

			// Reset the flag that detects if background
			appInstance.session.inBackground.set(false);

			// Clear the internal DB
			appInstance.dbClient.clearCache();

			appInstance.dbClient.saveNormalToken(null, 0L);

			appInstance.dbClient.clearTokens();

			fileStorage.clearCache();
		}

		public final void logout()
		{
			INGApplication appInstance = INGApplication.getInstance();

			// appPaused is set by onActivityPaused; a paused app is closed outright instead of
			// being sent to the login screen.
			if (appInstance.session.appPaused.get())
			{
				requestPingLogout();

				clearSessionData();

				// close all
				INGApplication.exitApp();
			}
			else
			{
				analyticsTracker.trackAction("native_app:banking:logout", null);

				// requestPingLogout copies the tokens into its headers before clearSessionData
				// clears them, so this order must be kept.
				requestPingLogout();

				clearSessionData();

				// open login screen
				Intent loginIntent = new Intent(context, LoginActivity.class);
				// NEW_TASK lets the start work from a non-Activity context, and together with
				// CLEAR_TASK it removes the existing task's screens so Back cannot return to them.
				loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				loginIntent.putExtra("key_from_auto_log_out", true);
				context.startActivity(loginIntent);
			}
		}

		public static void onActivityPaused()
		{
			INGApplication.getInstance().session.appPaused.set(true);

			Config.pauseCollectingLifecycleData();
		}

		public final void checkSessionExpiry()
	{
		INGApplication app = INGApplication.getInstance();
		// Still valid only when no logout is pending and at most 480000 ms have passed since
		// lastActivityTime; for example, 460000 ms stays valid and warns, while 490000 ms falls
		// through to the logout below.
		if (!app.session.logoutPending.get() &&
				System.currentTimeMillis() <= app.session.lastActivityTime.get() + 480000L)
		{
			// warn shortly before the session runs out
			if (System.currentTimeMillis() > app.session.lastActivityTime.get() + 450000L)
			{
				if (sessionTimeoutListener != null)
				{
					sessionTimeoutListener.onTimeout();
				}
			}
			return;
		}

		new ErrorReporter();
		// The timer is stopped before logout so later ticks do not log out again; cancelling from
		// inside its own task lets the current run finish.
		if (timer != null)
		{
			timer.cancel();
			timer.purge();
		}
		timer = null;
		logout();
	}

		private void requestPingLogout()
		{
			// At 490000 ms since lastActivityTime this is true and no request is sent, so an
			// expiry logout from checkSessionExpiry never pings the server; a pending-flag logout
			// under the limit does.
			boolean inactiveTooLong = System.currentTimeMillis() > INGApplication.getInstance().session.lastActivityTime.get() + 480000L;

			if (inactiveTooLong)
			{
				return;
			}

			String typeToken = TokenProvider.getToken(HttpConfig.TokenTypeEnum.HighRisk);
			HashMap<String, String> headerMap = new HashMap<>();

			headerMap.put(HttpConfig.HTTPHeader.getTokenHeaderName(), typeToken);

			LogoutTask logoutTask = new LogoutTask(httpClient);
			headerMap.put(HttpConfig.HTTPHeader.PING_TOKEN.toString(), INGApplication.getInstance().dbClient.getPreLoginToken());
			headerMap.put(HttpConfig.HTTPHeader.REFRESH_TOKEN.toString(), INGApplication.getInstance().dbClient.getRefreshToken());
			logoutTask.setHeader(headerMap);
			logoutTask.setRequestURL(ApiURL.REQUEST_PING_REQUEST_LOGOUT);
			logoutTask.setTypeToken(new TokenResponseType().getType());
			// Runs on the shared pool; logout goes on without waiting for the response.
			logoutTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}

		public static final void checkInactivity(AutoLogoutManager inst)
	{
		long currentTime = System.currentTimeMillis();
		long accessTime = inst.accountApi.getNormalTokenTimestamp(); //the recorded access time

		// Remaining time is 480000 minus the token's age; for example, an age of 420000 ms leaves
		// 60000, below 90000, so logout is flagged, while an age of 360000 leaves 120000 and
		// nothing changes.
		if ((480000L - (currentTime - accessTime)) < 90000L)
		{
			INGApplication app = INGApplication.getInstance();
			app.session.logoutPending.set(true); //set true to tell checkSessionExpiry to logout
		}
	}

	public final class CheckTask extends TimerTask
    {
					private AutoLogoutManager owner;

					public CheckTask()
					{
						super();

						// The outer manager whose accountApi and session checks each run uses.
						owner = AutoLogoutManager.this;
					}

        @Override
        public final void run()
        {
            new ErrorReporter();

					// Runs before checkSessionExpiry so a flag set here ends the session in this
					// same tick.
					AutoLogoutManager.checkInactivity(owner);

            owner.checkSessionExpiry();
        }
    }

	/**
	 * Starts the inactivity timer: a CheckTask every 30 seconds, the first after 30 seconds.
	 * Callers cancel and clear any running timer first.
	 */
	public final void startTimer()
	{
		Timer newTimer = new Timer();
		newTimer.schedule(new CheckTask(), TimeUnit.SECONDS.toMillis(30L), TimeUnit.SECONDS.toMillis(30L));
		// The field is assigned only after scheduling; checkSessionExpiry cancels through it.
		timer = newTimer;
	}

	public final void restart()
	{
		startTimer();
	}

	/**
	 * The user confirmed leaving (the exit dialog or the menu's sign out): callers cancel and drop
	 * the timer first, then the session ends at once.
	 */
	public final void onTimeout()
	{
		logout();
	}

	/** The app is back in front while logged in: ends the session if it ran out meanwhile. */
	public final void onActivityResumed()
	{
		checkSessionExpiry();
	}
}
