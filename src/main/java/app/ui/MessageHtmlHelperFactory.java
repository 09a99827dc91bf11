/*
 * Dagger factory for MessageHtmlHelper: create() keeps an HttpClient provider, and each get() asks
 * that provider for a client and builds a new helper around it, caching neither.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageHtmlHelperFactory implements Factory {

	private final Provider<HttpClient> httpClientProvider;

	private MessageHtmlHelperFactory(Provider<HttpClient> httpClientProvider) {
		this.httpClientProvider = httpClientProvider;
	}

	@Override
	public final Object get() {
		HttpClient p1 = this.httpClientProvider.get();
		return new MessageHtmlHelper(p1);
	}

	public static MessageHtmlHelperFactory create(Provider<HttpClient> httpClientProvider) {
		return new MessageHtmlHelperFactory(httpClientProvider);
	}
}
