package au.com.dorvevik.android.features.statements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

import app.ui.ApiResult;
import app.ui.FileStorage;
import app.ui.StatementDownloader;
import app.ui.TextViewWithDataItem;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.statements.model.InterimUiModel;
import au.com.dorvevik.android.features.statements.model.RegularUiModel;
import au.com.dorvevik.android.features.statements.model.SomUiDataResponse;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class StatementsActivityTest {

    /** The statements of the Orange Everyday account: the account menu's Statements row tapped. */
    private static StatementsActivity openStatements() {
        AccountActivity account = AccountScreen.open("40000001");
        return (StatementsActivity) DemoCustomer.open(AccountScreen.tap(account, "Statements"));
    }

    /** The first list row whose data is of the type. */
    private static int rowOf(StatementsActivity screen, Class<?> type) {
        for (int i = 0; i < screen.adapter.items.size(); i++) {
            Object item = screen.adapter.items.get(i);
            if (item instanceof TextViewWithDataItem && type.isInstance(((TextViewWithDataItem) item).data)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row drawn in the list and returns the PDF the viewer was asked to open. */
    private static String download(StatementsActivity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(row);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        DemoCustomer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The app's file storage holds the context whose cache the statements are written to.
        File file = new File(new File(FileStorage.getInstance(screen).context.getCacheDir(), "temp"), viewer.getData().getLastPathSegment());
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The last two years list the account's statements and the interim statement since
     * the last one; the interim statement downloads as a PDF of the account's transactions.
     */
    @Test
    public void theInterimStatementDownloadsAsAPdf() {
        StatementsActivity screen = openStatements();
        DemoCustomer.waitFor(() -> rowOf(screen, InterimUiModel.class) >= 0);
        assertTrue(rowOf(screen, RegularUiModel.class) >= 0);

        String pdf = download(screen, rowOf(screen, InterimUiModel.class));
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Interim statement - Orange Everyday"));
    }

    /** A statement of the list downloads as its e-statement document. */
    @Test
    public void aStatementDownloadsAsItsDocument() {
        StatementsActivity screen = openStatements();
        DemoCustomer.waitFor(() -> rowOf(screen, RegularUiModel.class) >= 0);

        String pdf = download(screen, rowOf(screen, RegularUiModel.class));
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Statement - Orange Everyday"));
    }

    /** The from date's validator is asked about the picked date: one it refuses is not written, one it accepts is. */
    @Test
    public void theValidatorIsAskedAboutThePickedDate() {
        StatementsActivity screen = openStatements();
        DemoCustomer.waitFor(() -> rowOf(screen, RegularUiModel.class) >= 0);
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(3);
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.customDatesContainer).getVisibility() == View.VISIBLE);
        app.ui.DatePickerEdit from = screen.findViewById(R.id.fromDatePicker);
        from.setListener(date -> date.get(Calendar.DAY_OF_MONTH) != 1);
        Calendar lastMonth = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        lastMonth.add(Calendar.MONTH, -1);
        String monthAndYear = String.format("/%02d/%d", lastMonth.get(Calendar.MONTH) + 1, lastMonth.get(Calendar.YEAR));

        pick(from, lastMonth, 1);
        assertEquals("", from.getText());
        pick(from, lastMonth, 2);
        assertEquals("02" + monthAndYear, from.getText());
    }

    /** Picks the day of the month in the dialog the date field opens and presses its OK button. */
    private static void pick(app.ui.DatePickerEdit field, Calendar month, int day) {
        field.findViewById(R.id.inputText).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), day);
        picker.findViewById(R.id.dialog_btn2).performClick();
    }

    /** A specific date range with no statements in it says so in the list. */
    @Test
    public void aRangeWithoutStatementsSaysSo() {
        StatementsActivity screen = openStatements();
        DemoCustomer.waitFor(() -> rowOf(screen, RegularUiModel.class) >= 0);
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(3);
        View search = screen.findViewById(R.id.searchButton);
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.customDatesContainer).getVisibility() == View.VISIBLE);
        ((app.ui.DatePickerEdit) screen.findViewById(R.id.fromDatePicker)).setText("01/01/2000");
        ((app.ui.DatePickerEdit) screen.findViewById(R.id.toDatePicker)).setText("31/01/2000");
        assertTrue(search.isEnabled());

        search.performClick();
        // The list's one row is the message (its text is in the row item's description).
        DemoCustomer.waitFor(() -> screen.adapter.items.size() == 1
                && String.valueOf(screen.adapter.items.get(0)).contains("No statements available"));
    }

    /** The listed statements, parcelled as for a saved screen state, come back with their rows and status. */
    @Test
    public void theListedStatementsSurviveParcelling() throws Exception {
        StatementsActivity screen = openStatements();
        DemoCustomer.waitFor(() -> rowOf(screen, RegularUiModel.class) >= 0);
        StatementDownloader model = new ViewModelProvider(screen).get(StatementDownloader.class);
        SomUiDataResponse listed = (SomUiDataResponse) ((ApiResult.Success<?>) model.getApiState().getValue().value).data;
        // FileStorage is a process-wide singleton; the download cases' file provider must find it on their application.
        java.lang.reflect.Field instance = FileStorage.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Parcel parcel = Parcel.obtain();
        listed.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SomUiDataResponse restored = SomUiDataResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(restored.Result);
        assertEquals(listed.getResponse(), restored.getResponse());
    }
}
