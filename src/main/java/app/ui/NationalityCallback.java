/*
 * Turns a submit result into a NationalityViewEvent for the presenter's event handler: a success
 * message read from the string resources, or an error code on failure. Nothing is sent while the
 * presenter has no handler.
 */
package app.ui;

import au.com.dorvevik.android.features.kyc.ui.nationality.model.NationalityViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class NationalityCallback implements ResultHandler {

    private NationalityPresenter presenter;

    public NationalityCallback(final NationalityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        final NationalityEventHandler eventHandler = NationalityPresenter.getEventHandler(presenter);
        if (eventHandler != null) {
            final String message = NationalityPresenter.getResourceResolver(presenter).
                    getString(2131886736);
            eventHandler.onEvent(new NationalityViewEvent.SubmitSuccess(message));
        }
    }

    @Override
    public final void onFailure(Object error) {
        // The cast throws ClassCastException for an error that is not a String, and the check
        // throws for null, both before any event is sent.
        Intrinsics.checkNotNull((String) error, "");
        final NationalityEventHandler eventHandler = NationalityPresenter.getEventHandler(presenter);
        if (eventHandler != null) {
            eventHandler.onEvent(new NationalityViewEvent.SubmitError("E80"));
        }
    }

    @Override
    public final void onComplete() {
        Intrinsics.checkNotNull(this, "");
    }
}
