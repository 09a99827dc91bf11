package app.ui;

import javax.inject.Inject;

import app.ui.aaQ;

public final class MigrationCertificate {

    /**
     * Assigned once at construction and never replaced.
     */
    public final HttpClient httpClient;

    @Inject
    public MigrationCertificate(HttpClient httpClient) {
        aaQ.extraCallback(httpClient, "");
        this.httpClient = httpClient;
    }
}
