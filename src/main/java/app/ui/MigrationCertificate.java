/*
 * Holds the HttpClient supplied by injection. The Kotlin intrinsic throws if the client is null.
 */
package app.ui;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationCertificate {

    public final HttpClient httpClient;

    @Inject
    public MigrationCertificate(HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "");
        this.httpClient = httpClient;
    }
}
