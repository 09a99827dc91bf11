package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class CharityInfoActivityTest {

    /** Job 90: a charity chosen from its category goes back to the round-up screen. */
    @Test
    public void aCharityChosenFromItsCategoryIsReturned() {
        DemoCustomer.open(DemoCustomer.signIn());
        CharityInfoActivity screen = Robolectric.buildActivity(CharityInfoActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CharityInfoActivity.class)).setup().get();
        DemoCustomer.waitFor(() -> shown(screen) instanceof AllCharitiesFragment && rows(screen) > 0);

        tapFirstRow(screen);
        DemoCustomer.waitFor(() -> shown(screen) instanceof CharityFragment && rows(screen) > 0);
        tapFirstRow(screen);
        DemoCustomer.waitFor(() -> shown(screen) instanceof CharityDetailFragment && shown(screen).getView() != null);
        shown(screen).getView().findViewById(R.id.button_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("C1", shadowOf(screen).getResultIntent().getStringExtra("extra_charity_id"));
    }

    private static Fragment shown(CharityInfoActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static int rows(CharityInfoActivity screen) {
        return ((RecyclerListFragment) shown(screen)).getAdapter().items.size();
    }

    private static void tapFirstRow(CharityInfoActivity screen) {
        RecyclerListFragment list = (RecyclerListFragment) shown(screen);
        list.getAdapter().listener.onListItemClicked(new View(screen), list.getAdapter().items.get(0), 0);
        DemoCustomer.waitFor(() -> true);
    }
}
