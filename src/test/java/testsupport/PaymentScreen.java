package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.function.Function;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.BPayActivity;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;

/** The steps the payment screens' tests share: the screen opened from an account, a payee picked, the payment confirmed. */
public final class PaymentScreen {
    /** The account screen the last payment screen was opened from (it stays open behind it). */
    public static AccountActivity accountScreen;

    private PaymentScreen() {
    }

    /**
     * Signs in, opens the account with this number from the dashboard, taps its Pay button and the
     * choice of the screen (transfer, Pay Anyone or BPAY): the payment screen the account opens.
     * Pay Anyone and BPAY pay from this account; a transfer pays into it, from the first account
     * that may.
     */
    public static <T extends Activity> T open(Class<T> screen, String number) {
        // The pay-time spinner reports its first choice after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Screens a test opened before (one list for the whole app) are not this sign-in's.
        while (shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) {
            continue;
        }
        AccountActivity account = AccountScreen.open(number);
        accountScreen = account;
        View[] pay = new View[1];
        DemoCustomer.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return (pay[0] = payButton(account.getWindow().getDecorView(), number)) != null;
        });
        pay[0].performClick();
        tap(screen == TransferFundActivity.class ? R.string.payments_option_transfer
                : screen == BPayActivity.class ? R.string.payments_option_bpay : R.string.payments_option_pay_anyone);
        Intent[] opened = new Intent[1];
        DemoCustomer.waitFor(() -> {
            opened[0] = shadowOf(account).getNextStartedActivity();
            while (opened[0] != null && (opened[0].getComponent() == null || !screen.getName().equals(opened[0].getComponent().getClassName()))) {
                opened[0] = shadowOf(account).getNextStartedActivity();
            }
            return opened[0] != null;
        });
        return screen.cast(DemoCustomer.open(opened[0]));
    }

    /** The shown Pay button of the account card that shows this account number, or null. */
    private static View payButton(View view, String number) {
        View pay = view.findViewById(R.id.accountpager_account_pay);
        if (view instanceof android.view.ViewGroup && pay != null && pay.getParent() == view) {
            android.widget.TextView shown = view.findViewById(R.id.accountpager_account_number);
            return pay.isShown() && shown != null && number.contentEquals(shown.getText()) ? pay : null;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = payButton(((android.view.ViewGroup) view).getChildAt(i), number);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen (an address book, a payee form) that the screen started last, opened as the system would. */
    public static Activity started(Activity screen) {
        // Robolectric keeps every start (for a result or not) in this list, the latest first.
        Intent intent = new Intent(shadowOf(screen).getNextStartedActivityForResult().intent);
        ResolveInfo found = screen.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        return DemoCustomer.open(intent);
    }

    /** Taps the shown words of this string in the dialog shown last, as a finger would. */
    public static void tap(int words) {
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                ApplicationProvider.getApplicationContext().getString(words));
    }

    /** Taps the entry of this name (as nameOf reads an entry) in the address book the screen opened, and hands its answer back. */
    public static void pick(Activity screen, int listId, String name, Function<Object, String> nameOf) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Intent intent = new Intent(request.intent);
        ResolveInfo found = screen.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        Activity book = DemoCustomer.open(intent);
        ListView list = book.findViewById(listId);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(nameOf.apply(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                DemoCustomer.waitFor(book::isFinishing);
                shadowOf(screen).receiveResult(request.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
                return;
            }
        }
        throw new AssertionError("no " + name + " in the address book");
    }

    /** Waits while an address-book form's success animation runs on the main looper's clock, until the form closes. */
    public static void closed(Activity form) {
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return form.isFinishing();
        });
    }

    /**
     * Taps Edit on the address book, then the shown row that holds these words (a name, a PayID):
     * the entry's form that opens.
     */
    public static Activity edit(Activity book, String words) {
        shadowOf(book).clickMenuItem(R.id.menu_address_book_edit);
        ListView list = book.findViewById(R.id.address_book_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ShownText.find(list.getChildAt(i), words) != null) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                return started(book);
            }
        }
        throw new AssertionError("no row shows " + words + " in the address book");
    }

    /**
     * In the loaded address book, where each section's letter stands above its first row's name,
     * taps Edit on the bar: Add and the search field hide, and Edit (drawn as done) is the bar's
     * button that leaves edit mode, bringing the search field back.
     */
    public static void editAndDone(Activity book) {
        ListView list = book.findViewById(R.id.address_book_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View letter = list.getChildAt(i).findViewById(R.id.section_header);
            if (letter.isShown() && letter.getTop() >= list.getChildAt(i).findViewById(R.id.address_book_text1).getTop()) {
                throw new AssertionError("a section letter under its row's name");
            }
        }
        View search = book.findViewById(R.id.address_book_input);
        tapBar(book, R.id.menu_address_book_edit);
        View add = book.findViewById(R.id.menu_address_book_add);
        if (search.isShown() || add != null && add.isShown()) {
            throw new AssertionError("after Edit, Add or the search field still shown");
        }
        tapBar(book, R.id.menu_address_book_edit);
        if (!search.isShown()) {
            throw new AssertionError("edit mode not left from the bar");
        }
    }

    /** Taps this item's button on the screen's action bar once it is shown and sized, as a finger would. */
    private static void tapBar(Activity screen, int item) {
        shadowOf(Looper.getMainLooper()).idle();
        View button = screen.findViewById(item);
        if (button == null || !button.isShown() || button.getWidth() == 0 || button.getHeight() == 0) {
            throw new AssertionError("no " + screen.getResources().getResourceEntryName(item) + " on the bar");
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps Pay on a payment to someone not paid before: the scam warning opens; the customer
     * switches on that they are sure and taps Make payment, and the warning's answer goes back.
     */
    public static void payPastScamWarning(Activity screen) {
        screen.findViewById(R.id.pay_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        if (request == null || !ScamWarningActivity.class.getName().equals(request.intent.getComponent().getClassName())) {
            throw new AssertionError("no scam warning");
        }
        Activity warning = DemoCustomer.open(request.intent);
        warning.findViewById(R.id.scam_warning_toggle).performClick();
        ShownText.tap(warning.getWindow().getDecorView(), warning.getString(R.string.payments_scam_make_payment));
        shadowOf(screen).receiveResult(request.intent, shadowOf(warning).getResultCode(), shadowOf(warning).getResultIntent());
    }

    /** Taps the confirm button of the payment's confirmation dialog once it shows, then waits until the dialog shown last holds the result. */
    public static void confirm(String result) {
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows(result));
    }
}
