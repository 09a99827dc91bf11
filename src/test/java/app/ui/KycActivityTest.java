package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus;
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class KycActivityTest {

    /** Job 85: the customer picks a nationality; the bank takes it and the closing screen follows. */
    @Test
    public void aPickedNationalityIsSentAndTheFlowCloses() {
        KycActivity screen = openNationality();
        pick(screen, new CountryModel(1, "NZ", "New Zealand"));
        screen.findViewById(R.id.nationality_submit).performClick();

        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shown(screen) instanceof KycCloseFragment;
        });
    }

    /** A country the bank doesn't take is refused: the error shows over the nationality screen. */
    @Test
    public void aRefusedNationalityShowsTheError() {
        KycActivity screen = openNationality();
        pick(screen, new CountryModel(2, "XX", "Nowhere"));
        screen.findViewById(R.id.nationality_submit).performClick();

        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("E80").body));
        assertTrue(shown(screen) instanceof NationalityFragment);
    }

    private static Fragment shown(KycActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The dashboard's prompt way in: the intro, then Continue to the nationality field. */
    private static KycActivity openNationality() {
        DemoCustomer.open(DemoCustomer.signIn());
        NationalityUiModel nationality = new NationalityUiModel("KYC001", "AU", SelfServiceStatus.INITIAL, "P1",
                Arrays.asList(new CountryModel(0, "AU", "Australia"), new CountryModel(1, "NZ", "New Zealand"),
                        new CountryModel(2, "XX", "Nowhere")));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), KycActivity.class)
                .putExtra("Nationality", nationality);
        KycActivity screen = Robolectric.buildActivity(KycActivity.class, intent).setup().get();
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
