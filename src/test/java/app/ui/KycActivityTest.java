package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import au.com.dorvevik.android.ui.SelectCountryActivity;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class KycActivityTest {

    /** The dashboard asks for the nationality the bank lacks; the customer picks one, the bank takes it and the flow closes. */
    @Test
    public void aPickedNationalityIsSentAndTheFlowCloses() {
        KycActivity screen = openNationality();
        pick(screen, "New Zealand");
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

    /** Taps the nationality field and, in the country picker it opens, the country's row: the picker's answer goes back to the screen. */
    private static void pick(KycActivity screen, String country) {
        screen.findViewById(R.id.nationality_input).performClick();
        Intent list = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectCountryActivity picker = (SelectCountryActivity) DemoCustomer.open(list);
        DemoCustomer.waitFor(() -> ShownText.shows(picker, country));
        ShownText.tap(picker.findViewById(R.id.indexed_item_list_view), country);
        DemoCustomer.waitFor(picker::isFinishing);
        shadowOf(screen).receiveResult(list, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
