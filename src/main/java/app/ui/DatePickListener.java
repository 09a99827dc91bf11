/*
 * Handles the date chosen in a date picker dialog and writes it to a text field, but only when the
 * date passes every check. The chosen day, month and year are first turned into a Calendar. That
 * value must lie on or after the optional minimum and on or before the optional maximum, comparing
 * calendar dates only, and must pass the optional validator. A rejected date leaves the text field
 * unchanged.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import app.ui.DateSelectionDialog.DateValidator;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {

  /**
   * Lower bound, inclusive; null means there is no lower limit.
   */
  private Calendar minDate;
  private Calendar maxDate;
  /**
   * Extra rule applied after the range checks; null accepts any date inside the range.
   */
  private DateValidator validator;
  private EditText dateText;

  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    Calendar minDate = this.minDate;
    Calendar maxDate = this.maxDate;
    DateValidator validator = this.validator;
    EditText dateText = this.dateText;
    // The target field is the only required collaborator; the bounds and the validator may each be
    // null.
    Intrinsics.checkNotNull(dateText, "");
    // The picker reports months from 0, so 1 is added here; the three trailing -1 arguments are
    // passed to withDate unchanged.
    DateFields fields = DateFields.withDate(
      new DateFields((byte) 0), year, month + 1, dayOfMonth, -1, -1, -1
    );
    Object calendarValue = fields.calendar.getValue();
    Intrinsics.checkNotNullExpressionValue(calendarValue, "");
    Calendar calendar = (Calendar) calendarValue;
    Object timeValue = fields.calendar.getValue();
    Intrinsics.checkNotNullExpressionValue(timeValue, "");
    Intrinsics.checkNotNullExpressionValue(((Calendar) timeValue).getTime(), "");
    boolean isSelectedAfterOrEqualToMinDate;
    if (minDate != null) {
      Calendar selectedDate = calendar;
      Intrinsics.checkNotNull(selectedDate, "");
      Intrinsics.checkNotNull(minDate, "");
      Intrinsics.checkNotNull(selectedDate, "");
      Intrinsics.checkNotNull(selectedDate, "");
      int selectedYear = selectedDate.get(Calendar.YEAR);
      Intrinsics.checkNotNull(selectedDate, "");
      Intrinsics.checkNotNull(selectedDate, "");
      int selectedMonth = selectedDate.get(Calendar.MONTH) + 1;
      Intrinsics.checkNotNull(selectedDate, "");
      Intrinsics.checkNotNull(selectedDate, "");
      int selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);
      Intrinsics.checkNotNull(minDate, "");
      Intrinsics.checkNotNull(minDate, "");
      int minYear = minDate.get(Calendar.YEAR);
      Intrinsics.checkNotNull(minDate, "");
      Intrinsics.checkNotNull(minDate, "");
      int minMonth = minDate.get(Calendar.MONTH) + 1;
      Intrinsics.checkNotNull(minDate, "");
      Intrinsics.checkNotNull(minDate, "");
      int minDay = minDate.get(Calendar.DAY_OF_MONTH);
      // Dates are compared as year, month and day numbers, so the time of day in either Calendar
      // plays no part.
      boolean yearBefore = selectedYear < minYear;
      boolean yearNotAfter = selectedYear <= minYear;
      // the selected date lies before the minimum when its year, month or day is earlier
      boolean isBeforeMinDate = yearBefore
          || (yearNotAfter && selectedMonth < minMonth)
          || (yearNotAfter && selectedMonth <= minMonth && selectedDay < minDay);
      isSelectedAfterOrEqualToMinDate = !isBeforeMinDate;
    } else {
      // With no minimum set, any earlier date passes this check.
      isSelectedAfterOrEqualToMinDate = true;
    }

    boolean inRange;
    // The maximum is checked only when the minimum check passed; otherwise the range fails at
    // once.
    if (isSelectedAfterOrEqualToMinDate) {
      boolean isSelectedBeforeOrEqualToMaxDate;
      if (maxDate != null) {
        Calendar selectedDate = calendar;
        Intrinsics.checkNotNull(selectedDate, "");
        Intrinsics.checkNotNull(maxDate, "");
        Intrinsics.checkNotNull(selectedDate, "");
        Intrinsics.checkNotNull(selectedDate, "");
        int selectedYear = selectedDate.get(Calendar.YEAR);
        Intrinsics.checkNotNull(selectedDate, "");
        Intrinsics.checkNotNull(selectedDate, "");
        int selectedMonth = selectedDate.get(Calendar.MONTH) + 1;
        Intrinsics.checkNotNull(selectedDate, "");
        Intrinsics.checkNotNull(selectedDate, "");
        int selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);
        Intrinsics.checkNotNull(maxDate, "");
        Intrinsics.checkNotNull(maxDate, "");
        int maxYear = maxDate.get(Calendar.YEAR);
        Intrinsics.checkNotNull(maxDate, "");
        Intrinsics.checkNotNull(maxDate, "");
        int maxMonth = maxDate.get(Calendar.MONTH) + 1;
        Intrinsics.checkNotNull(maxDate, "");
        Intrinsics.checkNotNull(maxDate, "");
        int maxDay = maxDate.get(Calendar.DAY_OF_MONTH);
        boolean yearAfter = selectedYear > maxYear;
        boolean yearNotBefore = selectedYear >= maxYear;
        // the selected date lies after the maximum when its year, month or day is later
        boolean isAfterMaxDate = yearAfter
            || (yearNotBefore && selectedMonth > maxMonth)
            || (yearNotBefore && selectedMonth >= maxMonth && selectedDay > maxDay);
        isSelectedBeforeOrEqualToMaxDate = !isAfterMaxDate;
      } else {
        isSelectedBeforeOrEqualToMaxDate = true;
      }

      inRange = isSelectedBeforeOrEqualToMaxDate;
    } else {
      inRange = false;
    }

    boolean validData;
    if (inRange) {
      boolean valid;
      if (validator == null) {
        valid = true;
      } else {
        // The validator runs only for dates already inside the range and receives the Calendar
        // built from the choice.
        valid = validator.isValid(calendar);
      }

      validData = valid;
    } else {
      validData = false;
    }

    // When any check fails, nothing is written, so an earlier valid date stays in the field.
    if (validData) {
      Intrinsics.checkNotNullExpressionValue(datePicker, "");
      Intrinsics.checkNotNull(datePicker, "");
      // The text is built from the picker's own fields, not from the Calendar checked above.
      String dayText = String.valueOf(datePicker.getDayOfMonth());
      Intrinsics.checkNotNull(dayText, "");
      // Pads to two digits, so day 5 becomes "05"; a two-digit day stays as it is.
      String day = StringsKt.padStart((CharSequence) dayText, 2, '0').toString();
      String monthText = String.valueOf(datePicker.getMonth() + 1);
      Intrinsics.checkNotNull(monthText, "");
      String monthValue = StringsKt.padStart((CharSequence) monthText, 2, '0').toString();
      StringBuilder builder = new StringBuilder();
      // Produces day/month/year, e.g. 5 January 2024 becomes "05/01/2024"; the year is not padded.
      dateText.setText((CharSequence) builder.append(day).append('/').append(monthValue).append('/').append(datePicker.getYear()).toString());
    }
  }

  public DatePickListener(Calendar minDate, Calendar maxDate, DateValidator validator, EditText dateText) {
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.validator = validator;
    this.dateText = dateText;
  }
}
