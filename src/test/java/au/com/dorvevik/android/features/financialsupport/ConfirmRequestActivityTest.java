package au.com.dorvevik.android.features.financialsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.SpinnerWithDetailsView;
import au.com.dorvevik.android.R;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class ConfirmRequestActivityTest {

    /**
     * From the personal loan's menu, Get started, the form's questions answered, the
     * situation picked, the options read (a reduced repayment up to the loan's balance), a payment
     * pause chosen and agreed to: the bank holds the request and the sent screen follows.
     */
    @Test
    public void aHardshipRequestIsFilledInAndSent() {
        Activity disclaimer = DemoCustomer.open(AccountScreen.tap(AccountScreen.open("40000005"), "Financial support"));
        disclaimer.findViewById(R.id.button_next).performClick();

        Activity form = DemoCustomer.open(shadowOf(disclaimer).getNextStartedActivity());
        answer(form, R.id.govt_assistance_status_spinner, 0);
        answer(form, R.id.govt_assistance_types_spinner, 0);
        DemoCustomer.waitFor(() -> ((SpinnerWithDetailsView) form.findViewById(R.id.financial_help_spinner)).getAdapter() != null
                && form.findViewById(R.id.financial_help_spinner).isShown());
        answer(form, R.id.financial_help_spinner, 0);
        tap(form.findViewById(R.id.govt_assistance_next_button));

        Activity situation = DemoCustomer.open(shadowOf(form).getNextStartedActivity());
        pick(situation, R.id.your_situation_reason, "Natural disaster");
        pick(situation, R.id.your_situation_employment, "Unemployed");
        pick(situation, R.id.your_situation_industry, "Retail");
        pick(situation, R.id.your_situation_occupation, "Other");
        tap(situation.findViewById(R.id.your_situation_next));

        Activity options = DemoCustomer.open(shadowOf(situation).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(options, "ACC 40000005"));
        // A reduced repayment can go up to the loan's balance.
        answer(options, R.id.supportOptionsSpinner, 1);
        DemoCustomer.waitFor(() -> ShownText.shows(options, "Reduced repayment (up to $12,000.00, your loan balance)"));
        answer(options, R.id.supportOptionsSpinner, 0);
        tap(options.findViewById(R.id.button_next));

        Activity confirm = DemoCustomer.open(shadowOf(options).getNextStartedActivity());
        tap(confirm.findViewById(R.id.checkbox1));
        tap(confirm.findViewById(R.id.button_submit_request));
        DemoCustomer.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(RequestSubmittedActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        JsonObject request = StandIn.bank().supportRequests.get(0);
        assertEquals("40000005", request.getAsJsonArray("Action").get(0).getAsJsonObject().get("AccountId").getAsString());
        assertEquals("NATURAL DISASTER", request.getAsJsonObject("ReasonForImpact").get("Value").getAsString());
        assertEquals("JOBSEEKER", request.getAsJsonObject("GovernmentAssistanceType").get("Value").getAsString());
    }

    /** A finger's tap: only on a shown, enabled view. */
    private static void tap(View view) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("can't tap " + view.getResources().getResourceEntryName(view.getId()));
        }
        view.performClick();
    }

    /** Picks the answer at the position in the form's spinner, as its drop-down does. */
    private static void answer(Activity screen, int spinner, int position) {
        ((SpinnerWithDetailsView) screen.findViewById(spinner)).setSelection(position, "");
        DemoCustomer.waitFor(() -> true);
    }

    /** Taps the picker, then the option in the list it opens. */
    private static void pick(Activity screen, int picker, String option) {
        tap(screen.findViewById(picker));
        Activity list = DemoCustomer.open(shadowOf(screen).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(list, option));
        ShownText.find(list.getWindow().getDecorView(), option).performClick();
        DemoCustomer.waitFor(list::isFinishing);
    }
}
