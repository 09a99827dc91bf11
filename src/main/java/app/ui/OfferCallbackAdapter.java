/*
 * Result mapper that ignores both the response and the headers and always returns Kotlin's Unit.
 */
package app.ui;

import kotlin.Unit;

public final class OfferCallbackAdapter extends ApiResultMapper {
    @Override
    public final Object map(Object unit, ResponseHeaders offersCallback) {
        return Unit.INSTANCE;
    }
}
