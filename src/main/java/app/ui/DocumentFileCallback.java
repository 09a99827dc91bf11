/*
 * Success callback for a document download: it receives the finished DownloadCall, passes only its
 * file to the caller's onSuccess, and returns Unit as a Kotlin function must.
 */
package app.ui;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentFileCallback extends Lambda implements Function1 {
    private Function1<File, Unit> onSuccess;

    @Override
    public final Object invoke(Object p1) {
        DownloadCall it = (DownloadCall) p1;
        Intrinsics.checkNotNull(it, "");
        onSuccess.invoke(it.file);
        return Unit.INSTANCE;
    }

    DocumentFileCallback(Function1<? super File, Unit> onSuccess) {
        super(1);
        this.onSuccess = (Function1<File, Unit>) onSuccess;
    }
}
