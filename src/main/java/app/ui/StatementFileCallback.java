package app.ui;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a finished DownloadCall to the caller's File callback by passing the file the call was
 * built with.
 */
final class StatementFileCallback extends Lambda implements Function1 {
    private Function1<File, Unit> onSuccess;

    @Override
    public final Object invoke(Object arg) {
        DownloadCall it = (DownloadCall) arg;
        Intrinsics.checkNotNull(it, "");
        onSuccess.invoke(it.file);
        return Unit.INSTANCE;
    }

    StatementFileCallback(Function1<? super File, Unit> onSuccess) {
        super(1);
        this.onSuccess = (Function1<File, Unit>) onSuccess;
    }
}
