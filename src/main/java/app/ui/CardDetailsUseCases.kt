package app.ui

/*
 * The digital card screens' names for the card details use cases: the card details step-up
 * (NonCancellableCardDetailsAction), sending its SMS code (CardPairModel), authenticating the code
 * (CardDetailsModel) and reading the details with the signature it gives (CardSingleModel).
 */

typealias MultifactorAuthenticationUseCase = NonCancellableCardDetailsAction

typealias MultifactorTokenUseCase = CardPairModel

typealias MultifactorAuthRequestUseCase = CardDetailsModel

typealias CardDetailsUseCase = CardSingleModel
