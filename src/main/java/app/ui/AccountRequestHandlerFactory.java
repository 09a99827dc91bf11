/*
 * Builds an AccountRequestHandler on demand for the dependency graph: create stores the use case
 * provider, and each get call pulls a use case from it and wraps it in a new handler, so no
 * instance is cached here.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * [AccountRequestHandlerFactory] Creates an {@link AccountRequestHandler} from the merchant data use case.
 */
public final class AccountRequestHandlerFactory implements Factory {

    private final Provider<MerchantDataUseCase> useCaseProvider;

    private AccountRequestHandlerFactory(
        Provider<MerchantDataUseCase> useCaseProvider
    ) {
        this.useCaseProvider = useCaseProvider;
    }

    public static AccountRequestHandlerFactory create
            (Provider<MerchantDataUseCase> useCaseProvider) {

        return new AccountRequestHandlerFactory(
                useCaseProvider);
    }

    @Override
    public Object get() {

        MerchantDataUseCase useCase = useCaseProvider.get();
        return new AccountRequestHandler(useCase);
    }
}
