/*
 * Converts parcelable cache models into the domain types Eligibility and InstalmentTerms by
 * copying fields one to one, with no computation, and the repository calls it after storing each
 * model.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class InstalmentMapper {

    /**
     * The empty injectable constructor lets Dagger supply an instance, even though both
     * conversions are static.
     */
    @Inject
    public InstalmentMapper() {
        // no-op
    }

    public static Eligibility toEligibility(EligibilityModel eligibilityModel) {

        return new Eligibility(
            eligibilityModel.isFirst,
            eligibilityModel.isLimitReached,
            eligibilityModel.isInArrear,
            eligibilityModel.hasBalanceToCreateInstalment,
            eligibilityModel.availableBalanceForInstalment
        );

    }
    public static InstalmentTerms toInstalmentTerms(InstalmentTermsModel ooInstalmentTermsModel) {

        List<InstalmentTermDetails> termDetailsList = new ArrayList<>();

        // Terms keep their order, and an empty terms list yields an empty detail list; a null one
        // throws NullPointerException here.
        for (InstalmentTermDetailModel model : ooInstalmentTermsModel.terms) {

            InstalmentTermDetails details = new InstalmentTermDetails(
                model.months,
                model.years,
                model.monthlyAmount,
                model.firstRepaymentDate,
                model.interestRate,
                model.interestCharges,
                model.totalAmount,
                model.createDate,
                model.endDate,
                model.startDate
            );

            termDetailsList.add(details);

        }

        return new InstalmentTerms(
            ooInstalmentTermsModel.amount,
            ooInstalmentTermsModel.availableInstalmentBalance,
            ooInstalmentTermsModel.names,
            termDetailsList
        );
    }

}
