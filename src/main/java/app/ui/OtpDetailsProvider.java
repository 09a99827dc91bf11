/*
 * Dagger factory that, on every get(), asks the WalletDataModule for the resend-OTP mapper and
 * returns it. That mapper turns a Retrofit response wrapping an APIResendOtpModel into a Result of
 * OtpDetails.
 */
package app.ui;

import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel;
import au.com.dorvevik.android.wallet.di.WalletDataModule;
import au.com.dorvevik.android.wallet.domain.model.OtpDetails;

import java.util.Objects;
import dagger.internal.Factory;
import retrofit2.Response;

public final class OtpDetailsProvider implements Factory {
    private final WalletDataModule walletDataModule;

    private OtpDetailsProvider(WalletDataModule walletDataModule) {
        this.walletDataModule = walletDataModule;
    }

    public static OtpDetailsProvider create(WalletDataModule walletDataModule) {
        return new OtpDetailsProvider(walletDataModule);
    }

    @Override
    public final Object get() {
        ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>> mapper = this.walletDataModule.provideResendOtpMapper();
        // A null from the module fails here with a NullPointerException carrying this message, so
        // null never reaches the dependency graph.
        Objects.requireNonNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
