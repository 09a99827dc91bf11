/*
 * Helpers for text fields: a length cap, and opening the date range picker with a starting date.
 * validateDate and showDatePickerDialog do the same work. Both take the start date from the
 * field's text, or from today's Sydney date when the passed value is empty, and hand it to
 * DateSelectionDialog.
 */
package app.ui;

import app.ui.Formatting.DateFormatPattern;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldHelper {

    public static final void setMaxLength(TextView view, int i) {
        Intrinsics.checkNotNullParameter(view, "");
        // Replaces every filter on the view with this single length filter, so any earlier filters
        // are dropped.
        view.setFilters(new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(i) });
    }

    public static final void validateDate(EditText editText, String title, String type, String value,
                                                Calendar minDate, Calendar maxDate) {
        Intrinsics.checkNotNullParameter(editText, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(value, "");
        String str;
        // value only decides which source is used; when it is non-empty its content is ignored and
        // the field's current text is passed instead.
        if (value.length() == 0 ? true : false) {
            TimeZone timeZone = TimeZone.getTimeZone("Australia/Sydney");
            Intrinsics.checkNotNullExpressionValue(timeZone, "");
            Calendar today = Calendar.getInstance(timeZone);
            today.add(Calendar.DAY_OF_MONTH, 0);
            Intrinsics.checkNotNullExpressionValue(today, "");
            Date date = today.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "");
            // Today's date is turned into text with the dd_MM_yy pattern, so the picker receives a
            // string in both branches.
            String dateFormatPattern = DateFormatPattern.dd_MM_yy.toString();
            Intrinsics.checkNotNullExpressionValue(dateFormatPattern, "");
            str = Formatting.format(date, dateFormatPattern);
        } else {
            str = editText.getText().toString();
        }
        try {
            if (false) {
                throw (ParseException) null;
            }
            DateSelectionDialog.showDateRangePicker(editText.getContext(), str, editText, title, type, minDate, maxDate, false);
        } catch (ParseException e) {
            // A parse failure is logged, and the method returns without rethrowing.
            ErrorLogger.log();
        }
    }

    /** The date field's picker, as the transaction search form opens it. */
    public static final void showDatePickerDialog(EditText editText, String title, String type, String value,
                                                  Calendar minDate, Calendar maxDate) {
        validateDate(editText, title, type, value, minDate, maxDate);
    }
}
