/*
 * Converts an ApiInstalmentPlans response into an OfAccountInstalmentsModel. It copies the plan
 * count and arrears flag, then builds one OfInstalmentPlan for each InstalmentPlan, keeping the
 * response order.
 */
package au.com.dorvevik.android.data.instalmentplans.model;

import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.model.OfInstalmentPlan;

import java.util.ArrayList;
import java.util.List;

public final class ApiInstalmentPlansKt {

    /**
     * The response must be non-null. numberOfPlans comes from the count field rather than the list
     * size, so the two values can differ.
     */
    public static final OfAccountInstalmentsModel apiToModel(final ApiInstalmentPlans response) {
        OfAccountInstalmentsModel model = new OfAccountInstalmentsModel();

        model.numberOfPlans = response.getInstalmentPlanCount();
        model.isAccountInArrears = response.isAccountInArrears();

        // The list is always created, so callers get an empty list instead of null when the
        // response carries no plans.
        model.instalmentList = new ArrayList<>();

        List<InstalmentPlan> plans = response.getInstalmentPlans();

        // A null plan list leaves instalmentList empty, while a list of three plans yields three
        // entries.
        if (plans != null) {

            for (InstalmentPlan plan : plans) {

                OfInstalmentPlan instalmentPlan = new OfInstalmentPlan();
                instalmentPlan.createDate = plan.getCreateDate();
                instalmentPlan.name = plan.getName();
                instalmentPlan.status = plan.getStatus();
                instalmentPlan.currentBalance = plan.getCurrentBalance();
                instalmentPlan.monthlyInstalmentAmount = plan.getMonthlyInstalmentAmount();
                // Several fields are renamed on the way: the identifier becomes instalmentId and
                // the next payment due date becomes nextRepaymentDate.
                instalmentPlan.instalmentId = plan.getIdentifier();
                instalmentPlan.endDate = plan.getEndDate();
                instalmentPlan.nextRepaymentDate = plan.getNextPaymentDueDate();
                instalmentPlan.remainingPayments = plan.getRemainingRepaymentCount();
                instalmentPlan.totalInterestCharges = plan.getTotalInterestCharges();
                instalmentPlan.totalAmountTobePaid = plan.getTotalAmountToBeRepaid();
                // The month and year term lengths are copied separately, and neither is derived
                // from the other.
                instalmentPlan.termLengthInMonths = plan.getInstalmentTermMonthLength();
                instalmentPlan.termlengthInYears = plan.getInstalmentTermYearLength();
                instalmentPlan.remainingEditCount = plan.getNumberOfEditsRemaining();
                instalmentPlan.isEditable = plan.isEditable();
                instalmentPlan.isDeletable = plan.isDeletable();
                instalmentPlan.isPayable = plan.isPayable();

                model.instalmentList.add(instalmentPlan);
            }
        }

        return model;
    }
}
