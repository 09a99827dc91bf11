/*
 * Dagger factory whose get() builds a new CardUpdatePresenter from a CardUpdateApi and a
 * NetworkPrecondition, asking both providers for their values again on each call. The constructor
 * is private, so create() is the public way to make one. The two providers are its only state.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardUpdatePresenterFactory implements Factory {
  private final Provider<CardUpdateApi> cardUpdateApiProvider;

  private final Provider<NetworkPrecondition> networkPreconditionProvider;

  private CardUpdatePresenterFactory(Provider<CardUpdateApi> cardUpdateApiProvider,
      Provider<NetworkPrecondition> networkPreconditionProvider) {
    this.cardUpdateApiProvider = cardUpdateApiProvider;
    this.networkPreconditionProvider = networkPreconditionProvider;
  }

  @Override
  public final Object get() {
    // Arguments go in the order the CardUpdatePresenter constructor takes them: the API first,
    // then the precondition.
    return new CardUpdatePresenter(cardUpdateApiProvider.get(), networkPreconditionProvider.get());
  }

  public static CardUpdatePresenterFactory create(Provider<CardUpdateApi> cardUpdateApiProvider,
      Provider<NetworkPrecondition> networkPreconditionProvider) {
    return new CardUpdatePresenterFactory(cardUpdateApiProvider, networkPreconditionProvider);
  }
}
