/*
 * Holds an account-open date string, read from JSON under the key AccountOpenDate, and turns it
 * into one statement-range row. toSomUiData parses the string with the yyyy_MM_dd_T_HH_mm pattern
 * and applies DateAdjustment(5, 1) to get the start. It takes the end from a CalendarDate in the
 * Australia/Sydney zone. Both dates are formatted with the yyyy_MM_dd pattern.
 */
package au.com.dorvevik.android.features.statements.model;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

import app.ui.CalendarDate;
import app.ui.DateAdjustment;
import app.ui.DateUtils;
import app.ui.Formatting;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountOpenDate {

    @SerializedName("AccountOpenDate")
    private final String _accountOpenDate;

    public AccountOpenDate(String _accountOpenDate) {
        this._accountOpenDate = _accountOpenDate;
    }

    /**
     * Never returns null: a null field is reported as the empty string.
     */
    public final String getAccountOpenDate() {
        String _accountOpenDate = this._accountOpenDate;
        if (_accountOpenDate == null) {
            _accountOpenDate = "";
        }
        return _accountOpenDate;
    }

    public AccountOpenDate() {
        this(null, 1, null);
    }

    /**
     * Kotlin default-argument bridge. When bit 0 of n is set, the passed value is ignored and the
     * empty string is used, so the no-arg constructor gives an empty date rather than null.
     */
    public AccountOpenDate(String _accountOpenDate, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? "" : _accountOpenDate);
    }

    /**
     * Builds an InterimUiModel with the account number, the adjusted open date as start and the
     * Sydney-zone date as end; the other two strings are empty.
     */
    public final SomUiData toSomUiData(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        String openDatePattern = Formatting.DateFormatPattern.yyyy_MM_dd_T_HH_mm.toString();
        Intrinsics.checkNotNullExpressionValue(openDatePattern, "");
        String displayPattern = Formatting.DateFormatPattern.yyyy_MM_dd.toString();
        Intrinsics.checkNotNullExpressionValue(displayPattern, "");
        String startDate = Formatting.format(CalendarDate.factory.create(DateUtils.parseDate(this.getAccountOpenDate(), openDatePattern)).add(new DateAdjustment(5, 1)), displayPattern);
        TimeZone timeZone = TimeZone.getTimeZone("Australia/Sydney");
        Intrinsics.checkNotNullExpressionValue(timeZone, "");
        Intrinsics.checkNotNullParameter(timeZone, "");
        String endDate = CalendarDate.create(new CalendarDate(timeZone)).format(displayPattern);
        return new InterimUiModel(accountNumber, "", startDate, endDate, "");
    }
}
