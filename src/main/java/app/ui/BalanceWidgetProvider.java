/*
 * Drives the balance home screen widget by turning broadcasts into RemoteViews updates. onReceive
 * dispatches on the intent action. A refresh click shows the loading overlay and asks the list to
 * reload. The post-refresh broadcast hides the overlay and picks between the refresh and open-app
 * buttons from the item count. A system update starts a BalanceRefresher, and an item click opens
 * WelcomeActivity. Each visual change goes through updateWidget, which reattaches every click
 * intent and the ListRemoteService adapter before pushing the views to every instance of this
 * widget.
 */
package app.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.WelcomeActivity;

/**
 * Balance AppWidgetProvider implementation. Sets up the widget views and binds the list to the {@link ListRemoteService} service
 */
public class BalanceWidgetProvider extends AppWidgetProvider {
	/**
	 * Balance widget actions enum. List of all available widget actions that can be triggered.
	 * Use {@link BalanceWidgetAction#toString} to submit intent for specific action.
	 */
	@SuppressWarnings("unused")
	public enum BalanceWidgetAction {
		/**
		 * Handled in onReceive to restore the idle look once a refresh has finished; an intent
		 * with this action may carry an item count under the DATA_SIZE key.
		 */
		AFTER_REFRESH {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_AFTER_REFRESH";
			}
		},
		REFRESH_STATUS {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_REFRESH_STATUS";
			}
		},
		REFRESH_STATUS_SUCCESS {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_REFRESH_STATUS_SUCCESS";
			}
		},
		REFRESH_STATUS_FAILED {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_REFRESH_STATUS_FAILED";
			}
		},
		/**
		 * Sent by the home layout, by the open-app button and, through the list template, by list
		 * rows; onReceive opens WelcomeActivity for it.
		 */
		ITEM_CLICKED {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_ITEM_CLICKED";
			}
		},
		/**
		 * Sent only by the refresh button, whose intent also carries the TRACK_ANALYTICS flag.
		 */
		REFRESH_CLICKED {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_REFRESH_CLICKED";
			}
		},
		/**
		 * Used as a boolean extra key, not as an action: when true, onReceive logs a widget
		 * refresh event before dispatching.
		 */
		TRACK_ANALYTICS {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_TRACK_ANALYTICS";
			}
		},
		/**
		 * Used as the int extra key holding how many list rows the refresh produced; a missing
		 * value is read as zero.
		 */
		DATA_SIZE {
			@Override
			public String toString() {
				return "au.com.dorvevik.android.BALANCE_WIDGET_DATA_SIZE";
			}
		}
	}

	/**
	 * Builds an explicit broadcast back to this provider. Request code 0 with FLAG_UPDATE_CURRENT
	 * means an existing PendingIntent with the same action is reused with its extras replaced, so
	 * two calls with ITEM_CLICKED yield the same token.
	 */
	private PendingIntent getPendingSelfIntent(Context context, String action) {
		final Intent intent = new Intent(context, getClass());
		intent.setAction(action);
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	private void updateWidget(Context context, RemoteViews remoteView, boolean isFeedUpdate) {
		final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		final ComponentName appWidgetComponent = new ComponentName(context.getPackageName(), BalanceWidgetProvider.class.getName());
		// Targets every placed instance of this provider, so all copies of the widget change
		// together.
		final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(appWidgetComponent);
		final Intent broadcastIntent = new Intent(context, BalanceWidgetProvider.class);
		broadcastIntent.setAction(BalanceWidgetAction.ITEM_CLICKED.toString());
		// Same action, class and request code as getPendingSelfIntent with ITEM_CLICKED, so this
		// resolves to the same PendingIntent as the two click targets below.
		final PendingIntent broadcastIntentPending = PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		// Clicks on individual list rows are delivered through this template rather than through
		// per-row intents.
		remoteView.setPendingIntentTemplate(R.id.balance_widget_data_list, broadcastIntentPending);

		remoteView.setOnClickPendingIntent(R.id.balance_widget_home_layout,
				getPendingSelfIntent(context, BalanceWidgetAction.ITEM_CLICKED.toString()));
		remoteView.setOnClickPendingIntent(R.id.balance_widget_open_app_button,
				getPendingSelfIntent(context, BalanceWidgetAction.ITEM_CLICKED.toString()));

		// A refresh started from the widget button is tracked in analytics.
		final Intent refreshIntent = new Intent(context, getClass());
		refreshIntent.setAction(BalanceWidgetAction.REFRESH_CLICKED.toString());
		// Extras do not tell PendingIntents apart, so the REFRESH_CLICKED action alone separates
		// this token from the ITEM_CLICKED one.
		refreshIntent.putExtra(BalanceWidgetAction.TRACK_ANALYTICS.toString(), true);
		remoteView.setOnClickPendingIntent(R.id.balance_widget_refresh_button,
				PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

		final Intent intentRemoteService = new Intent(context, ListRemoteService.class);
		// While the adapter has no rows, the list is hidden and the empty text view is shown
		// instead.
		remoteView.setEmptyView(R.id.balance_widget_data_list, R.id.balance_widget_empty_view_empty_text);
		// Must be set on every update because the pushed views replace the previous ones, and the
		// list would otherwise lose its data source.
		remoteView.setRemoteAdapter(R.id.balance_widget_data_list, intentRemoteService);

		// Only the REFRESH_CLICKED path passes true, which makes the host ask the adapter for
		// fresh rows; the AFTER_REFRESH path redraws without reloading.
		if (isFeedUpdate) {
			appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.balance_widget_data_list);
		}
		appWidgetManager.updateAppWidget(appWidgetIds, remoteView);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Lets the base class run its own dispatch, such as onUpdate on a system update, before
		// the custom handling below.
		super.onReceive(context, intent);

		String intentAction = intent.getAction();
        // Broadcasts without an action are ignored once base handling has run.
        if (intentAction == null) {
            return;
        }

        // Checked for every action, but only the refresh button intent sets this flag to true.
        @SuppressWarnings("ConstantConditions")
        boolean shouldTrackAnalytics = intent.getBooleanExtra(BalanceWidgetAction.TRACK_ANALYTICS.toString(), false);
        if (shouldTrackAnalytics) {
            AdobeAnalyticsTracker.trackEvent("native_app:widget:balance_refresh", null);
        }

        // Actions are matched case-insensitively against the enum strings.
        if (intentAction.equalsIgnoreCase(BalanceWidgetAction.REFRESH_CLICKED.toString())) {
            // A fresh RemoteViews carries only the changes set here; updateWidget adds the click
            // intents and the adapter before pushing.
            RemoteViews refreshViews = new RemoteViews(context.getPackageName(), 2131558535);
            refreshViews.setViewVisibility(R.id.balance_widget_loading_overlay, View.VISIBLE);
            refreshViews.setTextViewText(R.id.balance_widget_refresh_button, "REFRESHING");

            // Passing true reloads the list while the overlay is showing.
            updateWidget(context, refreshViews, true);
        } else if (intentAction.equalsIgnoreCase(BalanceWidgetAction.AFTER_REFRESH.toString())) {
            RemoteViews afterRefreshViews = new RemoteViews(context.getPackageName(), 2131558535);
            afterRefreshViews.setViewVisibility(R.id.balance_widget_loading_overlay, View.GONE);
            afterRefreshViews.setTextViewText(R.id.balance_widget_refresh_button, "REFRESH");

            // A missing count defaults to 0 and takes the empty branch below.
            int dataSize = intent.getIntExtra(BalanceWidgetAction.DATA_SIZE.toString(), 0);
            if (dataSize > 0) {
                afterRefreshViews.setViewVisibility(R.id.balance_widget_refresh_button, View.VISIBLE);
                afterRefreshViews.setViewVisibility(R.id.balance_widget_open_app_button, View.GONE);
                int padding = 0;
                // Only exactly two rows get extra bottom space: 5dp converted with the system
                // display metrics, which is 10px at density 2.0. Any other count resets the
                // padding to 0.
                if (dataSize == 2)
                    padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, Resources.getSystem().getDisplayMetrics());
                afterRefreshViews.setViewPadding(R.id.balance_widget_data_list, 0, 0, 0, padding);
            } else {
                // With no rows, refreshing is hidden and the user is pointed to the app instead.
                afterRefreshViews.setViewVisibility(R.id.balance_widget_refresh_button, View.GONE);
                afterRefreshViews.setViewVisibility(R.id.balance_widget_open_app_button, View.VISIBLE);
            }

            // Returns the list to its first row after new data.
            afterRefreshViews.setScrollPosition(R.id.balance_widget_data_list, 0);
            updateWidget(context, afterRefreshViews, false);
        } else if (intentAction.equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            // A system update starts a balance refresh rather than redrawing the widget directly.
            BalanceRefresher balanceRefresher = new BalanceRefresher(context);
            balanceRefresher.refresh();
        } else if (intentAction.equalsIgnoreCase(BalanceWidgetAction.ITEM_CLICKED.toString())) {
            // Every click routed to ITEM_CLICKED opens WelcomeActivity.
            WelcomeActivity.start(context);
        }
	}
}
