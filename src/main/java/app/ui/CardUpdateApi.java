/*
 * Injectable holder that exposes an ApiService in a public field; the constructor throws if it is
 * null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * Holds the injected {@link ApiService}.
 */

public final class CardUpdateApi {

    public final ApiService apiService;

    @Inject
    public CardUpdateApi(ApiService apiService) {
        Intrinsics.checkParameterIsNotNull(apiService, "");
        this.apiService = apiService;

    }
}
