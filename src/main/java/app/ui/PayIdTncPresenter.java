package app.ui;

import javax.inject.Inject;

/**
 * Fields stay package-visible because PayIdTncFragment reads them directly, including from its
 * link's click handler.
 */
public final class PayIdTncPresenter extends PresenterHolder<PayIdDetailsContract.PayIdDetailsView> {

    ResourceResolver resourceResolver;
    TermsUrlProvider termsUrlProvider;

    @Inject
    public PayIdTncPresenter(ResourceResolver resourceResolver, TermsUrlProvider termsUrlProvider) {
        this.resourceResolver = resourceResolver;
        this.termsUrlProvider = termsUrlProvider;
    }

    // Shows the terms link when a view is attached and the url is known
    void onTermsUrlLoaded(String termsUrl) {
        if (view != null && termsUrl != null) {
            view.showTermsLink(termsUrl);
        }
    }
}
