/*
 * Binds GenericRes to RewardResponse, giving reward responses a concrete type.
 */
package au.com.dorvevik.android.data.account.reward.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ApiRewardResponse extends GenericRes<RewardResponse> {
}
