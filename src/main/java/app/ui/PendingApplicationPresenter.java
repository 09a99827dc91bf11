/*
 * Requests an auth code for a pending application through ApiService, running the call through
 * ApiViewModel.request under the AUTHCODE event type. It also builds the secure banking web
 * address that carries such a code.
 */
package app.ui;

import android.net.Uri;

import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationEventType;
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationsRequest;

import java.net.MalformedURLException;
import java.net.URL;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class PendingApplicationPresenter extends ApiViewModel {
    public final ApiService apiService;

    @Inject
    public PendingApplicationPresenter(ApiService apiService, NetworkPrecondition networkPrecondition, @Named("io") Scheduler ioScheduler, @Named("ui") Scheduler uiScheduler) {
        super(networkPrecondition, ioScheduler, uiScheduler);
        Intrinsics.checkNotNull(apiService, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        this.apiService = apiService;
    }

    /**
     * Keeps only the protocol and host of the client's base URL, so any port or path on it is
     * dropped. The result is that origin plus the securebanking path, with authcode and
     * IdentityProvider=Ping added as query parameters that Uri.Builder encodes. If the base URL
     * cannot be parsed, the error is reported and the method returns null, so callers must handle
     * null.
     */
    public static String buildAuthCodeUrl(HttpClient httpClient, String authCode) {
        Intrinsics.checkNotNull(httpClient, "");
        Intrinsics.checkNotNull(authCode, "");
        try {
            URL url = new URL(httpClient.getBaseUrl());
            return new Uri.Builder().scheme(url.getProtocol()).authority(url.getHost()).appendPath("securebanking").appendQueryParameter("authcode", authCode).appendQueryParameter("IdentityProvider", "Ping").build().toString();
        } catch (MalformedURLException e) {
            ErrorReporter.reportError();
            return null;
        }
    }

    public final void requestAuthCode(PendingApplication pendingApplication, boolean z) {
        Intrinsics.checkNotNull(pendingApplication, "");
        // Sends the application's auth code data as its toString text, together with a fixed
        // channel constant; the boolean is passed to request unchanged.
        request(this.apiService.createAuthCode(new PendingApplicationsRequest.AuthCodeRequest(pendingApplication.toAuthCodeData().toString(), PendingApplicationsRequest.OO_PL_Mobile_Apply_Ping)), (ActionType) PendingApplicationEventType.AUTHCODE, z);
    }

    /** The dashboard's names for the service and for buildAuthCodeUrl. */
    public final ApiService getApi() {
        return apiService;
    }
}
