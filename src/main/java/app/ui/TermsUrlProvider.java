/*
 * Builds the full terms URL from the cached terms file model. It also exposes the data source and
 * account store that the terms screen uses to load and cache that model.
 */
package app.ui;

import au.com.dorvevik.android.model.PDFFileModel;

import javax.inject.Inject;

public final class TermsUrlProvider {

    final TermsDataSource termsDataSource;
    final AccountApi accountApi;
    private final String termsBaseUrl;

    @Inject
    public TermsUrlProvider(AccountApi accountApi, TermsDataSource termsDataSource, HttpClient httpClient) {
        this.accountApi = accountApi;
        this.termsDataSource = termsDataSource;
        // The base URL is captured once here. getTermsUrl returns null until a terms model is
        // cached.
        this.termsBaseUrl = httpClient.getBaseUrl();
    }

    public final String getTermsUrl() {
        PDFFileModel pdfFileModel = accountApi.getPdfFile();

        if (pdfFileModel != null) {
            return termsBaseUrl + pdfFileModel.getPayidTermsofuseUrl();
        }

        return null;
    }
}
