package au.com.dorvevik.android.of;

import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.PermissionChecker;
import app.ui.PortfolioRepository;
import app.ui.StatementsNavigator;
import app.ui.We;
import app.ui.Wi;
import app.ui.Yr;

/**
 * Sets the injected fields of AddCardholdersActivity from the seven providers passed in. Each
 * provider is asked for a value once per injectMembers call.
 */
public final class AddCardholdersActivity_MembersInjector implements We<AddCardholdersActivity> {
    private final Yr<Wi<Object>> androidInjectorProvider;

    private final Yr<AccountApi> mDBProvider;

    private final Yr<StatementsNavigator> navigatorProvider;

    private final Yr<PermissionChecker> permissionHelperProvider;

    private final Yr<TokenManagementHelper> tokenManagementHelperProvider;

    private final Yr<AutoLogoutManager> mSecurityTimerProvider;

    private final Yr<PortfolioRepository> accountHelperProvider;

    public AddCardholdersActivity_MembersInjector(Yr<Wi<Object>> androidInjectorProvider,
                                                  Yr<AccountApi> mDBProvider,
                                                  Yr<StatementsNavigator> navigatorProvider,
                                                  Yr<PermissionChecker> permissionHelperProvider,
                                                  Yr<TokenManagementHelper> tokenManagementHelperProvider,
                                                  Yr<AutoLogoutManager> mSecurityTimerProvider,
                                                  Yr<PortfolioRepository> accountHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mDBProvider = mDBProvider;
        this.navigatorProvider = navigatorProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.tokenManagementHelperProvider = tokenManagementHelperProvider;
        this.mSecurityTimerProvider = mSecurityTimerProvider;
        this.accountHelperProvider = accountHelperProvider;
    }

    /**
     * Does the same as the constructor. The providers are only stored here and are not called
     * until injectMembers.
     */
    public static We<AddCardholdersActivity> create(Yr<Wi<Object>>
                                                            androidInjectorProvider,
                                                    Yr<AccountApi> mDBProvider,
                                                    Yr<StatementsNavigator> navigatorProvider,
                                                    Yr<PermissionChecker> permissionHelperProvider,
                                                    Yr<TokenManagementHelper> tokenManagementHelperProvider,
                                                    Yr<AutoLogoutManager> mSecurityTimerProvider,
                                                    Yr<PortfolioRepository> accountHelperProvider) {
        return new AddCardholdersActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider,
                permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, accountHelperProvider);
    }

    @Override
    public void injectMembers(AddCardholdersActivity instance) {
        // The base-activity fields are set first: navigator and permission helper go through
        // BaseActivityInjector. accountHelper is set last. No value is checked for null.
        instance.androidInjector = androidInjectorProvider.get();

        instance.mDB = mDBProvider.get();

        BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());

        BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());

        instance.tokenManagementHelper = tokenManagementHelperProvider.get();

        instance.mSecurityTimer = mSecurityTimerProvider.get();

        injectAccountHelper(instance, accountHelperProvider.get());
    }

    /**
     * Static, so accountHelper can be set on its own without the other providers.
     */
    public static void injectAccountHelper(AddCardholdersActivity instance, PortfolioRepository accountHelper) {
        instance.accountHelper = accountHelper;
    }
}
