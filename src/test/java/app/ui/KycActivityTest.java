package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import standin.StandIn;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class KycActivityTest {

    /** Job 85: the dashboard asks for the nationality the bank lacks; the customer picks one, the bank takes it and the flow closes. */
    @Test
    public void aPickedNationalityIsSentAndTheFlowCloses() {
        KycActivity screen = openNationality();
        pick(screen, new CountryModel(1, "NZ", "New Zealand"));
        screen.findViewById(R.id.nationality_submit).performClick();

        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shown(screen) instanceof KycCloseFragment;
        });
        assertEquals("NZ", StandIn.bank().nationality);
    }

    private static Fragment shown(KycActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The dashboard's prompt way in, on a fresh install when the bank holds no nationality: the intro, then Continue to the nationality field. */
    private static KycActivity openNationality() {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        StandIn.bank().nationality = null;
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        KycActivity screen = (KycActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        screen.findViewById(R.id.btnContinue).performClick();
        DemoCustomer.waitFor(() -> shown(screen) instanceof NationalityFragment && shown(screen).getView() != null);
        return screen;
    }

    /** What the country picker hands back for one country. */
    private static void pick(KycActivity screen, CountryModel country) {
        Bundle picked = new Bundle();
        picked.putSerializable("selected_items_country_model", new ArrayList<>(Arrays.asList(country)));
        shown(screen).onActivityResult(211, Activity.RESULT_OK, new Intent().putExtra("result_country_list", picked));
    }
}
