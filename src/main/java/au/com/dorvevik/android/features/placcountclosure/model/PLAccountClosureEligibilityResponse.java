/*
 * Holds the account-closure eligibility rules read from JSON. It reduces them to one upper-cased
 * code naming the highest-priority rule marked eligible, or to null when there is none.
 */
package au.com.dorvevik.android.features.placcountclosure.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PLAccountClosureEligibilityResponse extends GenericRes<Object> {
    /**
     * Gson fills this list from the EligibilityRules key of the response JSON.
     */
    @SerializedName("EligibilityRules")
    private final List<PLAccountClosureEligibilityRule> eligibilityRules;

    public PLAccountClosureEligibilityResponse(final List<PLAccountClosureEligibilityRule> eligibilityRules) {
        this.eligibilityRules = eligibilityRules;
    }

    public final List<PLAccountClosureEligibilityRule> getEligibilityRules() {
        return eligibilityRules;
    }

    public final String errorCode() {
        if (eligibilityRules == null || eligibilityRules.isEmpty()) {
            return null;
        }
        Intrinsics.checkNotNull(eligibilityRules);
        PLAccountClosureEligibilityRule firstRule = null;
        for (final PLAccountClosureEligibilityRule ele : eligibilityRules) {
            // Rules whose getEligible() is false are skipped and can never supply the code.
            if (!ele.getEligible()) {
                continue;
            }
            // A rule replaces the current pick only with a strictly higher priority, starting from
            // 0. For example, priorities 2, 5, 5 pick the first 5, and rules at 0 or below are
            // never chosen.
            if (ele.priority() > (firstRule != null ? firstRule.priority() : 0)) {
                firstRule = ele;
            }
        }
        if (firstRule != null) {
            final String errorCode = firstRule.getDisplayName().toUpperCase();
            Intrinsics.checkExpressionValueIsNotNull(errorCode, "");
            return errorCode;
        }
        return null;
    }
}
