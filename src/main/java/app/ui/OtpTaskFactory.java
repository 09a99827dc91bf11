/*
 * Holds the injected HTTP client that the PayID OTP tasks are built with.
 */
package app.ui;

import javax.inject.Inject;

public final class OtpTaskFactory {
    final HttpClient httpClient;

    @Inject
    public OtpTaskFactory(HttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
