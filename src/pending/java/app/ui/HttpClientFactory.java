package app.ui;

import au.com.dorvevik.android.data.service.model.HttpConfig;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.Util;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Builds the HTTP client from a fresh builder on each invoke, with the client-certificate socket
 * factory, the key store's trust manager and an allowlist hostname verifier.
 */
final class HttpClientFactory extends Lambda implements Function0
{
    private ServiceHandler serviceHandler;
    private ServiceLocator serviceLocator;
    private CertificateKeyStore certificateKeyStore;
    private AccountLabels accountLabels;

    @Override
    public final Object invoke() {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Both timeouts come from the same config value, read as seconds; a value of 30 gives 30
        // seconds for each.
        final long timeout = HttpConfig.HTTPTimeOut.TIME_OUT_VAR.toInt();
        final TimeUnit timeoutUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeoutUnit, "");
        okHttpClientBuilder.onPostMessage = Util.checkDuration("timeout", timeout, timeoutUnit);
        final long otherTimeout = HttpConfig.HTTPTimeOut.TIME_OUT_VAR.toInt();
        final TimeUnit otherTimeoutUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(otherTimeoutUnit, "");
        okHttpClientBuilder.newSessionWithExtras = Util.checkDuration("timeout", otherTimeout, otherTimeoutUnit);
        // serviceHandler is the only interceptor appended here.
        final Interceptor interceptor = this.serviceHandler;
        Intrinsics.checkNotNullParameter(interceptor, "");
        ((Collection) okHttpClientBuilder.newSession).add(interceptor);
        final SSLSocketFactory sslSocketFactory = ((ClientCertSslContext) this.serviceLocator.sslConfig.ICustomTabsCallback())
                .getSslContext().getSocketFactory();
        Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "");
        final X509TrustManager trustManager = this.certificateKeyStore.getTrustManager();
        Intrinsics.checkNotNullExpressionValue(trustManager, "");
        Intrinsics.checkNotNullParameter(sslSocketFactory, "");
        Intrinsics.checkNotNullParameter(trustManager, "");
        // Compare before the assignments that follow: updateVisuals is cleared when either the
        // socket factory or the trust manager differs from the builder's current value, so
        // swapping these lines would make the check always match.
        if (!Intrinsics.areEqual(sslSocketFactory, okHttpClientBuilder.warmup) || !Intrinsics.areEqual(trustManager, okHttpClientBuilder.validateRelationship)) {
            okHttpClientBuilder.updateVisuals = null;
        }
        okHttpClientBuilder.warmup = sslSocketFactory;
        final CertificateChainCleaner.c companion = CertificateChainCleaner.onNavigationEvent;
        Intrinsics.checkNotNullParameter(trustManager, "");
        final Platform.b platformCompanion = Platform.extraCallbackWithResult;
        // Set alongside validateRelationship so both derive from the same trust manager.
        okHttpClientBuilder.extraCallbackWithResult = Platform.ICustomTabsCallback$Stub().ICustomTabsCallback(trustManager);
        okHttpClientBuilder.validateRelationship = trustManager;
        final HostnameVerifier hostnameVerifier = (HostnameVerifier) new AllowlistHostnameVerifier(this.accountLabels.allowlist);
        Intrinsics.checkNotNullParameter(hostnameVerifier, "");
        // Same compare-then-assign rule: a verifier differing from the current one clears
        // updateVisuals.
        if (!Intrinsics.areEqual(hostnameVerifier, okHttpClientBuilder.setDefaultImpl)) {
            okHttpClientBuilder.updateVisuals = null;
        }
        okHttpClientBuilder.setDefaultImpl = hostnameVerifier;
        return new OkHttpClient(okHttpClientBuilder);
    }

    HttpClientFactory(final ServiceHandler serviceHandler, final ServiceLocator serviceLocator, final CertificateKeyStore certificateKeyStore, final AccountLabels accountLabels) {
        this.serviceHandler = serviceHandler;
        this.serviceLocator = serviceLocator;
        this.certificateKeyStore = certificateKeyStore;
        this.accountLabels = accountLabels;
        super(0);
    }
}
