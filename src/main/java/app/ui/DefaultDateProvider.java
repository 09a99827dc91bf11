/*
 * A zero-argument function, shared through the single INSTANCE, that returns the Date of a new
 * CalendarDate after DateAdjustment(1, 2) is applied. StatementRepository evaluates it lazily and
 * uses it as the earliest date an interim statement may start.
 */
package app.ui;

import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDateProvider extends Lambda implements Function0 {
    public static final DefaultDateProvider INSTANCE;

    @Override
    public final Object invoke() {
        Calendar calendar = (Calendar) CalendarDate.create(new CalendarDate((byte) 0).adjust(new DateAdjustment(1, 2))).calendar.get();
        // Each step is null-checked, so a missing calendar or time fails here with a
        // NullPointerException rather than later during clamping.
        Intrinsics.checkNotNullExpressionValue(calendar, "");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "");

        return time;
    }

    static {
        DefaultDateProvider localDefaultDateProvider = new DefaultDateProvider();
        INSTANCE = localDefaultDateProvider;
    }

    DefaultDateProvider() {
        super(0);
    }
}
