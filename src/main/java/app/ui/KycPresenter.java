/*
 * Holds what the KYC prompt flow needs (account API, feature toggles, account interactor, UI
 * mapper and analytics tracker) plus the view that results are shown on. The static accessors let
 * listeners in this package, such as the status and PayID eligibility listeners, reach the private
 * fields. The listeners call back into the view only when it is set.
 */
package app.ui;

import au.com.dorvevik.android.data.kyc.service.model.ApiSelfServiceDetails;
import au.com.dorvevik.android.features.account.AccountInteractor;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class KycPresenter {
    private final AccountApi accountApi;

    private final FeaturesToggle featuresToggle;

    public final AccountInteractor accountInteractor;

    private final KycUiMapper uiMapper;

    public final AnalyticsTracker analyticsTracker;

    /**
     * Null until a screen assigns it; code that calls the view must check for null first.
     */
    public KycView view;

    @Inject
    public KycPresenter(AccountApi accountApi, FeaturesToggle featuresToggle, AccountInteractor accountInteractor, KycUiMapper uiMapper, AnalyticsTracker analyticsTracker) {
        super();
        Intrinsics.checkNotNull(accountApi, "");
        Intrinsics.checkNotNull(featuresToggle, "");
        Intrinsics.checkNotNull(accountInteractor, "");
        Intrinsics.checkNotNull(uiMapper, "");
        Intrinsics.checkNotNull(analyticsTracker, "");
        this.accountApi = accountApi;
        this.featuresToggle = featuresToggle;
        this.accountInteractor = accountInteractor;
        this.uiMapper = uiMapper;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Static accessors that return each field as it is; the listeners use them instead of reading
     * private fields.
     */
    public static final KycUiMapper access$getUiMapper$p(KycPresenter $this) {
        return $this.uiMapper;
    }

    public static final AccountApi access$getAccountApi$p(KycPresenter $this) {
        return $this.accountApi;
    }

    public static final AnalyticsTracker access$getAnalyticsTracker$p(KycPresenter $this) {
        return $this.analyticsTracker;
    }

    public static final AccountInteractor access$getAccountInteractor$p(KycPresenter $this) {
        return $this.accountInteractor;
    }

    public static final KycView access$getView$p(KycPresenter $this) {
        return $this.view;
    }

    /**
     * Converts the due date from the dd_MMM_yyyy pattern to dd_MMMM_yyyy, so the month changes
     * from its short name to its full name; details must not be null, and a null conversion result
     * throws.
     */
    public static final String formatDueDate(ApiSelfServiceDetails details) {
        String str = Formatting.convertDateFormat(details.getDueDate(), Formatting.DateFormatPattern.dd_MMM_yyyy, Formatting.DateFormatPattern.dd_MMMM_yyyy);
        Intrinsics.checkNotNullExpressionValue(str, "");
        return str;
    }

    public static final class KycPresenterMarker {
        private KycPresenterMarker() {}

        public KycPresenterMarker(byte byte1) {
            this();
        }
    }

    static {
        byte byte1 = 0;
        new KycPresenterMarker(byte1);
    }

    /** The dashboard's name for the tracker. */
    public final AnalyticsTracker getAnalytics() {
        return analyticsTracker;
    }

    /** Listens to the request that puts the customer-details prompt off; its reply needs nothing done. */
    public static final class SnoozeListener extends SimpleTaskListener<Object> {
    }
}
