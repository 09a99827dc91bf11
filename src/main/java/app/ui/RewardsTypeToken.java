/*
 * Gives getRewardDetails the type GenericRes<RewardResponse>, which it passes to GenericTask's
 * setTypeToken for reading the rewards reply.
 */
package app.ui;

import au.com.dorvevik.android.data.account.reward.model.RewardResponse;
import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class RewardsTypeToken extends TypeToken<GenericRes<RewardResponse>> {
    private AccountSessionHolder holder;

    public RewardsTypeToken(AccountSessionHolder accountSessionHolder) {
        this.holder = accountSessionHolder;
    }
}
