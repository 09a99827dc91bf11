/*
 * Captures the full generic type GenericRes<RewardResponse> for Gson, so getType() on an instance
 * describes a reply carrying a rewards payload.
 */
package app.ui;

import au.com.dorvevik.android.data.account.reward.model.RewardResponse;
import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

public final class RewardResponseType extends TypeToken<GenericRes<RewardResponse>> {
    private InterestRepository repository;

    public RewardResponseType(InterestRepository interestRepository) {
        this.repository = interestRepository;
    }
}
