/*
 * Precondition that treats a session as present when AccountApi holds a refresh token or a normal
 * token.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class SessionPrecondition implements Precondition
{
    private final AccountApi accountApi;

    @Inject
    public SessionPrecondition(final AccountApi accountApi) {
        Intrinsics.checkNotNull(accountApi, "");
        this.accountApi = accountApi;
    }

    @Override
    public final boolean isSatisfied() {
        // It fails, giving E17, only when both tokens are null; the test is for null alone, so an
        // empty token still passes.
        return accountApi.getRefreshToken() != null || accountApi.getNormalToken() != null;
    }

    @Override
    public final String getErrorCode() {
        return "E17";
    }
}
