/*
 * Function body for an Anko async block. When invoked with an AnkoAsyncContext, it calls
 * updateCustomerDetails on the calling thread. It then uses uiThread to pass the Outcome's error
 * or value to the handler.
 */
package app.ui;

import au.com.dorvevik.android.data.kyc.service.model.UpdateKYCCustomerDetailsRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class UpdateKycAction extends Lambda implements Function1 {
    private KycUpdateRepository repository;
    private UpdateKYCCustomerDetailsRequest request;
    private ResultHandler<String, Object> handler;

    public UpdateKycAction(KycUpdateRepository repository, UpdateKYCCustomerDetailsRequest request, ResultHandler<String, Object> handler) {
        // Arity 1 matches the single AnkoAsyncContext argument.
        super(1);
        this.repository = repository;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1) {
        AnkoAsyncContext it = (AnkoAsyncContext) p1;
        Intrinsics.checkNotNull(it, "");
        // Runs synchronously inside invoke, before any UI work is scheduled.
        Outcome<String, Object> result = repository.api.updateCustomerDetails(request);
        // Hands the result to the handler once the receiver is available again
        AsyncKt.uiThread(it, (Function1) target -> {
            Intrinsics.checkNotNull((KycUpdateRepository) target, "");
            // An Outcome that is neither Error nor Value reaches neither callback.
            if (result instanceof Outcome.Error) {
                ((ResultHandler) handler).onError(((Outcome.Error) result).error);
            } else if (result instanceof Outcome.Value) {
                handler.onSuccess(((Outcome.Value) result).value);
            }
            return Unit.INSTANCE;
        });
        // The returned Unit carries no result; the outcome reaches callers only through the
        // handler.
        return Unit.INSTANCE;
    }
}
