package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

/**
 * Date helpers: parsing, the Sydney financial year, the date pickers' bounds, and comparing the
 * dd/MM/yyyy dates the travel notification form holds, on Sydney calendar days.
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

    /** The calendar's time in milliseconds, as the pickers take their bounds. */
    public static Long getMillis(Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    public static final Date parseDate(String date, String pattern) {
        try {
            Intrinsics.checkNotNull(date, "");
            Intrinsics.checkNotNull(pattern, "");
            // Locale.US keeps month and day names parsing the same whatever the device locale is.
            Date parse = new SimpleDateFormat(pattern, Locale.US).parse(date);
            Intrinsics.checkNotNullExpressionValue(parse, "");
            return parse;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static final int financialYear(Date date) {
        Intrinsics.checkNotNull(date, "");
        // Sydney time decides the month, so 30 June 15:00 UTC counts as 1 July.
        Calendar sydneyCal = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        sydneyCal.setTime(date);
        int month = sydneyCal.get(Calendar.MONTH);
        int year;
        // Calendar months count from 0, so months below 6 are January to June and belong to the year
        // that began the previous July. Example: 15 March 2024 gives 2023, and 1 July 2024 gives
        // 2024.
        if (month < 6) {
            year = sydneyCal.get(Calendar.YEAR) - 1;
        } else {
            year = sydneyCal.get(Calendar.YEAR);
        }

        return year;
    }

    /**
     * The date fields are set and the time of day is midnight at the start of that day.
     */
    private static Calendar sydneyCalendar(int year, int month, int day) {
        Calendar sydneyCal = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        sydneyCal.set(Calendar.YEAR, year);
        sydneyCal.set(Calendar.MONTH, month);
        sydneyCal.set(Calendar.DAY_OF_MONTH, day);
        sydneyCal.set(Calendar.HOUR_OF_DAY, 0);
        sydneyCal.set(Calendar.MINUTE, 0);
        sydneyCal.set(Calendar.SECOND, 0);
        sydneyCal.set(Calendar.MILLISECOND, 0);
        Intrinsics.checkNotNullExpressionValue(sydneyCal, "");
        return sydneyCal;
    }

    public static final ClosedRange<Date> financialYearRange(int year) {
        // Month 6 is July and the range ends just before the next 1 July, so 2023 spans
        // 1 July 2023 to the end of 30 June 2024.
        Date fyStart = sydneyCalendar(year, 6, 1).getTime();
        Date fyEnd = new Date(sydneyCalendar(year + 1, 6, 1).getTimeInMillis() - 1);
        Comparable start = (Comparable)fyStart;
        Comparable end = (Comparable)fyEnd;
        Intrinsics.checkNotNull(start, "");
        Intrinsics.checkNotNull(end, "");
        return (ClosedRange<Date>)(new RangeImpl<>(start, end));
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
