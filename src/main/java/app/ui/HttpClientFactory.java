/*
 * Builds the OkHttpClient cached by ServiceLocator's httpClient holder, which runs this
 * initializer on first read. It sets equal connect and read timeouts in seconds and adds the
 * ServiceHandler as an interceptor. It installs a TLS socket factory from the locator's sslConfig
 * holder, paired with the key store's trust manager, and swaps in an allowlist hostname verifier.
 * Running it forces sslConfig to be computed first.
 */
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
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

final class HttpClientFactory extends Lambda implements Function0
{
    private ServiceHandler serviceHandler;
    private ServiceLocator serviceLocator;
    private CertificateKeyStore certificateKeyStore;
    private AccountLabels accountLabels;

    @Override
    public final Object invoke() {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // The same HttpConfig value serves as both connect and read timeout; OkHttp treats 0 as no
        // timeout and rejects a negative value.
        final long timeout = HttpConfig.HTTPTimeOut.TIME_OUT_VAR.toInt();
        final TimeUnit timeoutUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeoutUnit, "");
        okHttpClientBuilder.connectTimeout(timeout, timeoutUnit);
        final long otherTimeout = HttpConfig.HTTPTimeOut.TIME_OUT_VAR.toInt();
        final TimeUnit otherTimeoutUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(otherTimeoutUnit, "");
        okHttpClientBuilder.readTimeout(otherTimeout, otherTimeoutUnit);
        // Added to interceptors() rather than networkInterceptors(), so OkHttp runs it once per
        // call, before redirects and retries.
        final Interceptor interceptor = this.serviceHandler;
        Intrinsics.checkNotNullParameter(interceptor, "");
        ((Collection) okHttpClientBuilder.interceptors()).add(interceptor);
        // Reading sslConfig here runs SslConfigFactory on first use; if that throws, the exception
        // surfaces from this build, and the next read of httpClient tries again.
        final SSLSocketFactory sslSocketFactory = ((ClientCertSslContext) this.serviceLocator.sslConfig.getValue())
                .getSslContext().getSocketFactory();
        Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "");
        final X509TrustManager trustManager = this.certificateKeyStore.getTrustManager();
        Intrinsics.checkNotNullExpressionValue(trustManager, "");
        Intrinsics.checkNotNullParameter(sslSocketFactory, "");
        Intrinsics.checkNotNullParameter(trustManager, "");
        okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        // Replaces OkHttp's default host check for every connection this client opens.
        final HostnameVerifier hostnameVerifier = (HostnameVerifier) new HostnameAllowlistVerifier(this.accountLabels.allowlist);
        Intrinsics.checkNotNullParameter(hostnameVerifier, "");
        okHttpClientBuilder.hostnameVerifier(hostnameVerifier);
        return okHttpClientBuilder.build();
    }

    HttpClientFactory(final ServiceHandler serviceHandler, final ServiceLocator serviceLocator, final CertificateKeyStore certificateKeyStore, final AccountLabels accountLabels) {
        super(0);
        this.serviceHandler = serviceHandler;
        this.serviceLocator = serviceLocator;
        this.certificateKeyStore = certificateKeyStore;
        this.accountLabels = accountLabels;
    }
}
