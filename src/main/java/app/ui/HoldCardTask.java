/*
 * Puts a card on hold or takes it off hold in the background, depending on the public hold flag.
 * It then reports the response and that same flag to a CardHoldListener.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseResponseContract;
import au.com.dorvevik.android.model.HoldUnholdCardResponseStruct;

public final class HoldCardTask extends AsyncTask<String, Void, Object> {
    private CardHoldListener listener;
    /**
     * Set this before execute: true requests a hold, and the default false requests a release.
     */
    public boolean hold = false;
    public CardsRepository cardsRepository;

    @Override
    protected final Object doInBackground(String... params) {
        String[] v = (String[]) params;
        BaseResponseContract res = new HoldUnholdCardResponseStruct();
        // When no repository is set, the task returns this response with Result false and makes no
        // request.
        res.Result = false;
        if (this.cardsRepository != null) {
            if (this.hold) {
                // v[0] is read without a length check, so execute must be given at least one
                // string whenever a repository is set.
                res = this.cardsRepository.updateCardHold(v[0], ApiURL.REQUEST_HOLD_CARD, "Card on Hold");
            } else {
                res = this.cardsRepository.updateCardHold(v[0], ApiURL.REQUEST_UNHOLD_CARD, "Card off Hold");
            }
        }

        return res;
    }

    @Override
    protected final void onPostExecute(Object result) {
        HoldUnholdCardResponseStruct response = (HoldUnholdCardResponseStruct) result;
        this.listener.onHoldCardResult(response, this.hold);
    }

    public HoldCardTask(CardHoldListener listener) {
        this.listener = listener;
    }
}
