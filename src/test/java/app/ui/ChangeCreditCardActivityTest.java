/*
 * Drives the credit-card switch screen end to end: `openSwitch` opens it from the account menu,
 * and `shownList`/`find` locate the product list that is visible at the time. Each step appears
 * asynchronously, so every tap waits through `DemoCustomer.waitFor` for the next view or text. The
 * second half opens a fresh screen against the bank state the first switch left behind, so its
 * refusals rely on that switch having finished.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

/**
 * Robolectric simulates the activities, dialogs and main looper inside the JVM, so the whole flow
 * runs without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCreditCardActivityTest {
    /** The account menu's "Change credit card" item (a platinum card's, with the switch toggle on). */
    private static final int CHANGE_CREDIT_CARD_ITEM = 2131886375;

    /**
     * The platinum card's menu opens the switch; a reason, the other platinum card picked
     * from the eligible ones, the terms (the new card's purchase rate, the limit kept) agreed and
     * the switch confirmed: the bank switches it. The low rate card then may not switch for the
     * second reason; a second switch the same day lists the cards but is refused with the reason
     * once a card is picked.
     */
    @Test
    public void platinumCardSwitchesToTheOtherPlatinumProductOnceADay() {
        // `openSwitch` first checks that the menu item really targets `ChangeCreditCardActivity`,
        // then builds the activity.
        ChangeCreditCardActivity flow = openSwitch();
        ((SpinnerWithDetailsView) flow.findViewById(R.id.ooswitch_reasons_spinner)).setSelection(1, null);
        // Reason index 1 is the one this first switch uses; waiting for the confirm button to
        // enable keeps the click from racing the selection's effects.
        DemoCustomer.waitFor(() -> flow.findViewById(R.id.confirm_select_reason).isEnabled());
        flow.findViewById(R.id.confirm_select_reason).performClick();
        DemoCustomer.waitFor(() -> flow.findViewById(R.id.newCardText) != null);
        flow.findViewById(R.id.newCardText).performClick();
        // The product name appearing shows the eligible list has loaded; its first visible row
        // (child 0) is then the product picked.
        DemoCustomer.waitFor(() -> ShownText.shows(flow, "Orange One Low Rate Platinum"));
        shownList(flow).getChildAt(0).performClick();
        DemoCustomer.waitFor(() -> flow.findViewById(R.id.next_eligible_product) != null
                && flow.findViewById(R.id.next_eligible_product).isEnabled());
        flow.findViewById(R.id.next_eligible_product).performClick();
        DemoCustomer.waitFor(() -> flow.findViewById(R.id.checkbox_agree_tc) != null);
        // The terms text pairs the picked product's purchase rate with the unchanged credit limit.
        assertTrue(ShownText.shows(flow, "Your purchase rate will be 11.99 p.a. and your credit limit $8,000.00."));
        // Confirm starts disabled; ticking the terms box is what the test does before clicking it.
        assertFalse(flow.findViewById(R.id.button_confirm).isEnabled());
        ((CheckBox) flow.findViewById(R.id.checkbox_agree_tc)).setChecked(true);
        flow.findViewById(R.id.button_confirm).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Yes, confirm"));
        // The dialog has its own window, so its button is searched in the latest dialog's decor
        // view, not the activity's.
        ShownText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes, confirm").performClick();

        DemoCustomer.waitFor(() -> ShownDialog.shows("You've switched to Orange One Low Rate Platinum"));
        // Idling the main looper for two seconds runs work posted with a delay up to then;
        // afterwards the screen is expected to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(flow.isFinishing());

        // A new activity instance is opened, but the bank remembers the switch just made.
        ChangeCreditCardActivity again = openSwitch();
        ((SpinnerWithDetailsView) again.findViewById(R.id.ooswitch_reasons_spinner)).setSelection(1, null);
        // Reason 1 is now refused with a dialog and leaves confirm disabled, so reason 0 is chosen
        // instead.
        DemoCustomer.waitFor(() -> ShownDialog.shows("You can't switch to this card"));
        assertFalse(again.findViewById(R.id.confirm_select_reason).isEnabled());
        ((SpinnerWithDetailsView) again.findViewById(R.id.ooswitch_reasons_spinner)).setSelection(0, null);
        DemoCustomer.waitFor(() -> again.findViewById(R.id.confirm_select_reason).isEnabled());
        again.findViewById(R.id.confirm_select_reason).performClick();
        DemoCustomer.waitFor(() -> again.findViewById(R.id.newCardText) != null);
        again.findViewById(R.id.newCardText).performClick();
        // After the first switch the list offers a different product, and the wait checks for that
        // name.
        DemoCustomer.waitFor(() -> ShownText.shows(again, "Orange One Rewards Platinum"));
        shownList(again).getChildAt(0).performClick();
        DemoCustomer.waitFor(() -> again.findViewById(R.id.next_eligible_product) != null
                && again.findViewById(R.id.next_eligible_product).isEnabled());
        again.findViewById(R.id.next_eligible_product).performClick();
        // The same-day refusal surfaces only once a product is picked and Next is tapped, not when
        // the list is shown.
        DemoCustomer.waitFor(() -> ShownDialog.shows("Your card was switched in the last 24 hours."));
    }

    /**
     * Returns the first shown `RecyclerView` under the decor view; if none is shown the result is
     * null and the caller's `getChildAt` throws.
     */
    private static RecyclerView shownList(Activity screen) {
        return (RecyclerView) find(screen.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * Depth-first, pre-order search: a view that matches the type and `isShown()` wins; otherwise
     * its children are tried in index order. A hidden match does not stop the search, so a shown
     * one deeper in its subtree can still be returned.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ChangeCreditCardActivity openSwitch() {
        // Opens the account screen for account "40000008" and chooses the switch menu item; the
        // intent it would start is returned rather than started.
        Intent opened = AccountScreen.choose(AccountScreen.open("40000008"), CHANGE_CREDIT_CARD_ITEM);
        assertEquals(ChangeCreditCardActivity.class.getName(), opened.getComponent().getClassName());
        return (ChangeCreditCardActivity) DemoCustomer.open(opened);
    }
}
