/*
 * Handles clicks on the replace-card Next button, acting on the fraud answer it was created with.
 * A yes answer asks the presenter's model to lock the card, a no answer moves on to the next step,
 * and a yes answer for a card already on hold dials the helpline.
 */
package app.ui;

import android.view.View;

final class NextClickListener implements View.OnClickListener {
    private ReplaceCardActivity activity;
    private ReplaceCard.ReplaceCardView.FraudState state;

    NextClickListener(ReplaceCardActivity replaceCardActivity, ReplaceCard.ReplaceCardView.FraudState fraudState) {
        this.activity = replaceCardActivity;
        this.state = fraudState;
    }

    @Override
    public final void onClick(View view) {
        int i;
        if (this.state == ReplaceCard.ReplaceCardView.FraudState.STATE_YES_FRAUD) {
            ReplaceCardPresenter replaceCardPresenter = (ReplaceCardPresenter) this.activity.mPresenter;
            // With no view attached to the presenter, the click does nothing and no lock request
            // is sent.
            if (replaceCardPresenter.view == null) {
                i = 0;
            } else {
                i = 1;
            }
            if (i != 0) {
                // The listener reports the lock result back to this same presenter.
                replaceCardPresenter.model.lockCard(new ReplaceCardListener(replaceCardPresenter));
                return;
            }
            return;
        }
        if (this.state == ReplaceCard.ReplaceCardView.FraudState.STATE_NO_FRAUD) {
            ((ReplaceCardPresenter) this.activity.mPresenter).navigateNext();
        } else if (this.state == ReplaceCard.ReplaceCardView.FraudState.STATE_YES_FRAUD_CARD_ON_HOLD) {
            ((ReplaceCardPresenter) this.activity.mPresenter).view.callHelpline();
        }
    }
}
