/*
 * Runnable that merges newly loaded accounts into the activity's list, applies any card details
 * from the response, and redraws. Besides the account merge, it reads a CardsDetailResponse from
 * res and passes a non-empty card list to the card helper. It then refreshes accounts, runs a
 * follow-up activity step whatever lastAction holds, and starts an EligibleAccountsTask.
 */
package au.com.dorvevik.android.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.CardsDetailResponse;

import java.util.ArrayList;

import app.ui.EligibleAccountsTask;

final class AccountActivity$20 implements Runnable {
    private AccountActivity activity;
    private ArrayList newAccounts;
    private GenericRes res;

    AccountActivity$20(AccountActivity accountActivity, ArrayList arrayList, GenericRes genericRes) {
        this.activity = accountActivity;
        this.newAccounts = arrayList;
        this.res = genericRes;
    }

    @Override
    public final void run() {
        AccountStatusModel.mergeDataForAccountDetail(this.activity.accounts, this.newAccounts, ((BaseActionBarActivity) this.activity).mDB);
        GenericRes genericRes = this.res;
        // A null response or payload skips the card update; otherwise the payload is cast to
        // CardsDetailResponse and any other type throws ClassCastException.
        if (!(genericRes == null || genericRes.getResponse() == null)) {
            ArrayList<CardsDetailModel> cards = ((CardsDetailResponse) this.res.getResponse()).getCards();
            // Null or empty card lists are skipped, so updateCards is only called with at least
            // one card.
            if (cards != null && cards.size() > 0) {
                this.activity.cardHelper.updateCards(cards);
            }
        }
        this.activity.refreshAccounts(true);
        AccountActivity.access$6800(this.activity);
        new EligibleAccountsTask(this.activity.addressBookHelper).runTask(new Void[0]);
    }
}
