/*
 * Top-level reward payload holding a Campaign, Rewards and Roundup, read from the Campaign,
 * Rewards and RoundUp keys. Each part sits in a nullable backing field with a raw getter.
 * getCompaign, getRewards and getRoundup return a newly built default object when that part is
 * absent, so callers can reach nested values without checking for null.
 */
package au.com.dorvevik.android.data.account.reward.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardResponse {

    // RewardResponse null safe backing properties
    @SerializedName("Campaign")
    private final Campaign _campaign;

    @SerializedName("Rewards")
    private final Rewards _rewards;

    @SerializedName("RoundUp")
    private final Roundup _roundup;

    public RewardResponse(final Campaign _campaign, final Rewards _rewards, final Roundup _roundup) {
        this._campaign = _campaign;
        this._rewards = _rewards;
        this._roundup = _roundup;
    }

    /**
     * Bits 1, 2 and 4 null the campaign, rewards and roundup arguments; 7 nulls all three, as the
     * no-argument constructor does.
     */
    public RewardResponse(Campaign _campaign, Rewards _rewards, Roundup _roundup, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : _campaign, (i & 2) != 0 ? null : _rewards, (i & 4) != 0 ? null : _roundup);
    }

    public final Campaign get_campaign() {
        return this._campaign;
    }

    public final Rewards get_rewards() {
        return this._rewards;
    }

    public final Roundup get_roundup() {
        return this._roundup;
    }

    public RewardResponse() {
        this(null, null, null, 7, null);
    }

    public final Campaign getCompaign() {
        Campaign campaign = this._campaign;
        // The fallback Campaign in turn gives zeroed months through its own getters.
        return campaign == null ? new Campaign(null, null, 3, null) : campaign;
    }

    public final Rewards getRewards() {
        Rewards rewards = this._rewards;
        // The no-argument constructor gives all 43 arguments their defaults.
        return rewards == null ? new Rewards() : rewards;
    }

    public final Roundup getRoundup() {
        Roundup roundup = this._roundup;
        return roundup == null ? new Roundup(null, null, null, 7, null) : roundup;
    }
}
