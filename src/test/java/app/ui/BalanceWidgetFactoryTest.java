package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountStatusModel;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class BalanceWidgetFactoryTest {

    /** Job 24: an account put on the balance quick view shows in the home-screen widget (a profile row, then the account). */
    @Test
    public void quickViewAccountShowsInTheWidget() {
        DemoCustomer.freshInstall();
        android.app.Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));
        INGApplication app = ApplicationProvider.getApplicationContext();
        for (AccountStatusModel account : app.dbClient.getAccounts()) {
            account.isBalanceShow = "40000002".equals(account.mDetailInstance.getAccountNumber());
            app.dbClient.saveShownFlag(account);
        }

        RemoteViewsService.RemoteViewsFactory widget = Robolectric.buildService(ListRemoteService.class).create().get()
                .onGetViewFactory(new Intent());
        widget.onCreate();

        assertEquals(2, widget.getCount());
        FrameLayout host = new FrameLayout(app);
        assertEquals("Savings Maximiser", ((TextView) widget.getViewAt(1).apply(app, host)
                .findViewById(R.id.balance_widget_item_account_name)).getText().toString());
        // The quick-view choice would outlive this test in the JVM's shared store.
        DemoCustomer.freshInstall();
    }
}
