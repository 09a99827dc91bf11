/*
 * Feeds self-service details parsed from JSON into KycStatusListener's success callback, with the
 * listener built on the signed-in dashboard's presenter. It then checks whether the dashboard
 * starts KycActivity. When the nationality field's status is INITIAL, the listener starts
 * KycActivity with a NationalityUiModel extra whose countries follow the COUNTRIES fragment. When
 * the status is CAPTURED, it starts nothing.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.data.kyc.service.model.ApiSelfServiceDetails;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class KycStatusListenerTest {
    /**
     * JSON fragment with the field's country list. New Zealand is the second entry, which the
     * first test reads back at index 1.
     */
    private static final String COUNTRIES = "\"Values\":[{\"Key\":\"AU\",\"Val\":\"Australia\"},{\"Key\":\"NZ\",\"Val\":\"New Zealand\"}]";

    /** Details the bank still needs prompt the customer for a nationality from the dashboard. */
    @Test
    public void anUncapturedNationalityPromptsTheCustomer() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        new KycStatusListener(dashboard.presenter).onSuccess(details("INITIAL"));

        // Takes the intent the dashboard started after the callback, so the prompt must come from
        // this listener call.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(KycActivity.class.getName(), next.getComponent().getClassName());
        NationalityUiModel nationality = next.getParcelableExtra("Nationality");
        assertEquals("New Zealand", nationality.getCountries().get(1).getName());
    }

    /** A nationality the bank holds already prompts nothing. */
    @Test
    public void aCapturedNationalityPromptsNothing() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        new KycStatusListener(dashboard.presenter).onSuccess(details("CAPTURED"));

        // A null next intent means no activity was started at all.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    /**
     * Both tests send IsPromptRequired true, so only Status differs. For example,
     * details("CAPTURED") gives a field object with "Status":"CAPTURED" followed by the Values
     * list.
     */
    private static ApiSelfServiceDetails details(String status) {
        return Formatting.fromJson("{\"IsPromptRequired\":true,\"FieldSet\":[{\"Id\":\"KYC001\",\"Name\":\"Nationality\",\"Status\":\""
                + status + "\"," + COUNTRIES + "}]}", ApiSelfServiceDetails.class);
    }
}
