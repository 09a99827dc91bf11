package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class TransactionSearchActivityTest {

    /**
     * Job 20: a tap on the account's "Search transactions" bar opens the search; a search by
     * description lists the matching transactions and how many there are.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void searchListsMatchingTransactions() {
        DemoCustomer.freshInstall();
        AccountActivity account = AccountScreen.open("40000001");
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Search transactions"));
        ShownText.tap(account.getWindow().getDecorView(), "Search transactions");
        TransactionSearchActivity screen = (TransactionSearchActivity) DemoCustomer.open(shadowOf(account).getNextStartedActivity());
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.queryEditText) != null);

        ((EditText) screen.findViewById(R.id.queryEditText)).setText("Opal");
        screen.findViewById(R.id.searchButton).performClick();

        DemoCustomer.waitFor(() -> ShownText.shows(screen, "matching \"Opal\""));
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Opal Travel"));
    }

    /**
     * Job 20: "Search by" a period shows the periods and no From/To dates; a date range shows the From
     * and To dates instead.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void periodModeHidesTheDatesAndDateRangeShowsThem() {
        AccountActivity account = AccountScreen.open("40000001");
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Search transactions"));
        ShownText.tap(account.getWindow().getDecorView(), "Search transactions");
        TransactionSearchActivity screen = (TransactionSearchActivity) DemoCustomer.open(shadowOf(account).getNextStartedActivity());
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.periodOptionSpinner) != null);

        searchBy(screen, "Period");
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.periodSpinner).isShown());
        org.junit.Assert.assertFalse(screen.findViewById(R.id.startDateEditText).isShown());
        org.junit.Assert.assertFalse(screen.findViewById(R.id.endDateEditText).isShown());

        searchBy(screen, "Date range");
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.startDateEditText).isShown());
        org.junit.Assert.assertTrue(screen.findViewById(R.id.endDateEditText).isShown());
        org.junit.Assert.assertFalse(screen.findViewById(R.id.periodSpinner).isShown());
    }

    /** Chooses the "Search by" option with these words. */
    private static void searchBy(TransactionSearchActivity screen, String words) {
        android.widget.Spinner options = screen.findViewById(R.id.periodOptionSpinner);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (words.equals(String.valueOf(options.getAdapter().getItem(i)))) {
                options.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no option " + words);
    }

    /** A query of one or two characters can't be searched. */
    @Test
    public void shortQueryTurnsSearchOff() {
        DemoCustomer.standIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TransactionSearchActivity.class)
                .putExtra("key_account_no", "40000001")
                .putExtra("key_product_name", "Orange Everyday")
                .putExtra("key_nickname", "Orange Everyday")
                .putExtra("key_bsb", "923100");
        TransactionSearchActivity screen = Robolectric.buildActivity(TransactionSearchActivity.class, intent).setup().get();
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.queryEditText) != null);

        ((EditText) screen.findViewById(R.id.queryEditText)).setText("Op");
        org.junit.Assert.assertFalse(screen.findViewById(R.id.searchButton).isEnabled());
    }
}
