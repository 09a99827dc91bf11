package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OffsetAccountsActivityTest {

    /** Job 80: a new everyday account, as the loan's offset, is opened in the bank's web application. */
    @Test
    public void aNewEverydayAccountOpensTheWebApplication() {
        DemoCustomer.open(DemoCustomer.signIn());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OffsetAccountsActivity.class)
                .putExtra("key_nickname", "Smart Home Loan").putExtra("key_account_no", "40000004");
        OffsetAccountsActivity offsets = Robolectric.buildActivity(OffsetAccountsActivity.class, intent).setup().get();
        offsets.findViewById(R.id.multiple_offset_link_account_button).performClick();

        // The account type dialog: the second choice is a new everyday account.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        ItemListAdapter adapter = (ItemListAdapter) choices.getAdapter();
        adapter.listener.onListItemClicked(new View(offsets), adapter.items.get(1), 1);

        DemoCustomer.waitFor(() -> shadowOf(offsets).peekNextStartedActivity() != null);
        Intent next = shadowOf(offsets).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("URL_TO_LOAD").endsWith("/mobilebanking/apply-oe/index.html"));
    }
}
