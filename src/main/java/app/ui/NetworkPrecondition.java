/*
 * Precondition that passes while NetworkChecker reports a connection for the injected context;
 * when it fails, ApiRequest stops before sending and reports E90.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class NetworkPrecondition implements Precondition
{
    public final Context context;

    @Inject
    public NetworkPrecondition(final Context context) {
        Intrinsics.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public final boolean isSatisfied() {
        return NetworkChecker.isConnected(this.context);
    }

    @Override
    public final String getErrorCode() {
        return "E90";
    }
}
