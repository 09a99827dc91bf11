/*
 * Contract for the replace-card screen: the view operations that its presenter and listeners call,
 * plus the fraud answers the Next button acts on.
 */
package app.ui;

interface ReplaceCard {
    interface ReplaceCardView extends CardContract.CardView {
        void showSuccess();

        void showError();

        @Override
        void showLoading();

        void callHelpline();

        void showFraudQuestion();

        /**
         * The on-hold variant replaces STATE_YES_FRAUD when the customer had already put the card
         * on hold.
         */
        enum FraudState {
            STATE_YES_FRAUD,
            STATE_NO_FRAUD,
            STATE_YES_FRAUD_CARD_ON_HOLD
        }
    }
}
