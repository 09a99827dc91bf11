/*
 * Supplies CardPolicy to Dagger as a GoogleWalletClient built from the injected navigation use
 * case and account API.
 */
package au.com.dorvevik.android.di.module

import app.ui.AccountApi
import app.ui.AppDispatchers
import app.ui.CardPolicy
import app.ui.NavigationUseCase
import dagger.Provides
import au.com.dorvevik.android.wallet.ui.client.GoogleWalletClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class WalletModule {
    @Provides
    fun provideCardPolicy(
            navigationUseCase: NavigationUseCase,
            accountApi: AccountApi): CardPolicy {

        // Each call builds a new scope on the IO dispatcher, and SupervisorJob stops one failed
        // child job from cancelling the others.
        return GoogleWalletClient(
                navigation = navigationUseCase,
                accountApi = accountApi,
                scope = CoroutineScope(AppDispatchers.getIo() + SupervisorJob())
        )
    }
}
