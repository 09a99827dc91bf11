/*
 * Callable that asks the held session's token helper to renew its token, passing false, and
 * returns the result. A null session fails at the check before any renewal.
 */
package app.ui;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLoadCallable implements Callable {
    private AuthSession authSession;

    @Override
    public final Object call() {
        AuthSession authSession = this.authSession;
        Intrinsics.checkNotNull(authSession, "");
        return authSession.tokenManagementHelper.renewToken(false);
    }

    public AccountLoadCallable(AuthSession authSession) {
        this.authSession = authSession;
    }
}
