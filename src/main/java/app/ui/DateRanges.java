/*
 * Builds six preset date ranges in the order this week, last week, this month, last month, this
 * year, last year. getDateRanges reads the current moment into a calendar in the Australia/Sydney
 * zone and gives each helper its own clone, since every helper moves the calendar it receives.
 * Bounds are epoch milliseconds.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

/**
 * [DateRanges] Get a set of default date ranges.
 */
public final class DateRanges {

    public static List<DateRange> getDateRanges() {

        List<DateRange> dateRange = new ArrayList<>();

        final TimeZone utc = TimeZone.getTimeZone("Australia/Sydney");

        Intrinsics.checkNotNullExpressionValue(utc, "");

        final Calendar calendar = Calendar.getInstance(utc);

        Intrinsics.checkNotNullExpressionValue(calendar, "");

        calendar.setTime(
                new Date());

        // Each range starts from a copy of the current date.
        dateRange.add(rangeForField((Calendar) calendar.clone(), Calendar.DAY_OF_WEEK));
        dateRange.add(lastWeekRange((Calendar) calendar.clone()));
        dateRange.add(rangeForField((Calendar) calendar.clone(), Calendar.DAY_OF_MONTH));
        dateRange.add(lastMonthRange((Calendar) calendar.clone()));
        dateRange.add(rangeForField((Calendar) calendar.clone(), Calendar.DAY_OF_YEAR));
        dateRange.add(lastYearRange((Calendar) calendar.clone()));

        return dateRange;
    }

    private static DateRange rangeForField(Calendar calendar, int field) {

        // For the week, the day of week moves to the locale's first day of the week; for month and
        // year, the day goes to the field's smallest legal value, 1.
        calendar.set(field, field == Calendar.DAY_OF_WEEK
                ? calendar.getFirstDayOfWeek() : calendar.getActualMinimum(field));
        final long min = calendar.getTime().getTime();
        // A week ends six days after its start; month and year end on the field's actual maximum,
        // such as 29 for a leap February.
        if (field == Calendar.DAY_OF_WEEK) {
            calendar.add(Calendar.DAY_OF_MONTH, 6);
        } else {
            calendar.set(field, calendar.getActualMaximum(field));
        }
        final long max = calendar.getTime().getTime();

        String title;

        switch (field) {
            case Calendar.DAY_OF_WEEK:
                title = "This week";
                break;

            case Calendar.DAY_OF_MONTH:
                title = "This month";
                break;

            case Calendar.DAY_OF_YEAR:
                title = "This year";
                break;

            default:
                title = "";
        }

        {

            return new DateRange(min, max, title);
        }
    }

    private static DateRange lastWeekRange(Calendar calendar) {


        // Steps back to the start of the current week, then seven more days. Example with Sunday
        // as first day and today Wednesday: (4 - 1 + 7) % 7 is 3, so the calendar moves back 10
        // days to the previous Sunday, and adding 6 gives the previous Saturday.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK)-calendar.getFirstDayOfWeek() + 7) % 7) - 7);

        final Date startDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        final Date endDate = calendar.getTime();

        {

            return new DateRange(startDate.getTime(), endDate.getTime(), "Last week");
        }
    }

    private static DateRange lastMonthRange(Calendar calendar) {

        // roll changes only the month and never the year, so January is handled by setting
        // December of the previous year by hand. Example: 15 March rolls to 15 February, giving 1
        // to 28 or 29 February.
        if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
        } else {
            calendar.roll(Calendar.MONTH, false);
        }

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        final long min = calendar.getTime().getTime();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        final long max = calendar.getTime().getTime();
        {

            return new DateRange(min, max, "Last month");
        }
    }

    private static DateRange lastYearRange(Calendar calendar) {

        // The year's last day is its actual maximum, 365 or 366.
        calendar.add(Calendar.YEAR, -1);

        calendar.set(Calendar.DAY_OF_YEAR,
                calendar.getActualMinimum(Calendar.DAY_OF_YEAR));

        final long min = calendar.getTime().getTime();

        calendar.set(Calendar.DAY_OF_YEAR,
                calendar.getActualMaximum(Calendar.DAY_OF_YEAR));

        final long max = calendar.getTime().getTime();

        {

            return new DateRange(min, max, "Last year");
        }
    }
}
