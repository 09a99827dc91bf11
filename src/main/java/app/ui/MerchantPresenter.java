package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * [MerchantPresenter] Holds the injected {@link ApiService}.
 * @param apiService The API service.
 */
public final class MerchantPresenter {

    public final ApiService apiService;

    /**
     * Built either by the injector directly or through MerchantPresenterFactory; both supply the
     * ApiService.
     */
    @Inject
    public MerchantPresenter(
        ApiService apiService) {

        Intrinsics.checkNotNull(
            apiService, "");
        this.apiService = apiService;
    }
}
