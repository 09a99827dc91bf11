/*
 * Acts as a chained step on an e-statement accounts response. A response whose Result flag is
 * false aborts the chain with an ApiError. Otherwise its payload is stored on the shared
 * repository's accountsResponse field, and the repository's getStatements call for the held
 * request is returned as the next SingleSource. The field is written before getStatements is
 * invoked, so that call runs after the repository already holds the new accounts.
 */
package app.ui;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.SingleSource;
import au.com.dorvevik.android.data.base.service.model.ApiError;
import au.com.dorvevik.android.features.statements.model.EStatementAccountsApiResponse;
import au.com.dorvevik.android.features.statements.model.EStatementAccountsResponse;
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest;
import kotlin.jvm.internal.Intrinsics;

public final class EStatementAccountsMapper implements ValueMapper {
    private StatementRepository statementRepository;
    private GetStatementsRequest getStatementsRequest;

    @Override
    public final Object apply(Object obj) {
        StatementRepository a = this.statementRepository;
        GetStatementsRequest getStatementsRequest = this.getStatementsRequest;
        EStatementAccountsResponse eStatementAccountsResponse = (EStatementAccountsResponse) obj;
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(getStatementsRequest, "");
        Intrinsics.checkNotNullParameter(eStatementAccountsResponse, "");
        // Exceptions.propagate rethrows the ApiError as an unchecked exception, since apply
        // declares none.
        if (!eStatementAccountsResponse.Result) {
            throw Exceptions.propagate(new ApiError("EStatementAccounts service returned false", false));
        }
        Object obj2 = eStatementAccountsResponse.getResponse();
        // A null payload fails here, before the repository is changed.
        Intrinsics.checkNotNull(obj2, "");
        a.accountsResponse = (EStatementAccountsApiResponse) obj2;
        return (SingleSource) a.getStatements(getStatementsRequest);
    }

    public EStatementAccountsMapper(StatementRepository statementRepository, GetStatementsRequest getStatementsRequest) {
        this.statementRepository = statementRepository;
        this.getStatementsRequest = getStatementsRequest;
    }
}
