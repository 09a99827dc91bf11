/*
 * Fetches statements and downloads statement or document files for the statements screen.
 * getStatements chains the API response through StatementsResponseMapper, then
 * LatestStatementDateConsumer, then StatementsResponseConverter. buildInterimUiModel reads the
 * fromDate field and clamps a date range between a lazily computed earliest date and a latest date
 * taken in the Australia/Sydney time zone. Downloads are written to a "temp" folder under the app
 * cache directory, which is where getCachedFile looks files up by name.
 */
package app.ui;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import au.com.dorvevik.android.features.statements.model.EStatementAccountsApiResponse;
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest;
import au.com.dorvevik.android.features.statements.model.InterimUiModel;
import au.com.dorvevik.android.features.statements.model.RetrieveDocumentRequest;
import au.com.dorvevik.android.features.statements.model.SomUiDataResponse;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import kotlin.ranges.ClosedRange;

public final class StatementRepository {
    private final Lazy minDateLazy;
    private final Lazy maxDateLazy;
    public EStatementAccountsApiResponse accountsResponse;
    public final ApiService apiService;
    Date fromDate;
    private final FileStorage fileStorage;

    @Inject
    public StatementRepository(FileStorage fileStorage, ApiService apiService) {
        // Both dependencies are required; a null throws at construction.
        Intrinsics.checkNotNull(fileStorage, "");
        Intrinsics.checkNotNull(apiService, "");
        this.fileStorage = fileStorage;
        this.apiService = apiService;
        Function0 minDateInitializer = (Function0) DefaultDateProvider.INSTANCE;
        // Each bound is computed on first use and then cached by the Lazy, so a long-lived
        // repository keeps the first values it computed.
        this.minDateLazy = (Lazy) LazyKt.lazy(minDateInitializer);
        Function0 maxDateInitializer = (Function0) SydneyDateProvider.INSTANCE;
        this.maxDateLazy = (Lazy) LazyKt.lazy(maxDateInitializer);
    }

    public final Single<SomUiDataResponse> getStatements(GetStatementsRequest req) {
        Single obs = apiService.getStatements(req);
        StatementsResponseMapper mapper = new StatementsResponseMapper(this, req);
        Objects.requireNonNull(mapper, "mapper is null");
        // Building SingleFlatMap, SingleDoOnSuccess and SingleMap directly is the chain
        // obs.flatMap(mapper).doOnSuccess(onLast).map(converter). Nothing runs until the returned
        // Single is subscribed.
        SingleFlatMap mapped = new SingleFlatMap<>(obs, mapper);
        LatestStatementDateConsumer onLast = new LatestStatementDateConsumer(this);

        Objects.requireNonNull(onLast, "onSuccess is null");
        SingleDoOnSuccess peeked = new SingleDoOnSuccess<>(mapped, onLast);
        StatementsResponseConverter converter = new StatementsResponseConverter(this, req);
        Objects.requireNonNull(converter, "mapper is null");
        SingleMap result = new SingleMap<>(peeked, converter);
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    /**
     * Returns null when fromDate is unset or when the clamped start falls after the clamped end.
     * Otherwise it builds an interim model with both dates formatted as yyyy-MM-dd. For example, a
     * range starting before fromDate starts the interim at fromDate.
     */
    final InterimUiModel buildInterimUiModel(String accountId, ClosedRange<Date> dateRange) {
        Date lastStatementDate;
        Date date;

        lastStatementDate = this.fromDate;
        if (lastStatementDate == null) {
            return null;
        } else {
            Date[] dates = new Date[]{dateRange.getStart(), lastStatementDate};
            List list = Arrays.asList(dates);
            // The interim starts at the later of the range's start and the day after the last
            // statement, so a range that ends before that day has no interim statement.
            date = (Date) Collections.max(list);
            if (date == null) {
                return null;
            } else {
                Date adjustedStart = clampToMin(date);
                Date adjustedEnd = clampToMax(dateRange.getEndInclusive());
                // The two tests express the same condition; both accept start equal to end, which
                // is a one-day interim.
                if (!adjustedStart.after(adjustedEnd) && !adjustedEnd.before(adjustedStart)) {
                    return new InterimUiModel(accountId, "", Formatting.format(adjustedStart, Formatting.DateFormatPattern.yyyy_MM_dd.toString()), Formatting.format(adjustedEnd, Formatting.DateFormatPattern.yyyy_MM_dd.toString()), "");
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * A date before the lazy minimum is raised to that minimum; any other date is rebuilt through
     * CalendarDate.
     */
    private final Date clampToMin(Date requestedStart) {

        if (requestedStart.before((Date) minDateLazy.getValue())) {
            return (Date) minDateLazy.getValue();
        } else {

            Calendar result = (Calendar) CalendarDate.create(CalendarDate.factory.create(requestedStart)).calendar.get();
            Intrinsics.checkNotNullExpressionValue(result, "");

            return result.getTime();
        }
    }

    /**
     * Mirrors clampToMin for the upper bound: a date after the lazy maximum is lowered to it.
     */
    private final Date clampToMax(Date requestedEnd) {
        if (requestedEnd.after((Date) maxDateLazy.getValue())) {
            return (Date) maxDateLazy.getValue();
        } else {

            Calendar result = (Calendar) CalendarDate.create(CalendarDate.factory.create(requestedEnd)).calendar.get();
            Intrinsics.checkNotNullExpressionValue(result, "");

            return result.getTime();
        }
    }

    /**
     * Returns the file only if it already exists in cache/temp, and null otherwise. The folder is
     * created first, so a first call works too.
     */
    public final File getCachedFile(String fileName) {
        Intrinsics.checkNotNull(fileName, "");
        File tempDir = new File(fileStorage.context.getCacheDir(), "temp");
        tempDir.mkdirs();
        File file = new File(tempDir, fileName);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public final void downloadStatement(GetStatementsRequest retrieveStatementRequest, String fileName, Function1<? super File, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        DownloadCall.Builder builder;
        Intrinsics.checkNotNull(retrieveStatementRequest, "");
        Intrinsics.checkNotNull(fileName, "");
        Intrinsics.checkNotNull(onSuccess, "");
        Intrinsics.checkNotNull(onError, "");
        builder = apiService.downloadStatementCall(retrieveStatementRequest);
        File tempDir = new File(fileStorage.context.getCacheDir(), "temp");
        tempDir.mkdirs();
        File file = new File(tempDir, fileName);
        Intrinsics.checkNotNullExpressionValue(file, "");
        // The target file is set before the call is built, so the download lands at
        // cache/temp/fileName, where getCachedFile finds it later.
        builder.file = file;
        // Completes asynchronously: StatementFileCallback hands the file to onSuccess, and errors
        // go straight to onError.
        new DownloadCall(builder).enqueue((Function1) new StatementFileCallback(onSuccess), onError);
    }

    public final void downloadDocument(RetrieveDocumentRequest apiRequest, String fileName, Function1<? super File, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNull(apiRequest, "");
        Intrinsics.checkNotNull(fileName, "");
        Intrinsics.checkNotNull(onSuccess, "");
        Intrinsics.checkNotNull(onError, "");
        DownloadCall.Builder builder = apiService.downloadDocumentCall(apiRequest);
        File tempDir = new File(fileStorage.context.getCacheDir(), "temp");
        tempDir.mkdirs();
        File file = new File(tempDir, fileName);
        Intrinsics.checkNotNullExpressionValue(file, "");
        // Same flow as downloadStatement, but it uses the document request and
        // DocumentFileCallback.
        builder.file = file;
        new DownloadCall(builder).enqueue((Function1) new DocumentFileCallback(onSuccess), onError);
    }

    /**
     * Reformats a yyyy-MM-dd string into Formatting.DEFAULT. Any parse or format failure returns
     * the input unchanged.
     */
    public static String toDisplayDate(String yyyyMMdd) {
        String iso;

        try {
            Date parsedDate = DateUtils.parseDate(yyyyMMdd, Formatting.DateFormatPattern.yyyy_MM_dd.toString());
            iso = Formatting.format(parsedDate, Formatting.DEFAULT);
        } catch (Exception e) {
            iso = yyyyMMdd;  // fallback in case of malformed date
        }
        return iso;
    }

    /** The e-statement accounts once fetched: then statements are fetched straight away. */
    public final EStatementAccountsApiResponse getCachedStatements() {
        // Null until accountsResponse is assigned.
        return accountsResponse;
    }

    /** getStatements typed as the statements screen's other branch (the accounts step first). */
    public final Single<Object> fetchCached(GetStatementsRequest req) {
        // The cast changes only the declared type; the same Single is returned.
        return (Single) getStatements(req);
    }
}
