package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CardDetailsActivity;
import app.ui.CardListActivity;
import app.ui.ManageCardViewModelOwner;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import standin.Bank;

/** The steps the card screens' tests share: the card list from the dashboard's slide menu, a card's management, its details after the SMS code. */
public final class CardScreen {
    private CardScreen() {
    }

    /** Signs in and taps Cards in the dashboard's slide menu: the card list that opens, once it lists the cards. */
    public static CardListActivity list() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        dashboard.findViewById(R.id.slidemenu_cards).performClick();
        CardListActivity list = (CardListActivity) DemoCustomer.open(next(dashboard, CardListActivity.class));
        DemoCustomer.waitFor(() -> !list.getDataSource().isEmpty());
        return list;
    }

    /** From the card list, taps the card whose number ends in these digits: its management screen, once it shows its options. */
    public static ManageCardActivity manage(String last4) {
        return manage(list(), last4);
    }

    /** Taps the card whose number ends in these digits in the card list shown: its management screen, once it shows its options. */
    public static ManageCardActivity manage(CardListActivity list, String last4) {
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        for (int position = 0; position < cards.getAdapter().getItemCount(); position++) {
            cards.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = cards.getLayoutManager().findViewByPosition(position);
            if (row != null && ShownText.find(row, last4) != null) {
                row.performClick();
                ManageCardActivity manage = (ManageCardActivity) DemoCustomer.open(next(list, ManageCardActivity.class));
                RecyclerView options = manage.findViewById(R.id.recyclerView);
                DemoCustomer.waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() > 1);
                return manage;
            }
        }
        throw new AssertionError("no card ending " + last4 + " in the list");
    }

    /** Taps "Show card details" on card management: the SMS code screen that opens. */
    public static ManageCardViewModelOwner securityCode(ManageCardActivity manage) {
        DemoCustomer.waitFor(() -> manage.findViewById(R.id.showCard) != null);
        manage.findViewById(R.id.showCard).performClick();
        return (ManageCardViewModelOwner) DemoCustomer.open(next(manage, ManageCardViewModelOwner.class));
    }

    /** Types the demo customer's SMS code and taps submit; hands the code screen's answer back: the card details that open. */
    public static CardDetailsActivity details(ManageCardActivity manage) {
        ManageCardViewModelOwner code = securityCode(manage);
        ((EditText) code.findViewById(R.id.verification_secure_code)).setText(Bank.SECURITY_CODE);
        shadowOf(Looper.getMainLooper()).idle();
        code.findViewById(R.id.verification_done).performClick();
        DemoCustomer.waitFor(code::isFinishing);
        shadowOf(manage).receiveResult(code.getIntent(), shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        return (CardDetailsActivity) DemoCustomer.open(next(manage, CardDetailsActivity.class));
    }

    /** The shown view with this id on the page in view (the pages of a pager hold the same ids; a finger may scroll down to it), or null. */
    public static View shown(Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id, screen.getWindow().getDecorView().getWidth());
    }

    private static View shown(View view, int id, int width) {
        if (!view.isShown()) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getId() == id && at[0] >= 0 && at[0] < width) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id, width);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen of this class the screen started (plainly or for a result), skipping those started before; the looper's clock moves on meanwhile. */
    public static Intent next(Activity screen, Class<? extends Activity> wanted) {
        Intent[] found = new Intent[1];
        DemoCustomer.waitFor(() -> {
            // screens may move on after an animation: the looper's clock moves on too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent started = shadowOf(screen).getNextStartedActivity();
            while (started != null && !wanted.getName().equals(started.getComponent().getClassName())) {
                started = shadowOf(screen).getNextStartedActivity();
            }
            found[0] = started;
            return started != null;
        });
        return found[0];
    }
}
