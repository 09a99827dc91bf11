/*
 * Lifecycle observer that, on each emitted value, has the card details activity it was built with
 * refresh itself.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class CardStateObserver implements Observer {
    private CardDetailsActivity activity;

    public CardStateObserver(CardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        // Any emitted value that is not a ChangeEvent makes this cast throw ClassCastException
        // before the refresh runs.
        ChangeEvent event = (ChangeEvent) state;
        // Refreshes the card details screen on every change event.
        CardDetailsActivity.access$refresh(this.activity);
    }
}
