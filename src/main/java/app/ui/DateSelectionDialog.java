/*
 * Shows date-picker dialogs and writes the chosen date into a text field as dd/MM/yyyy text. Each
 * static helper picks a start date: tomorrow in Australia/Sydney time, the parsed initial text, or
 * a bound. It then inflates a layout, applies the bounds through setMinMaxDates, hides header
 * parts through hideDatePickerFields, initialises the picker and wires Cancel and OK.
 * showDatePicker writes whatever is picked. showDateRangePicker checks the pick against its bounds
 * first and leaves the dialog open when it falls outside them. The instance constructor instead
 * reports the pick through onDateSetListener.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import androidx.core.content.ContextCompat;

/**
 * Dialog subclass whose instances report a pick through a listener; the static helpers below build
 * plain Dialog objects and do not use an instance of this class.
 */
public final class DateSelectionDialog
    extends Dialog
{
    /**
     * Predicate over a candidate date: isValid returns whether the given Calendar is acceptable.
     */
    public static interface DateValidator
    {

        boolean isValid(Calendar date);
    }


    private Button cancelButton;
    /**
     * Called by OK with the picker's year, zero-based month and day of month; when null, OK only
     * dismisses.
     */
    public android.app.DatePickerDialog.OnDateSetListener onDateSetListener;
    private Button okButton;
    public DatePicker datePicker;
    public TextView headerText;
    public TextView warningText;

    /**
     * findViewById searches the content set by setContentView, so every view lookup must come
     * after that call.
     */
    public DateSelectionDialog(Context context)
    {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before content
        // is set, or the platform throws.
        requestWindowFeature(1);
        setCanceledOnTouchOutside(false);
        setContentView(2131558573);
        headerText = (TextView)findViewById(au.com.dorvevik.android.R.id.dialog_header);
        warningText = (TextView)findViewById(au.com.dorvevik.android.R.id.dialog_warning);
        datePicker = (DatePicker)findViewById(au.com.dorvevik.android.R.id.date_picker);
        cancelButton = (Button)findViewById(au.com.dorvevik.android.R.id.dialog_btn1);
        okButton = (Button)findViewById(au.com.dorvevik.android.R.id.dialog_btn2);
        hideDatePickerFields(datePicker);
        final DateSelectionDialog dateSelectionDialog = this;
        cancelButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                dateSelectionDialog.dismiss();
            }

        });
        okButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                // Dismissing first is harmless because the picker keeps its values, which are read
                // on the next line.
                dateSelectionDialog.dismiss();
                if(dateSelectionDialog.onDateSetListener != null)
                    dateSelectionDialog.onDateSetListener.onDateSet(dateSelectionDialog.datePicker, dateSelectionDialog.datePicker.getYear(), dateSelectionDialog.datePicker.getMonth(), dateSelectionDialog.datePicker.getDayOfMonth());
            }

        });
    }

    /**
     * minDate and maxDate are epoch milliseconds and null means no bound. showYear decides both
     * whether the year control stays visible and whether the year is written to targetField.
     */
    public static void showDatePicker(final Context context, String initialDate, final EditText targetField, String title, Long minDate, Long maxDate, final boolean showYear)
    {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        // Field 6 is DAY_OF_YEAR, so the default start is tomorrow; add rolls over month and year
        // ends.
        calendar.add(6, 1);
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        // Initial text takes priority over minDate. A parse failure is only logged, the calendar
        // stays at tomorrow, and minDate is not used as a fallback.
        if(initialDate != null && initialDate.length() > 0)
        {
            try
            {
                calendar.setTime(dateFormat.parse(initialDate));
            }
            catch(ParseException e)
            {
                ErrorReporter.logError();
            }
        } else
        if(minDate != null)
        {
            calendar.setTimeInMillis(minDate.longValue());
        }
        // A plain Dialog, so onDateSetListener plays no part here; the result goes only into
        // targetField.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(2131558574);
        ((TextView)dialog.findViewById(au.com.dorvevik.android.R.id.dialog_header)).setText(title);
        final DatePicker picker = (DatePicker)dialog.findViewById(au.com.dorvevik.android.R.id.date_picker);
        setMinMaxDates(picker, minDate, maxDate);
        hideDatePickerFields(picker);
        // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, which matches the
        // argument order DatePicker.init expects.
        picker.init(calendar.get(1), calendar.get(2), calendar.get(5), new android.widget.DatePicker.OnDateChangedListener() {

            @Override
            public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
            }

        });
        // Recolour the selection divider of every spinner through reflection
        ViewGroup spinners = (LinearLayout)((LinearLayout)picker.getChildAt(0)).getChildAt(0);
        // The casts above assume the picker's first child, and that child's first child, are
        // LinearLayouts, and that every child of the row is a NumberPicker; any other layout
        // throws ClassCastException before the dialog is shown.
        for(int i = 0; i < spinners.getChildCount(); i++)
        {
            NumberPicker numberPicker = (NumberPicker)spinners.getChildAt(i);
            // The search is by field name over NumberPicker's declared fields and stops at the
            // first match; if no field has that name, the spinner keeps its default divider.
            Field fields[] = NumberPicker.class.getDeclaredFields();
            int fieldCount = fields.length;
            int j = 0;
            while(j < fieldCount)
            {
                Field field = fields[j];
                if(field.getName().equals("mSelectionDivider"))
                {
                    field.setAccessible(true);
                    try
                    {
                        field.set(numberPicker, new ColorDrawable(ContextCompat.getColor(context, 2131099869)));
                    }
                    catch(IllegalAccessException e)
                    {
                        ErrorReporter.logError();
                    }
                    break;
                }
                j++;
            }
        }

        // From Lollipop the year control is found by its platform id; getIdentifier returns 0 when
        // the name is unknown, and the control is hidden only when showYear is false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            if(dayId != 0)
                picker.findViewById(dayId);
            int monthId = Resources.getSystem().getIdentifier("month", "id", "android");
            if(monthId != 0)
                picker.findViewById(monthId);
            int yearId = Resources.getSystem().getIdentifier("year", "id", "android");
            if(yearId != 0)
            {
                View yearView = picker.findViewById(yearId);
                if(yearView != null && !showYear)
                    yearView.setVisibility(View.GONE);
            }
        } else
        {
            // Older platforms: hide the year spinner and the calendar view through reflection
            try
            {
                // Here the calendar view is hidden regardless of showYear, while a field named as
                // a year spinner is hidden only when showYear is false.
                Field pickerFields[] = picker.getClass().getDeclaredFields();
                int fieldCount = pickerFields.length;
                for(int i = 0; i < fieldCount; i++)
                {
                    Field field = pickerFields[i];
                    if(!showYear && (field.getName().equals("mYearPicker") || field.getName().equals("mYearSpinner")))
                    {
                        field.setAccessible(true);
                        ((View)field.get(picker)).setVisibility(View.GONE);
                    } else
                    if(field.getName().equals("mCalendarView"))
                    {
                        field.setAccessible(true);
                        ((View)field.get(picker)).setVisibility(View.GONE);
                    }
                }

            }
            catch(IllegalAccessException e)
            {
                ErrorReporter.logError();
            }
        }
        ((Button)dialog.findViewById(au.com.dorvevik.android.R.id.dialog_btn1)).setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        ((Button)dialog.findViewById(au.com.dorvevik.android.R.id.dialog_btn2)).setOnClickListener(new android.view.View.OnClickListener() {

            // The instance initialiser copies the captured locals into fields; day and month are
            // always shown and the year follows showYear.
            private DatePicker datePicker;
            private boolean dayVisible;
            private boolean monthVisible;
            private boolean yearVisible;
            private EditText targetText;
            private Dialog pickerDialog;

            {
                datePicker = picker;
                dayVisible = true;
                monthVisible = true;
                yearVisible = showYear;
                targetText = targetField;
                pickerDialog = dialog;
            }

            @Override
            public final void onClick(View view)
            {
                // Clearing focus commits a value typed into a spinner's text field before the
                // getters read it.
                datePicker.clearFocus();
                int day = datePicker.getDayOfMonth();
                // getMonth is zero-based, so 1 is added to get the calendar month number.
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();
                StringBuilder stringbuilder = new StringBuilder();
                // Day and month are zero-padded to two digits: day 7 gives "07", while 12 stays
                // "12". Without the year the text has only two parts, so feeding it back as
                // initialDate fails to parse, is logged, and the picker falls back to tomorrow.
                if(dayVisible)
                    if(day < 10)
                    {
                        stringbuilder.append("0");
                        stringbuilder.append(day);
                    } else
                    {
                        stringbuilder.append(day);
                    }
                if(monthVisible)
                    if(month < 10)
                    {
                        stringbuilder.append("/0");
                        stringbuilder.append(month);
                    } else
                    {
                        stringbuilder.append("/");
                        stringbuilder.append(month);
                    }
                if(yearVisible)
                {
                    stringbuilder.append("/");
                    stringbuilder.append(year);
                }
                targetText.setText(stringbuilder.toString());
                pickerDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The caller's calendars are changed in place: the minimum is moved to its midnight and the
     * maximum to the last second of its day. With no initial text, minPicker decides whether the
     * picker opens on the minimum or the maximum.
     */
    public static void showDateRangePicker(final Context context, String initialDate, final EditText targetField, String title, String warning, Calendar minCalendar, Calendar maxCalendar, final boolean minPicker)
    {
        Long maxDate = null;
        Long minDate = null;
        if(minCalendar != null)
        {
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the minimum
            // becomes midnight in minCalendar's own time zone.
            minCalendar.set(11, 0);
            minCalendar.set(12, 0);
            minCalendar.set(13, 0);
            minCalendar.set(14, 0);
            minDate = Long.valueOf(minCalendar.getTimeInMillis());
        }
        if(maxCalendar != null)
        {
            // Last second of the maximum day
            maxCalendar.set(11, 0);
            maxCalendar.set(12, 0);
            maxCalendar.set(13, 0);
            maxCalendar.set(14, 0);
            // Field 5 is DAY_OF_MONTH and field 13 is SECOND, so midnight plus one day minus one
            // second gives 23:59:59.000. A pick at midnight of the maximum day then passes the
            // upper check, while the next day's midnight exceeds it by one second.
            maxCalendar.add(5, 1);
            maxCalendar.add(13, -1);
            maxDate = Long.valueOf(maxCalendar.getTimeInMillis());
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        calendar.add(6, 1);
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        if(initialDate != null && initialDate.length() > 0)
        {
            try
            {
                calendar.setTime(dateFormat.parse(initialDate));
            }
            catch(ParseException e)
            {
                ErrorReporter.logError();
            }
        } else
        if(minPicker && minCalendar != null)
            calendar.setTimeInMillis(minCalendar.getTimeInMillis());
        else
        if(!minPicker && maxCalendar != null)
            calendar.setTimeInMillis(maxCalendar.getTimeInMillis());
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        // This layout has a warning text view, which stays hidden unless a warning is passed.
        dialog.setContentView(2131558573);
        ((TextView)dialog.findViewById(au.com.dorvevik.android.R.id.dialog_header)).setText(title);
        if(warning != null)
        {
            TextView textview = (TextView)dialog.findViewById(au.com.dorvevik.android.R.id.dialog_warning);
            textview.setText(warning);
            textview.setVisibility(View.VISIBLE);
        }
        final DatePicker picker = (DatePicker)dialog.findViewById(au.com.dorvevik.android.R.id.date_picker);
        setMinMaxDates(picker, minDate, maxDate);
        hideDatePickerFields(picker);
        picker.init(calendar.get(1), calendar.get(2), calendar.get(5), new android.widget.DatePicker.OnDateChangedListener() {

            @Override
            public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
            }

        });
        ((Button)dialog.findViewById(au.com.dorvevik.android.R.id.dialog_btn1)).setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        // Copied into final locals so the anonymous listener below can capture them.
        final Long minLimit = minDate;
        final Long maxLimit = maxDate;
        ((Button)dialog.findViewById(au.com.dorvevik.android.R.id.dialog_btn2)).setOnClickListener(new android.view.View.OnClickListener() {

            private DatePicker datePicker;
            private Long minimum;
            private Long maximum;
            private EditText targetText;
            private Dialog pickerDialog;

            {
                datePicker = picker;
                minimum = minLimit;
                maximum = maxLimit;
                targetText = targetField;
                pickerDialog = dialog;
            }

            @Override
            public final void onClick(View view)
            {
                Calendar selected = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
                // The six-argument set leaves MILLISECOND at the current time's value, which is
                // why it is zeroed next; the value is then exactly midnight in Sydney time.
                selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
                selected.set(14, 0);
                Date date = selected.getTime();
                boolean afterMinimum;
                boolean inRange;
                // inRange holds when minimum <= pick <= maximum, with a null bound left open. A
                // pick before the minimum's midnight fails the lower check.
                if(minimum != null && date.getTime() < minimum.longValue())
                    afterMinimum = false;
                else
                    afterMinimum = true;
                inRange = afterMinimum;
                if(maximum != null && date.getTime() > maximum.longValue())
                    inRange = false;
                // When the pick is out of range nothing happens: the dialog stays open, the field
                // is unchanged and no message is shown.
                if(inRange)
                {
                    int day = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth() + 1;
                    int year = datePicker.getYear();
                    StringBuilder stringbuilder = new StringBuilder();
                    // Unlike showDatePicker, this always writes day, month and year, so the text
                    // parses back through the dd/MM/yyyy format.
                    if(day < 10)
                    {
                        stringbuilder.append("0");
                        stringbuilder.append(day);
                    } else
                    {
                        stringbuilder.append(day);
                    }
                    if(month < 10)
                    {
                        stringbuilder.append("/0");
                        stringbuilder.append(month);
                    } else
                    {
                        stringbuilder.append("/");
                        stringbuilder.append(month);
                    }
                    stringbuilder.append("/").append(year);
                    targetText.setText(stringbuilder.toString());
                    pickerDialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    // Hides the platform header parts of the picker where present
    private static void hideDatePickerFields(DatePicker datepicker)
    {
        // Each id is looked up by name in the android package. A view is changed only when its
        // lookup finds it, so missing parts on a platform are skipped.
        if(datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_month", "id", "android")) != null)
            datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_month", "id", "android")).setVisibility(View.GONE);
        if(datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_header", "id", "android")) != null)
        {
            View view = datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_header", "id", "android"));
            // When the header is a LinearLayout holding a separate date part, only that part is
            // hidden and the rest of the header stays; otherwise the whole header is hidden.
            if(view instanceof LinearLayout && datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_header_date", "id", "android")) != null)
                view = datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_header_date", "id", "android"));
            view.setVisibility(View.GONE);
        }
        if(datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_day", "id", "android")) != null)
            datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_day", "id", "android")).setVisibility(View.GONE);
        if(datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android")) != null)
            ((TextView)datepicker.findViewById(Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android"))).setGravity(Gravity.CENTER);
    }

    /**
     * Each bound is formatted as a Sydney calendar day, split on "/", and rebuilt as midnight of
     * that day in the device's default time zone. A maximum at 23:59:59 therefore becomes midnight
     * of the same day, so the picker limits whole days. parts[1] is the one-based month, hence the
     * minus one.
     */
    private static void setMinMaxDates(DatePicker datepicker, Long minDate, Long maxDate)
    {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        if(minDate != null)
        {
            String parts[] = dateFormat.format(new Date(minDate.longValue())).split("/");
            datepicker.setMinDate((new GregorianCalendar(Integer.valueOf(parts[2]).intValue(), Integer.valueOf(parts[1]).intValue() - 1, Integer.valueOf(parts[0]).intValue(), 0, 0, 0)).getTimeInMillis());
        }
        if(maxDate != null)
        {
            String parts[] = dateFormat.format(new Date(maxDate.longValue())).split("/");
            datepicker.setMaxDate((new GregorianCalendar(Integer.valueOf(parts[2]).intValue(), Integer.valueOf(parts[1]).intValue() - 1, Integer.valueOf(parts[0]).intValue(), 0, 0, 0)).getTimeInMillis());
        }
    }
}
