package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountStatusModel;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class BalanceWidgetFactoryTest {

    /**
     * A widget placed on the home screen refreshes by itself and lists the quick-view
     * account (a profile row, then the account with its balance); its refresh button refreshes the
     * balances again. The launcher's part: it reloads the list when the widget says its data changed.
     */
    @Test
    public void aPlacedWidgetShowsTheQuickViewBalancesAndRefreshes() {
        DemoCustomer.freshInstall();
        android.app.Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));
        INGApplication app = ApplicationProvider.getApplicationContext();
        for (AccountStatusModel account : app.dbClient.getAccounts()) {
            account.isBalanceShow = "40000003".equals(account.mDetailInstance.getAccountNumber());
            app.dbClient.saveShownFlag(account);
        }
        RemoteViewsService.RemoteViewsFactory list = Robolectric.buildService(ListRemoteService.class).create().get()
                .onGetViewFactory(new Intent());

        // Placed: the home screen shows the widget and the system asks it to update.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widget = widgets.createWidget(BalanceWidgetProvider.class, R.layout.layout_balance_widget);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, BalanceWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widget}));
        refreshes(widgets, widget, list);
        assertEquals(2, list.getCount());
        FrameLayout host = new FrameLayout(app);
        View row = list.getViewAt(1).apply(app, host);
        assertEquals("Orange One", ((TextView) row.findViewById(R.id.balance_widget_item_account_name)).getText().toString());

        // The widget's refresh button.
        widgets.getViewFor(widget).findViewById(R.id.balance_widget_refresh_button).performClick();
        refreshes(widgets, widget, list);
        assertEquals(View.GONE, widgets.getViewFor(widget).findViewById(R.id.balance_widget_open_app_button).getVisibility());

        // The quick-view choice would outlive this test in the JVM's shared store.
        DemoCustomer.freshInstall();
    }

    /** The widget says it is refreshing, the launcher reloads its list, and the widget says it is done. */
    private static void refreshes(ShadowAppWidgetManager widgets, int widget, RemoteViewsService.RemoteViewsFactory list) {
        TextView button = widgets.getViewFor(widget).findViewById(R.id.balance_widget_refresh_button);
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "REFRESHING".contentEquals(button.getText());
        });
        list.onDataSetChanged();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "REFRESH".contentEquals(button.getText());
        });
    }
}
