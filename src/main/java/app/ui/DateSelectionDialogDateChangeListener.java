/*
 * DatePicker change listener that keeps a reference to a DateSelectionDialog and does nothing when
 * the date changes.
 */
package app.ui;

import android.widget.DatePicker;

public final class DateSelectionDialogDateChangeListener
    implements android.widget.DatePicker.OnDateChangedListener
{

    private DateSelectionDialog dateSelectionDialog;

    public DateSelectionDialogDateChangeListener(DateSelectionDialog dateselectiondialog)
    {
        dateSelectionDialog = dateselectiondialog;
    }

    @Override
    public final void onDateChanged(DatePicker datepicker, int year, int monthOfYear, int dayOfMonth)
    {
    }
}
