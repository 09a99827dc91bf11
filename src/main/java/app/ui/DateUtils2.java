package app.ui;

import java.util.Calendar;

/**
 * Date helpers for the date pickers.
 */
public final class DateUtils2 {
    private DateUtils2() {
    }

    /** The calendar's time in milliseconds, as the pickers take their bounds. */
    public static Long getMillis(Calendar calendar) {
        return calendar.getTimeInMillis();
    }
}
