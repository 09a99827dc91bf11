/*
 * A zero-argument function, shared through INSTANCE, that returns the Date of a CalendarDate
 * created in the Australia/Sydney time zone and passed twice through CalendarDate.create.
 * StatementRepository evaluates it lazily and uses it as the latest date an interim statement may
 * end.
 */
package app.ui;

import java.util.Calendar;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SydneyDateProvider extends Lambda implements Function0 {
    public static final SydneyDateProvider INSTANCE;

    @Override
    public final Object invoke() {
        CalendarDate.Factory factory;
        Calendar result;

        // For an unknown id, TimeZone.getTimeZone returns GMT rather than null.
        TimeZone tz = TimeZone.getTimeZone("Australia/Sydney");

        Intrinsics.checkNotNullExpressionValue(tz, "");

        factory = CalendarDate.factory;
        result = (Calendar) CalendarDate.create(CalendarDate.create(new CalendarDate(tz))).calendar.get();

        Intrinsics.checkNotNullExpressionValue(result, "");

        return result.getTime();
    }

    static {
        SydneyDateProvider localSydneyDateProvider = new SydneyDateProvider();

        INSTANCE = localSydneyDateProvider;
    }

    SydneyDateProvider() {
        super(0);
    }
}
