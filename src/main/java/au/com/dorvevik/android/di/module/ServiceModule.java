/*
 * Exposes seven app-wide singletons, each fetched through its getInstance method and null-checked:
 * portfolio repository, eligible-account manager, HTTP client, RSA encryptor, file storage,
 * certificate key store and sign-on helper. It also builds a new FeaturesToggle from the
 * AccountApi on every call. Most getInstance calls take the injected Context; the RSA encryptor
 * needs none.
 */
package au.com.dorvevik.android.di.module;

import android.content.Context;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.SignOnHelper;

import app.ui.AccountApi;
import app.ui.ApiClient;
import app.ui.CertificateKeyStore;
import app.ui.EligibleAccountManager;
import app.ui.FileStorage;
import app.ui.HttpClient;
import androidx.annotation.Keep;
import app.ui.PortfolioRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RsaEncryptor;

public final class ServiceModule {

    @Keep
    public final PortfolioRepository providePortfolioRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        PortfolioRepository portfolioRepository = PortfolioRepository.getInstance(context);
        Intrinsics.checkNotNull(portfolioRepository, "");
        return portfolioRepository;
    }

    @Keep
    public final EligibleAccountManager provideEligibleAccountManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        EligibleAccountManager eligibleAccountManager = EligibleAccountManager.getInstance(context);
        Intrinsics.checkNotNull(eligibleAccountManager, "");
        return eligibleAccountManager;
    }

    @Keep
    public final HttpClient provideHttpClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        ApiClient apiClient = ApiClient.getInstance(context);
        Intrinsics.checkNotNull(apiClient, "");
        // ApiClient is handed out as HttpClient; the cast throws ClassCastException if it does not
        // implement that interface.
        return (HttpClient) apiClient;
    }

    @Keep
    public final RsaEncryptor provideRsaEncryptor() {
        RsaEncryptor rsaEncryptor = RsaEncryptor.getInstance();
        Intrinsics.checkNotNull(rsaEncryptor, "");
        return rsaEncryptor;
    }

    @Keep
    public final FileStorage provideFileStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        FileStorage fileStorage = FileStorage.getInstance(context);
        // Clears the storage cache each time this method runs. Because the null check comes after
        // this call, a null instance fails here with a plain NullPointerException.
        fileStorage.clearCache();
        Intrinsics.checkNotNull(fileStorage, "");
        return fileStorage;
    }

    @Keep
    public final FeaturesToggle provideFeaturesToggle(AccountApi accountApi) {
        Intrinsics.checkNotNullParameter(accountApi, "");
        // Unlike the other providers here, this constructs a new FeaturesToggle on each call
        // rather than fetching a singleton.
        return new FeaturesToggle(accountApi);
    }

    @Keep
    public final CertificateKeyStore provideCertificateKeyStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        CertificateKeyStore certificateKeyStore = CertificateKeyStore.getInstance(context);
        Intrinsics.checkNotNull(certificateKeyStore, "");
        return certificateKeyStore;
    }

    @Keep
    public final SignOnHelper provideSignOnHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        SignOnHelper helper = SignOnHelper.getInstance(context);
        Intrinsics.checkNotNull(helper, "");
        return helper;
    }
}
