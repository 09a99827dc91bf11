package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Compares the dd/MM/yyyy dates the travel notification form holds, on Sydney calendar days.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Whether date falls after other; false when either is empty or not a dd/MM/yyyy date. */
    public static boolean isAfter(String date, String other) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        format.setLenient(false);
        try {
            return format.parse(date).after(format.parse(other));
        } catch (ParseException | NullPointerException notADate) {
            return false;
        }
    }
}
