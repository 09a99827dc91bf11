package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * [DateRange] A date range with a name.
 *
 * @param minDate The start date.
 * @param maxDate The end date.
 * @param rangeName The name of the range.
 */
public final class DateRange {

    /**
     * DateRanges fills both bounds with epoch milliseconds taken from Calendar.getTime.
     */
    public final long minDate;

    public final long maxDate;

    public final String rangeName;

    public DateRange(long minDate, long maxDate, String rangeName) {


        // hashCode dereferences rangeName, so it must not be null.
        Intrinsics.checkNotNull(rangeName, "");
        {

            this.minDate = minDate;
            this.maxDate = maxDate;
            this.rangeName = rangeName;

        }
    }

    @Override
    public int hashCode() {

        // Each long is folded to an int by xoring its high and low 32 bits, as Long.hashCode does,
        // then combined with factor 31. It uses the same fields as equals.
        return ((int)
                (this.minDate ^ (this.minDate >>> 32)) * 31
                + (int)
                (this.maxDate ^ (this.maxDate >>> 32))) * 31
                + this.rangeName.hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof DateRange)) return false;
        final DateRange dateRangeObject = (DateRange) obj;
        if (this.minDate != dateRangeObject.minDate) return false;
        if (this.maxDate != dateRangeObject.maxDate) return false;

        // The intention is to compare the member variables of each object and ensure that they are the same.

        if (!Intrinsics.areEqual(this.rangeName, dateRangeObject.rangeName)) return false;
        {

            return true;
        }
    }

    @Override
    public String toString() {

        return
                "UIDateRange(minDate=" + this.minDate + ", " +
                      "maxDate=" + this.maxDate + ", " +
                     "rangeName=" + this.rangeName + ')';
    }
}
