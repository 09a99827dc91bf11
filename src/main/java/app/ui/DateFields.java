/*
 * Wraps a Calendar in a fixed time zone, Sydney unless one is given, and offers field reads, field
 * setting, shifting and formatting. The calendar is created lazily, so it holds the current time
 * of its first access rather than the time of construction. Most operations change the same
 * instance and return it for chaining; minus and Factory.create instead build a new instance in
 * the Sydney zone. DateAdjustment supplies a Calendar field constant and an amount for plus and
 * minus.
 */
package app.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class DateFields {

    /**
     * Factory.create is static, so this shared instance is not needed to call it.
     */
    public static final Factory FACTORY = new Factory((byte) 0);

    private final TimeZone timeZone;

    /**
     * Public so that the static helpers and callers share one mutable Calendar; the default
     * synchronized lazy builds it once, but the Calendar itself is not thread-safe.
     */
    public final Lazy<Calendar> calendar;

    public DateFields() {
        this((byte) 0);
    }

    /**
     * The byte is ignored; it only tells this constructor apart from the no-argument one, and it
     * selects the Sydney zone.
     */
    public DateFields(byte marker) {
        this(TimeZone.getTimeZone("Australia/Sydney"));
    }

    public DateFields(TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "");
        this.timeZone = timeZone;
        Function0<Calendar> calendarSupplier = new Function0<>() {
            @Override
            public Calendar invoke() {
                // Runs at the first calendar access, not when the constructor runs.
                return Calendar.getInstance(timeZoneOf(DateFields.this));
            }
        };
        Intrinsics.checkNotNullParameter(calendarSupplier, "");
        calendar = LazyKt.lazy(calendarSupplier);
    }

    public static final TimeZone timeZoneOf(DateFields dateFields) {
        return dateFields.timeZone;
    }

    /**
     * Moves this instance's own calendar forward and returns the new time, so calls add up: two
     * plus calls of one day give a date two days ahead.
     */
    public final Date plus(DateAdjustment adjustment) {
        Intrinsics.checkNotNullParameter(adjustment, "");
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        calendar.add(adjustment.field, adjustment.amount);
        Calendar calendar2 = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar2, "");
        Date date = calendar2.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "");
        return date;
    }

    // Returns a new instance set to this time shifted back by the adjustment; this instance is left unchanged.
    public final DateFields minus(DateAdjustment adjustment) {
        Intrinsics.checkNotNullParameter(adjustment, "");
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        Date date = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "");
        // Negating the amount makes Calendar.add shift backwards; for example (DAY_OF_MONTH, 3) on
        // 10 March yields 7 March.
        DateAdjustment negated = new DateAdjustment(adjustment.field, -adjustment.amount);
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(negated, "");
        // The copy is always built in the Sydney zone, whatever zone this instance uses; the
        // instant is the same, but field values can differ.
        DateFields result = new DateFields((byte) 0);
        Calendar resultCalendar = result.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(resultCalendar, "");
        resultCalendar.setTime(date);
        Calendar shiftedCalendar = result.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(shiftedCalendar, "");
        shiftedCalendar.add(negated.field, negated.amount);
        return result;
    }

    public final String format(String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "");
        // A new SimpleDateFormat is made on each call and formats with the device's default zone
        // and locale, not this instance's zone, so the shown hour can differ from getHour.
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        Date date = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "");
        String formatted = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "");
        return formatted;
    }

    public static final DateFields toYesterday(DateFields dateFields) {
        Calendar calendar = dateFields.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        // Resets to the current time before subtracting, so any earlier value is discarded;
        // Calendar handles rollover, so 1 March gives the last day of February.
        calendar.setTime(new Date());
        Calendar calendar2 = dateFields.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar2, "");
        calendar2.add(Calendar.DAY_OF_MONTH, -1);
        return dateFields;
    }

    // Non-positive values leave the field unchanged; month is 1-based.
    public static final DateFields setDate(DateFields dateFields, int year, int month, int day, int hour,
                                           int minute, int second) {
        if (year > 0) {
            Calendar calendar = dateFields.calendar.getValue();
            Intrinsics.checkNotNullExpressionValue(calendar, "");
            calendar.set(Calendar.YEAR, year);
        }
        if (month > 0) {
            Calendar calendar = dateFields.calendar.getValue();
            Intrinsics.checkNotNullExpressionValue(calendar, "");
            // Calendar months are 0-based, so month 3 is stored as 2.
            calendar.set(Calendar.MONTH, month - 1);
        }
        if (day > 0) {
            Calendar calendar = dateFields.calendar.getValue();
            Intrinsics.checkNotNullExpressionValue(calendar, "");
            // Calendar is lenient by default, so day 31 in a 30-day month rolls into the next
            // month.
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }
        if (hour > 0) {
            // Zero is never applied, so midnight or minute 0 cannot be set here; toStartOfDay
            // clears the time fields instead.
            dateFields.calendar.getValue().set(Calendar.HOUR_OF_DAY, hour);
        }
        if (minute > 0) {
            dateFields.calendar.getValue().set(Calendar.MINUTE, minute);
        }
        if (second > 0) {
            dateFields.calendar.getValue().set(Calendar.SECOND, second);
        }
        return dateFields;
    }

    public static DateFields toStartOfDay(DateFields dateFields) {
        // Zeroes hour, minute, second and millisecond in place, keeping the date, and returns the
        // same instance.
        Calendar calendar = dateFields.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        Number zero = 0;
        if (zero != null) {
            int value = zero.intValue();
            calendar.set(Calendar.HOUR_OF_DAY, value);
        }
        if (zero != null) {
            int value = zero.intValue();
            calendar.set(Calendar.MINUTE, value);
        }
        if (zero != null) {
            int value = zero.intValue();
            calendar.set(Calendar.SECOND, value);
        }
        if (zero != null) {
            int value = zero.intValue();
            calendar.set(Calendar.MILLISECOND, value);
        }
        return dateFields;
    }

    public final int getYear() {
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        return calendar.get(Calendar.YEAR);
    }

    // 1-based month.
    public final int getMonth() {
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        return calendar.get(Calendar.MONTH) + 1;
    }

    public final int getDay() {
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 24-hour value from 0 to 23.
     */
    public final int getHour() {
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public final int getMinute() {
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        return calendar.get(Calendar.MINUTE);
    }

    public final int getSecond() {
        Calendar calendar = this.calendar.getValue();
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        return calendar.get(Calendar.SECOND);
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Builds a fresh Sydney-zone instance and sets it to the given instant; the Date is only
         * read.
         */
        public static DateFields create(Date date) {
            Intrinsics.checkNotNullParameter(date, "");
            DateFields dateFields = new DateFields((byte) 0);
            Calendar calendar = dateFields.calendar.getValue();
            Intrinsics.checkNotNullExpressionValue(calendar, "");
            calendar.setTime(date);
            return dateFields;
        }

        public Factory(byte marker) {
            this();
        }
    }

    /** The date picker's name for setDate. */
    public static final DateFields withDate(DateFields dateFields, int year, int month, int day, int hour,
                                            int minute, int second) {
        return setDate(dateFields, year, month, day, hour, minute, second);
    }
}
