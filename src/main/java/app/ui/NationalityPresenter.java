/*
 * Holds the nationality screen's injected repository, tracker, mapper and resource resolver, plus
 * mutable state: the chosen country, the screen model and an event handler. The country starts as
 * a new CountryModel, while the model and handler stay null until set. NationalityCallback reads
 * the handler and resolver through the static accessors, so it sends nothing until eventHandler is
 * assigned.
 */
package app.ui;

import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper;
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class NationalityPresenter {

    public final ResourceResolver resourceResolver;
    public final AnalyticsTracker analyticsTracker;
    public final KycUpdateRepository repository;
    public final KycUiMapper mapper;

    public CountryModel countryModel;
    public NationalityUiModel uiModel;
    /**
     * Public and never set in this class, so another component must assign it before callbacks can
     * deliver events.
     */
    public NationalityEventHandler eventHandler;

    static {
        // Creates the companion holder instance
        new ConstructorMarker((byte) 0);
    }

    @Inject
    public NationalityPresenter(KycUpdateRepository repository,
                         AnalyticsTracker omnitureService,
                         KycUiMapper kycUiMapper,
                         ResourceResolver resourceResolver) {

        // Each check throws NullPointerException before any field is set.
        Intrinsics.checkNotNull(repository, "");
        Intrinsics.checkNotNull(omnitureService, "");
        Intrinsics.checkNotNull(kycUiMapper, "");
        Intrinsics.checkNotNull(resourceResolver, "");

        this.repository = repository;
        this.analyticsTracker = omnitureService;
        this.mapper = kycUiMapper;
        this.resourceResolver = resourceResolver;

        this.countryModel = new CountryModel();
    }

    // Accessors used by NationalityCallback
    public static final ResourceResolver getResourceResolver(NationalityPresenter presenter) {
        // A null presenter throws NullPointerException from the field read.
        return presenter.resourceResolver;
    }

    public static final NationalityEventHandler getEventHandler(NationalityPresenter presenter) {
        return presenter.eventHandler;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        public ConstructorMarker(byte b) {
            this();
        }
    }

    // The nationality screen's names for the tracker, the chosen country, the screen's model and
    // the strings.
    public final AnalyticsTracker getTracker() {
        return analyticsTracker;
    }

    public final CountryModel getSelectedCountry() {
        return countryModel;
    }

    public final void setSelectedCountry(CountryModel countryModel) {
        this.countryModel = countryModel;
    }

    public final NationalityUiModel getModel() {
        return uiModel;
    }

    public final void setModel(NationalityUiModel uiModel) {
        this.uiModel = uiModel;
    }
}
