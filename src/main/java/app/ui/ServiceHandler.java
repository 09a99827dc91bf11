/*
 * AuthHeaderInterceptor subclass with no behaviour of its own; it passes the injected Context and
 * LocalStore to the superclass constructor.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class ServiceHandler extends AuthHeaderInterceptor
{
    @Inject
    public ServiceHandler(final Context context, final LocalStore localStore) {
        super(context, localStore);
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(localStore, "");
    }
}
