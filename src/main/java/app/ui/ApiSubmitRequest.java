/*
 * Immutable request body whose fields Gson writes under the JSON keys given by @SerializedName,
 * bundling flags, selected support items and a per-account list of support choices. equals,
 * hashCode and toString all cover the same nine fields, so a field added to one should be added to
 * all three.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiSubmitRequest {
    @SerializedName("CovidFlag")
    private final String impactedByCovid;
    @SerializedName("IndustryType")
    private final FinancialSupportItem industryType;
    @SerializedName("EmploymentType")
    private final FinancialSupportItem employmentType;
    /**
     * Serialized under the key Action. The list is stored as passed, so later changes the caller
     * makes to it show up in this request.
     */
    @SerializedName("Action")
    private final List<SupportTypeForAccount> supportOptions;
    @SerializedName("GovernmentAssistanceType")
    private final FinancialSupportItem govtAssistanceType;
    @SerializedName("OccupationType")
    private final FinancialSupportItem occupationType;
    @SerializedName("OtherAssistance")
    private final String otherAssistance;
    @SerializedName("ReasonForImpact")
    private final FinancialSupportItem reasonForImpact;
    @SerializedName("GovernmentAssistanceFlag")
    private final String govtAssistance;

    /**
     * Seven arguments are checked for null; govtAssistanceType and otherAssistance may be null,
     * and hashCode and equals allow for that. The parameter order differs from the field order.
     * The two leading Strings can be swapped without a compile error, and so can the five
     * FinancialSupportItem values, so callers must match names to positions.
     */
    public ApiSubmitRequest(String impactedByCovid, String govtAssistance, FinancialSupportItem govtAssistanceType, String otherAssistance, FinancialSupportItem reasonForImpact, FinancialSupportItem employmentType, FinancialSupportItem occupationType, FinancialSupportItem industryType, List<SupportTypeForAccount> supportOptions) {
        Intrinsics.checkNotNull(impactedByCovid, "");
        Intrinsics.checkNotNull(govtAssistance, "");
        Intrinsics.checkNotNull(reasonForImpact, "");
        Intrinsics.checkNotNull(employmentType, "");
        Intrinsics.checkNotNull(occupationType, "");
        Intrinsics.checkNotNull(industryType, "");
        Intrinsics.checkNotNull(supportOptions, "");
        this.impactedByCovid = impactedByCovid;
        this.govtAssistance = govtAssistance;
        this.govtAssistanceType = govtAssistanceType;
        this.otherAssistance = otherAssistance;
        this.reasonForImpact = reasonForImpact;
        this.employmentType = employmentType;
        this.occupationType = occupationType;
        this.industryType = industryType;
        this.supportOptions = supportOptions;
    }

    @Override
    public final int hashCode() {
        int result = this.impactedByCovid.hashCode();
        int result2 = ((result * 31) + this.govtAssistance.hashCode()) * 31;
        FinancialSupportItem govtAssistanceType = this.govtAssistanceType;
        int i = 0;
        // A null govtAssistanceType or otherAssistance adds 0 before the next multiply by 31, so
        // the hash stays defined. Every other field is taken as non-null, as the constructor
        // enforces.
        int result3 = (result2 + (govtAssistanceType == null ? 0 : govtAssistanceType.hashCode())) * 31;
        String otherAssistance = this.otherAssistance;
        if (otherAssistance != null) {
            i = otherAssistance.hashCode();
        }
        // Fields fold in as h = h * 31 + field.hashCode() in constructor order, from
        // impactedByCovid through supportOptions.
        return ((((((((((result3 + i) * 31) + this.reasonForImpact.hashCode()) * 31) + this.employmentType.hashCode()) * 31) + this.occupationType.hashCode()) * 31) + this.industryType.hashCode()) * 31) + this.supportOptions.hashCode();
    }

    @Override
    public final String toString() {
        String impactedByCovid = this.impactedByCovid;
        String govtAssistance = this.govtAssistance;
        FinancialSupportItem govtAssistanceType = this.govtAssistanceType;
        String otherAssistance = this.otherAssistance;
        FinancialSupportItem reasonForImpact = this.reasonForImpact;
        FinancialSupportItem employmentType = this.employmentType;
        FinancialSupportItem occupationType = this.occupationType;
        FinancialSupportItem industryType = this.industryType;
        List<SupportTypeForAccount> list = this.supportOptions;
        return "ApiSubmitRequest(impactedByCovid=" + impactedByCovid + ", govtAssistance=" + govtAssistance + ", govtAssistanceType=" + govtAssistanceType + ", otherAssitance=" + otherAssistance + ", reasonForImpact=" + reasonForImpact + ", employmentType=" + employmentType + ", occupationType=" + occupationType + ", industryType=" + industryType + ", supportOptions=" + list + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSubmitRequest)) {
            return false;
        }
        ApiSubmitRequest apiSubmitRequest = (ApiSubmitRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable fields need no separate check. Any one differing field makes the result false.
        if (!Intrinsics.areEqual((Object) this.impactedByCovid, (Object) apiSubmitRequest.impactedByCovid) || !Intrinsics.areEqual((Object) this.govtAssistance, (Object) apiSubmitRequest.govtAssistance) || !Intrinsics.areEqual(this.govtAssistanceType, apiSubmitRequest.govtAssistanceType) || !Intrinsics.areEqual((Object) this.otherAssistance, (Object) apiSubmitRequest.otherAssistance) || !Intrinsics.areEqual(this.reasonForImpact, apiSubmitRequest.reasonForImpact) || !Intrinsics.areEqual(this.employmentType, apiSubmitRequest.employmentType) || !Intrinsics.areEqual(this.occupationType, apiSubmitRequest.occupationType) || !Intrinsics.areEqual(this.industryType, apiSubmitRequest.industryType) || !Intrinsics.areEqual(this.supportOptions, apiSubmitRequest.supportOptions)) {
            return false;
        }
        return true;
    }
}
