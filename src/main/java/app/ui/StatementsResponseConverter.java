/*
 * Turns a statements response into UI data for the requested account, and attaches an interim
 * model only when the stored state calls for one. apply first asks the repository's cached
 * accounts response whether the account has an interim statement period, then compares the
 * repository's stored from-date with today's date in the Sydney time zone. If both checks pass, it
 * picks a date range from the request's period type, has the repository build the interim model
 * for that range and converts with it; otherwise it converts plainly. The repository and request
 * are fixed at construction, but the repository's cached fields are read again on each call.
 */
package app.ui;

import au.com.dorvevik.android.features.statements.model.EStatementAccountsApiResponse;
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest;
import au.com.dorvevik.android.features.statements.model.GetStatementsResponse;
import au.com.dorvevik.android.features.statements.model.InterimUiModel;
import au.com.dorvevik.android.features.statements.model.SomUiDataResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.ranges.ClosedRange;

public final class StatementsResponseConverter implements Function {
    private StatementRepository repository;
    private GetStatementsRequest request;

    public StatementsResponseConverter(StatementRepository repository, GetStatementsRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        boolean containsInterimStatementPeriod;
        SomUiDataResponse convertWithInterimUiModel;
        StatementRepository statementRepository = this.repository;
        GetStatementsRequest getStatementsRequest = this.request;
        GetStatementsResponse getStatementsResponse = (GetStatementsResponse) obj;
        Intrinsics.checkNotNull(statementRepository, "");
        Intrinsics.checkNotNull(getStatementsRequest, "");
        Intrinsics.checkNotNull(getStatementsResponse, "");
        String str = getStatementsRequest.getAccountNumber();
        boolean useInterim = false;
        EStatementAccountsApiResponse eStatementAccountsApiResponse = statementRepository.accountsResponse;
        // With no cached accounts response the interim path is skipped instead of failing.
        if (eStatementAccountsApiResponse == null) {
            containsInterimStatementPeriod = false;
        } else {
            if (eStatementAccountsApiResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                eStatementAccountsApiResponse = null;
            }
            containsInterimStatementPeriod = eStatementAccountsApiResponse.containsInterimStatementPeriod(str);
        }
        if (containsInterimStatementPeriod) {
            Date date = statementRepository.fromDate;
            // A null from-date also skips the interim path; otherwise only the calendar day
            // matters, since year, month and day are compared and the time of day is ignored.
            if (date != null) {
                DateFields.Factory factory = DateFields.FACTORY;
                DateFields dateFieldsCreate = DateFields.Factory.create(date);
                int year = dateFieldsCreate.getYear();
                int month = dateFieldsCreate.getMonth();
                int day = dateFieldsCreate.getDay();
                DateFields.Factory factory2 = DateFields.FACTORY;
                TimeZone timeZone = TimeZone.getTimeZone("Australia/Sydney");
                Intrinsics.checkNotNullExpressionValue(timeZone, "");
                Intrinsics.checkNotNull(timeZone, "");
                DateFields dateFields = new DateFields(timeZone);
                int year2 = dateFields.getYear();
                int month2 = dateFields.getMonth();
                int day2 = dateFields.getDay();
                // For example, a from-date with the same year, month and day as today in the
                // Sydney zone keeps the plain conversion, while any differing field switches to
                // the interim path.
                if (year != year2 || month != month2 || day != day2) {
                    useInterim = true;
                }
            }
        }
        if (useInterim) {
            String periodType = getStatementsRequest.getPeriodType();
            InterimUiModel interimUiModel;
            // Period type "3" builds the range of the financial year that contains the current
            // Sydney time, "4" the year before it, and any other value uses the request's own
            // start and end dates.
            if (Intrinsics.areEqual((Object) periodType, (Object) "3")) {
                String accountNumber = getStatementsRequest.getAccountNumber();
                Date time = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney")).getTime();
                Intrinsics.checkNotNullExpressionValue(time, "");
                interimUiModel = statementRepository.buildInterimUiModel(accountNumber, DateUtils.financialYearRange(DateUtils.financialYear(time)));
            } else if (Intrinsics.areEqual((Object) periodType, (Object) "4")) {
                String accountNumber = getStatementsRequest.getAccountNumber();
                Date time = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney")).getTime();
                Intrinsics.checkNotNullExpressionValue(time, "");
                interimUiModel = statementRepository.buildInterimUiModel(accountNumber, DateUtils.financialYearRange(DateUtils.financialYear(time) - 1));
            } else {
                String accountNumber = getStatementsRequest.getAccountNumber();
                String startDate = getStatementsRequest.getStartDate();
                String endDate = getStatementsRequest.getEndDate();
                String startFormat = Formatting.DEFAULT_DATE_FORMAT;
                Intrinsics.checkNotNullExpressionValue(startFormat, "");
                // Both dates are parsed with the default format and must come back non-null, or
                // the null checks below throw before the range is built.
                Comparable start = (Comparable) DateUtils.parseDate(startDate, startFormat);
                String endFormat = Formatting.DEFAULT_DATE_FORMAT;
                Intrinsics.checkNotNullExpressionValue(endFormat, "");
                Comparable end = (Comparable) DateUtils.parseDate(endDate, endFormat);
                Intrinsics.checkNotNull(start, "");
                Intrinsics.checkNotNull(end, "");
                // The range is passed as a ClosedRange, which includes both the start and the end
                // date.
                interimUiModel = statementRepository.buildInterimUiModel(accountNumber, (ClosedRange) new RangeImpl<>(start, end));
            }
            // The same account number given to the repository is used for the conversion, so the
            // interim model and the converted data refer to one account.
            convertWithInterimUiModel = getStatementsResponse.convertWithInterimUiModel(getStatementsRequest.getAccountNumber(), interimUiModel);
        } else {
            convertWithInterimUiModel = getStatementsResponse.convert(getStatementsRequest.getAccountNumber());
        }
        return convertWithInterimUiModel;
    }
}
