package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.WG;
import app.ui.Wq;
import app.ui.Yr;

/**
 * This class creates a {@link FaqSearchPresenter} from the providers
 * of all its parameters.
 */

public final class HelpSearchViewModelFactory implements Wq {

    private final Yr<INGApplication> applicationProvider;
    private final Yr<AuthSession> authSessionProvider;
    private final Yr<NetworkPrecondition> networkPreconditionProvider;
    private final Yr<WG> ioSchedulerProvider;
    private final Yr<WG> uiSchedulerProvider;
    private final Yr<AccountApi> accountApiProvider;
    private final Yr<TokenManagementHelper> tokenManagementHelperProvider;

    private HelpSearchViewModelFactory(Yr<INGApplication> applicationProvider, Yr<AuthSession> authSessionProvider, Yr<NetworkPrecondition> networkPreconditionProvider, Yr<WG> ioSchedulerProvider, Yr<WG> uiSchedulerProvider, Yr<AccountApi> accountApiProvider, Yr<TokenManagementHelper> tokenManagementHelperProvider) {
        this.applicationProvider = applicationProvider;
        this.authSessionProvider = authSessionProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.accountApiProvider = accountApiProvider;
        this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    }

    @Override
    public final Object get() {
        INGApplication application = applicationProvider.get();
        AuthSession authSession = authSessionProvider.get();
        NetworkPrecondition networkPrecondition = networkPreconditionProvider.get();
        WG ioScheduler = ioSchedulerProvider.get();
        WG uiScheduler = uiSchedulerProvider.get();
        AccountApi accountApi = accountApiProvider.get();
        TokenManagementHelper tokenManagementHelper = tokenManagementHelperProvider.get();
        return new FaqSearchPresenter(application, authSession, networkPrecondition, ioScheduler, uiScheduler, accountApi, tokenManagementHelper);
    }

    public static HelpSearchViewModelFactory create(Yr<INGApplication> applicationProvider, Yr<AuthSession> authSessionProvider, Yr<NetworkPrecondition> networkPreconditionProvider, Yr<WG> ioSchedulerProvider, Yr<WG> uiSchedulerProvider, Yr<AccountApi> accountApiProvider, Yr<TokenManagementHelper> tokenManagementHelperProvider) {
        return new HelpSearchViewModelFactory(applicationProvider, authSessionProvider, networkPreconditionProvider, ioSchedulerProvider, uiSchedulerProvider, accountApiProvider, tokenManagementHelperProvider);
    }

}
