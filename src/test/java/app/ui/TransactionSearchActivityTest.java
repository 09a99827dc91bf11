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
     * A tap on the account's "Search transactions" bar opens the search; a search by
     * description lists the matching transactions and how many there are.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void searchListsMatchingTransactions() {
        DemoCustomer.freshInstall();
        TransactionSearchActivity screen = openSearch();

        ((EditText) screen.findViewById(R.id.queryEditText)).setText("Opal");
        screen.findViewById(R.id.searchButton).performClick();

        DemoCustomer.waitFor(() -> ShownText.shows(screen, "matching \"Opal\""));
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Opal Travel"));
    }

    /**
     * "When" a period shows the periods and no From/To dates; a date range shows the From
     * and To dates instead, and the Search button below them.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void periodModeHidesTheDatesAndDateRangeShowsThem() {
        TransactionSearchActivity screen = openSearch();

        choose(screen, R.id.periodOptionSpinner, "Period");
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.periodSpinner).isShown());
        org.junit.Assert.assertFalse(screen.findViewById(R.id.startDateEditText).isShown());
        org.junit.Assert.assertFalse(screen.findViewById(R.id.endDateEditText).isShown());

        choose(screen, R.id.periodOptionSpinner, "Date range");
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.startDateEditText).isShown());
        org.junit.Assert.assertTrue(screen.findViewById(R.id.endDateEditText).isShown());
        org.junit.Assert.assertFalse(screen.findViewById(R.id.periodSpinner).isShown());
        org.junit.Assert.assertTrue(ShownText.shows(screen, "When"));
        org.junit.Assert.assertTrue(screen.findViewById(R.id.searchButton).getTop() > screen.findViewById(R.id.searchEndDateLayout).getTop());
    }

    /**
     * The bank lists only the rows of the period, the date range and the amount searched for:
     * the everyday account's salary comes every twelve days, its Sydney cafe and shop rows cost $5.50
     * and $84.35.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aPeriodADateRangeAndAnAmountListOnlyTheirRows() {
        TransactionSearchActivity screen = openSearch();
        choose(screen, R.id.periodSpinner, "Last 30 days");
        search(screen, "Salary");
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Showing 3 of 3 transactions matching \"Salary\""));

        back(screen);
        choose(screen, R.id.periodSpinner, "Last 30 days");
        choose(screen, R.id.amountSpinner, "$0 \u2013 $50");
        search(screen, "Sydney");
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Showing 2 of 2 transactions matching \"Sydney\""));
        org.junit.Assert.assertTrue(ShownText.shows(screen, "Cafe Corner Sydney"));
        org.junit.Assert.assertFalse(ShownText.shows(screen, "Woolworths"));

        back(screen);
        choose(screen, R.id.amountSpinner, "Any amount");
        choose(screen, R.id.periodOptionSpinner, "Date range");
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((EditText) screen.findViewById(R.id.startDateEditText)).setText(java.time.LocalDate.now().minusDays(40).format(day));
        ((EditText) screen.findViewById(R.id.endDateEditText)).setText(java.time.LocalDate.now().minusDays(20).format(day));
        search(screen, "Salary");
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Showing 2 of 2 transactions matching \"Salary\""));
    }

    /**
     * A later page of results brings the bank's new total (a matching transaction is gone):
     * the list offers no more rows past it, and the results shown again count that total.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void resultsShownAgainCountTheLatestTotal() {
        DemoCustomer.freshInstall();
        TransactionSearchActivity screen = openSearch();
        java.util.List<standin.Bank.Transaction> held = addOpalCopies(25);
        try {
            search(screen, "Opal");
            DemoCustomer.waitFor(() -> ShownText.shows(screen, "Showing 25 of"));
            held.remove(0);
            long total = held.stream().filter(t -> t.ExtendedDescription.contains("Opal")).count();
            TransactionListAdapter results = (TransactionListAdapter) ((TransactionListView) screen.findViewById(R.id.listView)).getAdapter();
            screen.loadTransactions(true);
            DemoCustomer.waitFor(() -> screen.mPresenter.searchModel.getPageNumber() == 2);
            // Every matching row is listed: no loading row is left below them.
            org.junit.Assert.assertEquals(total, results.getTransactions().size());
            org.junit.Assert.assertEquals(total, results.getCount());

            // The results are covered by another screen and shown again.
            screen.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new androidx.fragment.app.Fragment()).addToBackStack(null).commit();
            screen.getSupportFragmentManager().executePendingTransactions();
            screen.getSupportFragmentManager().popBackStackImmediate();
            DemoCustomer.waitFor(() -> ShownText.shows(screen, "matching \"Opal\""));
            org.junit.Assert.assertTrue(ShownText.shows(screen, "of " + total + " transactions"));
        } finally {
            held.subList(0, 24).clear();
        }
    }

    /** More matches than a page holds: "Show more transactions" adds the next page below the first. */
    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    public void showMoreAddsTheNextPageBelowTheFirst() {
        DemoCustomer.freshInstall();
        TransactionSearchActivity screen = openSearch();
        java.util.List<standin.Bank.Transaction> held = addOpalCopies(25);
        try {
            search(screen, "Opal");
            DemoCustomer.waitFor(() -> ShownText.shows(screen, "Show more transactions"));
            ShownText.tap(screen.getWindow().getDecorView(), "Show more transactions");
            DemoCustomer.waitFor(() -> screen.mPresenter.searchModel.getPageNumber() == 2);

            TransactionListAdapter results = (TransactionListAdapter) ((TransactionListView) screen.findViewById(R.id.listView)).getAdapter();
            org.junit.Assert.assertEquals(held.stream().filter(t -> t.ExtendedDescription.contains("Opal")).count(), results.getTransactions().size());
        } finally {
            held.subList(0, 25).clear();
        }
    }

    /** Done tapped just after the end of the results came into view: the closed screen loads no further page. */
    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    public void doneRightAfterReachingTheEndLoadsNothing() {
        DemoCustomer.freshInstall();
        AccountActivity account = AccountScreen.open("40000001");
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Search transactions"));
        ShownText.tap(account.getWindow().getDecorView(), "Search transactions");
        org.robolectric.android.controller.ActivityController<TransactionSearchActivity> opened =
                Robolectric.buildActivity(TransactionSearchActivity.class, shadowOf(account).getNextStartedActivity()).setup();
        TransactionSearchActivity screen = opened.get();
        java.util.List<standin.Bank.Transaction> held = addOpalCopies(50);
        try {
            search(screen, "Opal");
            DemoCustomer.waitFor(() -> ShownText.shows(screen, "Show more transactions"));
            ((TransactionListAdapter) ((TransactionListView) screen.findViewById(R.id.listView)).getAdapter()).onLastItemVisible();
            screen.findViewById(R.id.done).performClick();
            opened.pause().stop().destroy();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        } finally {
            held.subList(0, 50).clear();
        }
    }

    /** Puts copies of the everyday account's first Opal transaction at the top of its history: the list the bank holds. */
    private static java.util.List<standin.Bank.Transaction> addOpalCopies(int copies) {
        java.util.List<standin.Bank.Transaction> held = standin.StandIn.bank().account("40000001").transactions;
        held.addAll(0, java.util.Collections.nCopies(copies, held.stream().filter(t -> t.ExtendedDescription.contains("Opal")).findFirst().get()));
        return held;
    }

    /** Taps the everyday account's "Search transactions" bar: the search form that opens. */
    private static TransactionSearchActivity openSearch() {
        AccountActivity account = AccountScreen.open("40000001");
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Search transactions"));
        ShownText.tap(account.getWindow().getDecorView(), "Search transactions");
        TransactionSearchActivity screen = (TransactionSearchActivity) DemoCustomer.open(shadowOf(account).getNextStartedActivity());
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.queryEditText) != null);
        return screen;
    }

    /** Goes back from the results to the search form. */
    private static void back(TransactionSearchActivity screen) {
        screen.onBackPressed();
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.queryEditText) != null && screen.findViewById(R.id.queryEditText).isShown());
    }

    /** Types the description and taps Search. */
    private static void search(TransactionSearchActivity screen, String query) {
        ((EditText) screen.findViewById(R.id.queryEditText)).setText(query);
        ShownText.tap(screen.getWindow().getDecorView(), "Search");
    }

    /** Chooses the option with these words in the form's list. */
    private static void choose(TransactionSearchActivity screen, int list, String words) {
        android.widget.Spinner options = screen.findViewById(list);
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
