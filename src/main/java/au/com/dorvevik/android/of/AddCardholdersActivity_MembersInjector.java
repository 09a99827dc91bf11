/*
 * Injects dependencies into AddCardholdersActivity using Dagger's MembersInjector contract. The
 * injector keeps one Provider per dependency, fixed at construction. On each injectMembers call it
 * asks every provider for an instance and writes the result into the activity. Some values are
 * written straight into fields and others go through static helpers, either for the base activity
 * classes or for this class. create only forwards its arguments to the constructor. Whether
 * repeated calls share instances depends on the providers, not on this class.
 */
package au.com.dorvevik.android.of;

import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.PermissionChecker;
import app.ui.PortfolioRepository;
import app.ui.StatementsNavigator;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class AddCardholdersActivity_MembersInjector implements MembersInjector<AddCardholdersActivity> {
    /**
     * This supplies the injector the activity uses for dispatching injection; it is applied first
     * in injectMembers.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AccountApi> mDBProvider;

    private final Provider<StatementsNavigator> navigatorProvider;

    private final Provider<PermissionChecker> permissionHelperProvider;

    private final Provider<TokenManagementHelper> tokenManagementHelperProvider;

    private final Provider<AutoLogoutManager> mSecurityTimerProvider;

    private final Provider<PortfolioRepository> accountHelperProvider;

    public AddCardholdersActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                  Provider<AccountApi> mDBProvider,
                                                  Provider<StatementsNavigator> navigatorProvider,
                                                  Provider<PermissionChecker> permissionHelperProvider,
                                                  Provider<TokenManagementHelper> tokenManagementHelperProvider,
                                                  Provider<AutoLogoutManager> mSecurityTimerProvider,
                                                  Provider<PortfolioRepository> accountHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mDBProvider = mDBProvider;
        this.navigatorProvider = navigatorProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.tokenManagementHelperProvider = tokenManagementHelperProvider;
        this.mSecurityTimerProvider = mSecurityTimerProvider;
        this.accountHelperProvider = accountHelperProvider;
    }

    public static MembersInjector<AddCardholdersActivity> create(Provider<DispatchingAndroidInjector<Object>>
                                                            androidInjectorProvider,
                                                    Provider<AccountApi> mDBProvider,
                                                    Provider<StatementsNavigator> navigatorProvider,
                                                    Provider<PermissionChecker> permissionHelperProvider,
                                                    Provider<TokenManagementHelper> tokenManagementHelperProvider,
                                                    Provider<AutoLogoutManager> mSecurityTimerProvider,
                                                    Provider<PortfolioRepository> accountHelperProvider) {
        return new AddCardholdersActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider,
                permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, accountHelperProvider);
    }

    /**
     * Calls get() on every provider each time it runs, so an unscoped provider gives the activity
     * fresh instances on every injection. The Android injector is set first, then the
     * base-activity members, then the activity's own fields.
     */
    @Override
    public void injectMembers(AddCardholdersActivity instance) {
        // Delegated to the dagger.android support helper, which sets the
        // DispatchingAndroidInjector field declared by DaggerAppCompatActivity.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

        // These direct writes need mDB, tokenManagementHelper and mSecurityTimer to be non-private
        // fields visible from this package.
        instance.mDB = mDBProvider.get();

        // The navigator and permission helper are set through BaseActivityInjector helpers instead
        // of direct field writes.
        BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());

        BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());

        instance.tokenManagementHelper = tokenManagementHelperProvider.get();

        instance.mSecurityTimer = mSecurityTimerProvider.get();

        injectAccountHelper(instance, accountHelperProvider.get());
    }

    /**
     * Public and static, so the account helper can be set on an instance without building a whole
     * injector.
     */
    public static void injectAccountHelper(AddCardholdersActivity instance, PortfolioRepository accountHelper) {
        instance.accountHelper = accountHelper;
    }
}
