package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.Function;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountTransferModel;

/** The steps the payment screens' tests share: the screen opened from an account, a payee picked, the payment confirmed. */
public final class PaymentScreen {
    private PaymentScreen() {
    }

    /** Signs in and opens the payment screen as the account screen opens it, from the account with this number. */
    public static <T extends Activity> T open(Class<T> screen, String from) {
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        intent.putExtra("key_account_from_data", new AccountTransferModel(
                INGApplication.getInstance().dbClient.getAccountDetailWithCard(from)));
        return screen.cast(DemoCustomer.open(intent));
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

    /** Taps the confirm button of the payment's confirmation dialog once it shows, then waits until the dialog shown last holds the result. */
    public static void confirm(String result) {
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows(result));
    }
}
