/*
 * Sends a card reissue request for one account and hashed card on a background executor, using the
 * HTTP client held by the unmasked-client-details base task. Callers set the hashed card number
 * through the fluent builder and the account number through the package field before calling
 * reissue. The outcome reaches the supplied listener.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.card.model.CardReissueRequest;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

public final class CardReissueTask extends UnmaskedClientDetailsTask implements CardReissueContract.Builder {
    private String hashedCardNo;
    AccountApi accountApi;
    /**
     * Package-visible so code in this package can set it; reissue stops early while it is empty.
     */
    String accountNo;

    @Inject
    public CardReissueTask(HttpClient httpClient, AccountApi accountApi) {
        super(httpClient);
        this.accountApi = accountApi;
    }

    @Override
    public final CardReissueContract.Builder withHashedCardNumber(String hashedCardNo) {
        this.hashedCardNo = hashedCardNo;
        return this;
    }

    public final void reissue(GenericTaskListener listener) {
        // If either identifier is empty, the listener gets onError(null) at once and no request is
        // made.
        if (StringUtils.isEmpty(hashedCardNo) || StringUtils.isEmpty(accountNo)) {
            listener.onError(null);
            return;
        }

        CardReissueRequest request = new CardReissueRequest()
                .setAccountNumber(accountNo)
                .setHashedCardNumber(hashedCardNo);

        // The anonymous subclass captures GenericRes as the type the response is parsed into.
        TypeToken<GenericRes> typeToken = new TypeToken<GenericRes>() {};
        new BaseGenericTask(httpClient, listener)
                .setUrl(ApiURL.CARD_RE_ISSUE)
                .setRequest(request)
                .setTypeToken(typeToken.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
