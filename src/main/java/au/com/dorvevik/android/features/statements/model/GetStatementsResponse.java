/*
 * Turns a statements payload into a SomUiDataResponse of display rows for one account. It can add
 * one extra row from an open-date response, an InterimUiModel, or a GenericRes wrapping one. Each
 * convert variant builds a new envelope, ANDs the Result flags and appends the other side's status
 * codes. A merge helper then maps the payload through toSomUiData, adds the extra row when
 * non-null and sorts by start date, newest first. mapWithLastStatementDate chains these by
 * wrapping the latest statement end date as an open-date response.
 */
package au.com.dorvevik.android.features.statements.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetStatementsResponse
extends GenericRes<GetStatementsApiResponse> {
    /**
     * Assumes a payload is present whenever Result is true; a false Result short-circuits and
     * returns false without reading it.
     */
    public final boolean hasNoRegularStatement() {
        return this.Result && ((GetStatementsApiResponse)this.getResponse()).getItems().isEmpty();
    }

    private final List<SomUiData> merge(String accountNumber) {
        GetStatementsApiResponse getStatementsApiResponse = (GetStatementsApiResponse)this.getResponse();
        // A missing payload gives an empty row list instead of failing.
        List statements = getStatementsApiResponse == null ? (List)EmptyList.INSTANCE : getStatementsApiResponse.toSomUiData(accountNumber);
        // Sorted newest first, because second is compared against first. For starts "2023-07-01"
        // and "2024-01-01", compare(2023, 2024) is positive, so the 2024 row comes first.
        return CollectionsKt.sortedWith((Iterable)statements, new Comparator<SomUiData>(){

            @Override
            public final int compare(SomUiData first, SomUiData second) {
                String secondStart = second.startDate();
                String firstStart = first.startDate();
                // The reference check catches identical strings and the both-null case; equal but
                // distinct strings fall through to compareTo and also give 0.
                if (secondStart == firstStart) {
                    return 0;
                }
                // Rows with a null start date sort after every row that has one.
                if (secondStart == null) {
                    return -1;
                }
                if (firstStart == null) {
                    return 1;
                }
                return secondStart.compareTo(firstStart);
            }
        });
    }

    private final List<SomUiData> merge(String accountNumber, AccountOpenDateResponse accountOpenDateResponse) {
        GetStatementsApiResponse getStatementsApiResponse = (GetStatementsApiResponse)this.getResponse();
        List statements = getStatementsApiResponse == null ? (List)EmptyList.INSTANCE : getStatementsApiResponse.toSomUiData(accountNumber);
        // Null when the open-date response has no payload; the list is then sorted without an
        // extra row.
        SomUiData accountOpening = accountOpenDateResponse.toSomUiData(accountNumber);
        // Same newest-first, nulls-last ordering as the single-argument merge, applied after
        // appending the open-date row.
        return CollectionsKt.sortedWith((Iterable)(accountOpening != null ? CollectionsKt.plus((Collection)statements, accountOpening) : statements), new Comparator<SomUiData>(){

            @Override
            public final int compare(SomUiData first, SomUiData second) {
                String secondStart = second.startDate();
                String firstStart = first.startDate();
                if (secondStart == firstStart) {
                    return 0;
                }
                if (secondStart == null) {
                    return -1;
                }
                if (firstStart == null) {
                    return 1;
                }
                return secondStart.compareTo(firstStart);
            }
        });
    }

    public final SomUiDataResponse convert(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        SomUiDataResponse somUiDataResponse = new SomUiDataResponse();
        somUiDataResponse.Result = this.Result;
        somUiDataResponse.StatusCodes = this.safeStatusCodes();
        somUiDataResponse.setResponse(this.merge(accountNumber));
        return somUiDataResponse;
    }

    public final SomUiDataResponse convert(String accountNumber, AccountOpenDateResponse accountOpenDateResponse) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        Intrinsics.checkNotNullParameter(accountOpenDateResponse, "");
        SomUiDataResponse somUiDataResponse = new SomUiDataResponse();
        // The combined envelope succeeds only if both sources did; status codes from both are
        // kept, statements first.
        somUiDataResponse.Result = this.Result && accountOpenDateResponse.Result;
        somUiDataResponse.StatusCodes = this.safeStatusCodes();
        somUiDataResponse.StatusCodes.addAll((Collection)accountOpenDateResponse.safeStatusCodes());
        somUiDataResponse.setResponse(this.merge(accountNumber, accountOpenDateResponse));
        return somUiDataResponse;
    }

    private final List<SomUiData> mergeWithInterim(String accountNumber, InterimUiModel interimUiModel) {
        GetStatementsApiResponse getStatementsApiResponse = (GetStatementsApiResponse)this.getResponse();
        List statements = getStatementsApiResponse == null ? (List)EmptyList.INSTANCE : getStatementsApiResponse.toSomUiData(accountNumber);
        // A null interim model adds no row. Otherwise it is sorted in among the statements by its
        // start date, like the open-date row.
        return CollectionsKt.sortedWith((Iterable)(interimUiModel != null ? CollectionsKt.plus((Collection)statements, interimUiModel) : statements), new Comparator<SomUiData>(){

            @Override
            public final int compare(SomUiData first, SomUiData second) {
                String secondStart = second.startDate();
                String firstStart = first.startDate();
                if (secondStart == firstStart) {
                    return 0;
                }
                if (secondStart == null) {
                    return -1;
                }
                if (firstStart == null) {
                    return 1;
                }
                return secondStart.compareTo(firstStart);
            }
        });
    }

    public final SomUiDataResponse convertWithInterim(String accountNumber, GenericRes<InterimUiModel> genericRes) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        Intrinsics.checkNotNullParameter(genericRes, "");
        SomUiDataResponse somUiDataResponse = new SomUiDataResponse();
        somUiDataResponse.Result = this.Result && genericRes.Result;
        somUiDataResponse.StatusCodes = this.safeStatusCodes();
        AbstractCollection statusCodes = somUiDataResponse.StatusCodes;
        List interimStatusCodes = genericRes.StatusCodes;
        // A null StatusCodes list on the interim side is treated as empty, so addAll never sees
        // null.
        statusCodes.addAll((Collection)(interimStatusCodes == null ? (List)EmptyList.INSTANCE : interimStatusCodes));
        // The interim payload may be null; mergeWithInterim then returns only the statement rows.
        somUiDataResponse.setResponse(this.mergeWithInterim(accountNumber, genericRes.getResponse()));
        return somUiDataResponse;
    }

    /**
     * Unlike convertWithInterim, Result and status codes come from this response alone, since a
     * bare model carries neither.
     */
    public final SomUiDataResponse convertWithInterimUiModel(String accountNumber, InterimUiModel interimUiModel) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        SomUiDataResponse somUiDataResponse = new SomUiDataResponse();
        somUiDataResponse.Result = this.Result;
        somUiDataResponse.StatusCodes = this.safeStatusCodes();
        somUiDataResponse.setResponse(this.mergeWithInterim(accountNumber, interimUiModel));
        return somUiDataResponse;
    }

    /**
     * Returns null when Result is false or there are no items. Otherwise it returns the greatest
     * end date under String compareTo, assuming a payload exists when Result is true.
     */
    public final String getLatestDateOfStatements() {
        if (!this.Result) {
            return null;
        }
        Iterator iterator = ((GetStatementsApiResponse)this.getResponse()).getItems().iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                Comparable latestEndDate = (Comparable)((GetStatementsItem)latest).getEndDate();
                do {
                    Object next = iterator.next();
                    Comparable endDate = (Comparable)((GetStatementsItem)next).getEndDate();
                    // A strict less-than keeps the first item among equal maxima. For end dates
                    // 2024-03-31, 2024-06-30, 2024-06-30 the second item is kept, and the result
                    // is 2024-06-30.
                    if (latestEndDate.compareTo(endDate) < 0) {
                        latest = next;
                        latestEndDate = endDate;
                    }
                } while (iterator.hasNext());
            }
        }
        GetStatementsItem item = (GetStatementsItem)latest;
        return item != null ? item.getEndDate() : null;
    }

    /**
     * Requires Result to be true and throws IllegalStateException otherwise.
     */
    public final SomUiDataResponse mapWithLastStatementDate(String accountNumber, String fallbackDate) {
        Intrinsics.checkNotNullParameter(accountNumber, "");
        if (!this.Result) {
            throw new IllegalStateException();
        }
        String latestDateOfStatements = this.getLatestDateOfStatements();
        // The chosen date is later parsed by AccountOpenDate with the yyyy_MM_dd_T_HH_mm pattern,
        // so fallbackDate must use that format too.
        String date = latestDateOfStatements != null ? latestDateOfStatements : fallbackDate;
        AccountOpenDateResponse accountOpenDateResponse = AccountOpenDateResponse.Companion.create(date);
        // A null or empty date gives a null wrapper and the plain conversion. Otherwise an extra
        // row runs from the adjusted date to the Sydney-zone date.
        return accountOpenDateResponse == null ? this.convert(accountNumber) : this.convert(accountNumber, accountOpenDateResponse);
    }
}
