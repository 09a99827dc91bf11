/*
 * Chains a statements response into an optional account-open-date lookup. When the response
 * reports no regular statement and the repository's fromDate is still null, it calls the
 * repository's apiService for the open date of the request's account number. That result is then
 * mapped with an AccountOpenDateMapper that holds the repository and the original response. In
 * every other case the response passes on unchanged inside Single.just, and either way apply
 * returns a SingleSource.
 */
package app.ui;

import au.com.dorvevik.android.features.statements.model.AccountOpenDateDateRequest;
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest;
import au.com.dorvevik.android.features.statements.model.GetStatementsResponse;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleMap;

public final class StatementsResponseMapper implements ValueMapper {

    private StatementRepository statementRepository;
    private GetStatementsRequest getStatementsRequest;

    @Override
    public final Object apply(Object obj) {
        StatementRepository a = this.statementRepository;
        GetStatementsRequest getStatementsRequest = this.getStatementsRequest;
        GetStatementsResponse getStatementsResponse = (GetStatementsResponse) obj;
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(getStatementsRequest, "");
        Intrinsics.checkNotNullParameter(getStatementsResponse, "");
        String accountNumber = getStatementsRequest.getAccountNumber();
        Single result;
        // A non-null fromDate skips the lookup even when no regular statement came back.
        if (getStatementsResponse.hasNoRegularStatement() && a.fromDate == null) {
            Single openDate = a.apiService
                    .getAccountOpenDate(new AccountOpenDateDateRequest(accountNumber));
            AccountOpenDateMapper mapper = new AccountOpenDateMapper(a, getStatementsResponse);
            Objects.requireNonNull(mapper, "mapper is null");
            // Building SingleMap directly gives the same mapping as openDate.map(mapper), without
            // RxJava's assembly hook.
            result = new SingleMap<>(openDate, mapper);
            Intrinsics.checkNotNull(result, "");
        } else {
            result = Single.just(getStatementsResponse);
            Intrinsics.checkNotNull(result, "");
        }
        return (SingleSource) result;
    }

    public StatementsResponseMapper(StatementRepository statementRepository, GetStatementsRequest getStatementsRequest) {
        this.statementRepository = statementRepository;
        this.getStatementsRequest = getStatementsRequest;
    }
}
