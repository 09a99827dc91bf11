/*
 * Dagger factory that builds a new StatementRepository on each get(), from the FileStorage and
 * ApiService its two providers supply at that moment. The constructor is private, so create() is
 * the only way to obtain one.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StatementRepositoryFactory implements Factory {

	private final Provider<FileStorage> fileStorageProvider;

	private final Provider<ApiService> apiServiceProvider;

	private StatementRepositoryFactory(Provider<FileStorage> fileStorageProvider, Provider<ApiService> apiServiceProvider) {
		this.fileStorageProvider = fileStorageProvider;
		this.apiServiceProvider = apiServiceProvider;
	}

	@Override
	public final Object get() {
		// Storage is fetched before the service, matching the repository constructor's argument
		// order.
		FileStorage p1 = this.fileStorageProvider.get();
		ApiService p2 = this.apiServiceProvider.get();
		return new StatementRepository(p1, p2);
	}

	public static StatementRepositoryFactory create(Provider<FileStorage> fileStorageProvider, Provider<ApiService> apiServiceProvider) {
		return new StatementRepositoryFactory(fileStorageProvider, apiServiceProvider);
	}
}
