/*
 * Extends SecurityCodeBaseActivity with card push provisioning. When the lazily created
 * CardProvisioningViewModel publishes non-null params, the activity starts a token renewal and
 * passes the params to the injected CardPolicy for push tokenization. Activity results with
 * request code 10012 feed the view model's token check. A session timeout while provisioning is
 * STARTED triggers a token listing.
 */
package au.com.dorvevik.android.wallet.ui.screens.otp;

import android.content.Intent;
import android.os.Bundle;

import au.com.dorvevik.android.wallet.ui.screens.otp.model.PushProvisionState;

import app.ui.TokenRenewListener;
import app.ui.TokenRenewTask;
import app.ui.AutoLogoutManager;
import app.ui.SessionTimeoutListener;
import app.ui.SecurityCodeBaseActivity;
import app.ui.CardProvisioningViewModel;
import app.ui.TokenListCallback;
import app.ui.OtpViewModelBase;
import app.ui.CardPolicy;
import kotlin.Lazy;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.LazyKt;

public final class CardProvisioningSecurityCodeActivity extends SecurityCodeBaseActivity implements SessionTimeoutListener {
    /**
     * Set by field injection; if it is still unset when params arrive, the observer throws
     * UninitializedPropertyAccessException instead of calling pushTokenize.
     */
    @Inject
    public CardPolicy walletClient;
    private final Lazy viewModel;
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Exposes the lazy view model under the base class's OtpViewModelBase type, so the first call
     * here or in observeViewModel creates it.
     */
    @Override
    public final OtpViewModelBase viewModel() {
        return (OtpViewModelBase) viewModel.getValue();
    }

    public CardProvisioningSecurityCodeActivity() {
        // Creates the view model lazily through the activity's view model factory
        final class ViewModelInitializer extends Lambda<CardProvisioningViewModel> implements Function0<CardProvisioningViewModel> {
            private CardProvisioningSecurityCodeActivity activity;

            @Override
            public CardProvisioningViewModel invoke() {
                // ViewModelProvider returns the instance already held in this activity's
                // ViewModelStore for this class, so later accesses reuse one view model. The
                // factory is used only when the store holds none.
                ViewModel vm = new ViewModelProvider((ViewModelStoreOwner) activity, (ViewModelProvider.Factory) activity.getViewModelFactory()).get(CardProvisioningViewModel.class);
                Intrinsics.checkNotNullExpressionValue(vm, "");
                return (CardProvisioningViewModel) vm;
            }

            ViewModelInitializer(CardProvisioningSecurityCodeActivity provisioningSecurityCodeActivity) {
                super(0);
                activity = provisioningSecurityCodeActivity;
            }
        }
        Function0 initializer = new ViewModelInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "");
        viewModel =  LazyKt.lazy(initializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After super.onCreate, this points the inherited timer's sessionTimeoutListener at this
        // activity.
        AutoLogoutManager mSecurityTimer = this.mSecurityTimer;
        SessionTimeoutListener sessionTimeoutListener = this;
        Intrinsics.checkNotNullParameter(sessionTimeoutListener, "");
        mSecurityTimer.sessionTimeoutListener = sessionTimeoutListener;
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ((CardProvisioningViewModel) viewModel.getValue()).paramsLiveData.observe(this, (params) -> {
            Intrinsics.checkNotNullParameter(this, "");
            // Null params are ignored. Each non-null emission starts a new TokenRenewTask, with
            // this activity as its listener, before pushTokenize receives the params.
            if (params != null) {
                TokenRenewTask tokenRenewTask = new TokenRenewTask(this.tokenManagementHelper, (TokenRenewListener) CardProvisioningSecurityCodeActivity.this);
                tokenRenewTask.execute(new Void[0]);
                CardPolicy walletClient2 = walletClient;
                if (walletClient2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    walletClient2 = null;
                }
                walletClient2.pushTokenize((AppCompatActivity) CardProvisioningSecurityCodeActivity.this, params);
            }
        });
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 10012 is handled. checkTokens gets true when the result code equals
        // RESULT_CANCELED and false for any other code, such as RESULT_OK.
        if (i == 10012) {
            ((CardProvisioningViewModel) viewModel.getValue()).checkTokens(i2 == RESULT_CANCELED);
        }
    }

    @Override
    public final void onTimeout() {
        CardProvisioningViewModel provisioningViewModel = (CardProvisioningViewModel) viewModel.getValue();
        PushProvisionState provisionState = provisioningViewModel.pushProvisionState;
        // A null state or any state other than STARTED does nothing. For STARTED, the card policy
        // lists tokens with a TokenListCallback bound to the same view model.
        if (provisionState != null) {
            if (provisionState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                provisionState = null;
            }
            if (Intrinsics.areEqual((Object) provisionState, (Object) PushProvisionState.STARTED.INSTANCE)) {
                provisioningViewModel.getCardPolicy().listTokens((Function1) new TokenListCallback(provisioningViewModel));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Opens the SMS code step of Google Pay provisioning for the account; the consent screen gets
     * the outcome under its request code 100.
     */
    public static void startForResult(android.app.Activity activity, String accountNumber) {
        // The account number travels as the "security_code_data" string extra.
        Intent intent = new Intent(activity, CardProvisioningSecurityCodeActivity.class);
        intent.putExtra("security_code_data", accountNumber);
        activity.startActivityForResult(intent, 100);
    }
}
