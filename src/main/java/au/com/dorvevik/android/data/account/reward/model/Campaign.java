/*
 * Holds the current and next month's CampaignMonth, read from the CurrentMonth and NextMonth JSON
 * keys. The raw getters return the fields as stored, which may be null. getCurrentMonth and
 * getNextMonth put an all-zero CampaignMonth in place of null, so callers never receive null from
 * them.
 */
package au.com.dorvevik.android.data.account.reward.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Campaign {

    // Campaign null safe backing properties
    @SerializedName("CurrentMonth")
    private final CampaignMonth _currentMonth;

    @SerializedName("NextMonth")
    private final CampaignMonth _nextMonth;

    public Campaign(final CampaignMonth _currentMonth, final CampaignMonth _nextMonth) {
        this._currentMonth = _currentMonth;
        this._nextMonth = _nextMonth;
    }

    /**
     * Mask bit 1 nulls the first argument and bit 2 the second, and the marker is not read, so
     * mask 3 yields two nulls.
     */
    public Campaign(CampaignMonth _currentMonth, CampaignMonth _nextMonth, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : _currentMonth, (i & 2) != 0 ? null : _nextMonth);
    }

    public final CampaignMonth get_currentMonth() {
        return this._currentMonth;
    }

    public final CampaignMonth get_nextMonth() {
        return this._nextMonth;
    }

    public Campaign() {
        this(null, null, 3, null);
    }

    public final CampaignMonth getCurrentMonth() {
        CampaignMonth campaignMonth = this._currentMonth;
        // A new zeroed instance is built on every call while the field is null, so two calls
        // return different objects.
        return campaignMonth == null ? new CampaignMonth(0.0f, 0.0f, 0, 0.0f, 15, null) : campaignMonth;
    }

    public final CampaignMonth getNextMonth() {
        CampaignMonth campaignMonth = this._nextMonth;
        return campaignMonth == null ? new CampaignMonth(0.0f, 0.0f, 0, 0.0f, 15, null) : campaignMonth;
    }
}
