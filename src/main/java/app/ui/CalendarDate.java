package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A date held in one Calendar of a time zone (Australia/Sydney unless given), made on first use.
 * The statement screens take their date bounds from it: adjust gives a copy moved back, add moves
 * this one forward, startOfDay and normalize (to yesterday) change it in place.
 */
public final class CalendarDate {

    public static final Factory factory = new Factory();

    public final LazyCalendar calendar;

    public CalendarDate(TimeZone timeZone) {
        this.calendar = new LazyCalendar(timeZone);
    }

    /**
     * The marker is ignored: the zone is Australia/Sydney, not the device's.
     */
    public CalendarDate(byte marker) {
        this(TimeZone.getTimeZone("Australia/Sydney"));
    }

    /**
     * A new instance in the same zone, set to this time moved back by the adjustment; this one is
     * left unchanged. DateAdjustment(Calendar.YEAR, 2) gives the same moment two years earlier.
     */
    public CalendarDate adjust(DateAdjustment adjustment) {
        CalendarDate result = new CalendarDate(calendar.timeZone);
        result.calendar.get().setTime(calendar.getTime());
        result.calendar.get().add(adjustment.field, -adjustment.amount);
        return result;
    }

    /**
     * Moves this instance forward by the adjustment and returns the new time.
     */
    public Date add(DateAdjustment adjustment) {
        calendar.get().add(adjustment.field, adjustment.amount);
        return calendar.getTime();
    }

    public String format(String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        dateFormat.setTimeZone(calendar.timeZone);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Clears the time of day in place, keeping the date as seen in the instance's zone.
     */
    public static CalendarDate startOfDay(CalendarDate date) {
        Calendar calendar = date.calendar.get();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return date;
    }

    /**
     * Resets the instance to now and steps back one day: statements cover days that have ended.
     */
    public static CalendarDate normalize(CalendarDate date) {
        date.calendar.get().setTime(new Date());
        date.calendar.get().add(Calendar.DAY_OF_MONTH, -1);
        return date;
    }

    /**
     * The instance itself, at the time of the moment it was made (or set).
     */
    public static CalendarDate create(CalendarDate date) {
        date.calendar.get();
        return date;
    }

    /**
     * Makes instances in the Sydney zone set to a given time.
     */
    public static final class Factory {

        public CalendarDate create(Date date) {
            CalendarDate calendarDate = new CalendarDate((byte) 0);
            calendarDate.calendar.get().setTime(date);
            return calendarDate;
        }
    }

    /**
     * The Calendar of an instance, made on the first get in the zone (its time is that moment).
     */
    public static final class LazyCalendar {
        final TimeZone timeZone;
        private Calendar calendar;

        LazyCalendar(TimeZone timeZone) {
            this.timeZone = timeZone;
        }

        public Calendar get() {
            if (calendar == null) {
                calendar = Calendar.getInstance(timeZone);
            }
            return calendar;
        }

        public Date getTime() {
            return get().getTime();
        }
    }
}
