/*
 * Holds what the rewards summary screen shows as one observable model. The first group of public
 * fields covers donation, eligibility, rewards and progress, pairing texts with StatusStyle
 * values, the type RewardsStatusResolver returns. The second group is what the benefits tab reads,
 * and the accessors below, named for the presenter's data, map one-to-one onto it. Each setter
 * assigns and then calls notifyChange.
 */
package app.ui;

public final class RewardsViewState extends RewardsBaseModel {

    /**
     * This first block has no setters, so writes to it do not call notifyChange. Each status
     * starts at NO_STATUS, the value resolveStatus also gives for a missing reason code, and
     * showProgress, showRewards and showEligibility start true.
     */
    public boolean isLoading;
    public boolean isEligible;
    public boolean isDonating;
    public String totalDonationLabel = "totalDonation";
    private String lastDonationLabel = "totallastDonation";
    private String charityNameLabel = "CurrentCharityName";

    public String charityName = "";
    public StatusStyle titleStatus = StatusStyle.NO_STATUS;

    public String totalDonationText = "";
    public StatusStyle eligibilityStatus = StatusStyle.NO_STATUS;
    public String eligibilityText = "";
    public StatusStyle rewardsStatus = StatusStyle.NO_STATUS;
    public String rewardsText = "";
    public StatusStyle progressStatus = StatusStyle.NO_STATUS;
    public String progressText = "";

    public String lastDonationText = "";
    public String charityText = "";
    public String monthText = "";
    public String yearText = "";
    public boolean showProgress = true;
    public String currentText = "";
    public boolean showRewards = true;
    public boolean showEligibility = true;
    public String footerText = "";

    /*
     * What the benefits tab shows, as its bindings (BenefitsBinding, EverydayImpactTabBindingImpl) read it. The
     * rewards summary presenter writes them under its own names below; each write tells the tab.
     */
    public String benefitsTitleText = "";
    public String benefitsSubtitleText = "";
    public String benefitsDescriptionText = "";
    public String benefitsFooterText = "";
    public String monthlyInterestLabelText = "";
    public String monthlyInterestValueText = "";
    public String atmDetailText = "";
    public String atmCriteriaText = "";
    public String criteriaPendingText = "";
    public String settledTransactionsText = "";
    public String depositText = "";
    public String benefitSummary = "";
    public StatusStyle monthlyInterestStatus = StatusStyle.NO_STATUS;
    public StatusStyle settledTransactionsStatus = StatusStyle.NO_STATUS;
    public StatusStyle criteriaStatus = StatusStyle.NO_STATUS;
    public StatusStyle depositStatus = StatusStyle.NO_STATUS;
    /**
     * These four flags start false, so content, error, next-month warning and sub-header stay
     * hidden until their setters turn them on. monthlyInterestVisible and interestVisible start
     * true and have no setter here.
     */
    public boolean rewardsVisible = false;
    public boolean disclaimerVisible = false;
    public boolean accountBenefitsNoteVisible = false;
    public boolean accountBenefitsSubHeaderVisible = false;
    public boolean monthlyInterestVisible = true;
    public boolean interestVisible = true;
    /**
     * Unlike every other accessor pair, this flag has its own private field instead of mapping
     * onto a tab field, so it is reachable only through its getter and setter.
     */
    private boolean totalRewardPreviousFinancialYearPositive;

    public String getTotalRewardThisFinancialYear() {
        return benefitsTitleText;
    }

    /**
     * No two presenter names share a field. The value is assigned before notifyChange so the tab
     * reads the new text, and a null argument is stored unchanged.
     */
    public void setTotalRewardThisFinancialYear(String totalRewardThisFinancialYear) {
        this.benefitsTitleText = totalRewardThisFinancialYear;
        notifyChange();
    }

    public String getNextMonthLabel() {
        return benefitsSubtitleText;
    }

    public void setNextMonthLabel(String nextMonthLabel) {
        this.benefitsSubtitleText = nextMonthLabel;
        notifyChange();
    }

    public String getFinancialYearNote() {
        return benefitsDescriptionText;
    }

    public void setFinancialYearNote(String financialYearNote) {
        this.benefitsDescriptionText = financialYearNote;
        notifyChange();
    }

    public String getPreviousFinancialYearDescription() {
        return benefitsFooterText;
    }

    public void setPreviousFinancialYearDescription(String previousFinancialYearDescription) {
        this.benefitsFooterText = previousFinancialYearDescription;
        notifyChange();
    }

    /**
     * The current-month label and description fill the monthly interest label and value texts.
     * This matches getCurrentMonthRoundBracketStatus, which uses monthlyInterestStatus.
     */
    public String getCurrentMonthLabel() {
        return monthlyInterestLabelText;
    }

    public void setCurrentMonthLabel(String currentMonthLabel) {
        this.monthlyInterestLabelText = currentMonthLabel;
        notifyChange();
    }

    public String getCurrentMonthDescription() {
        return monthlyInterestValueText;
    }

    public void setCurrentMonthDescription(String currentMonthDescription) {
        this.monthlyInterestValueText = currentMonthDescription;
        notifyChange();
    }

    public String getAtmRebatesRemaining() {
        return atmDetailText;
    }

    public void setAtmRebatesRemaining(String atmRebatesRemaining) {
        this.atmDetailText = atmRebatesRemaining;
        notifyChange();
    }

    public String getAtmRebatesNote() {
        return atmCriteriaText;
    }

    public void setAtmRebatesNote(String atmRebatesNote) {
        this.atmCriteriaText = atmRebatesNote;
        notifyChange();
    }

    public String getPendingCardMessage() {
        return criteriaPendingText;
    }

    public void setPendingCardMessage(String pendingCardMessage) {
        this.criteriaPendingText = pendingCardMessage;
        notifyChange();
    }

    /**
     * The next-month description lands in settledTransactionsText, beside the
     * settledTransactionsStatus that setNextMonthRoundBracketStatus fills. The next-month label
     * goes to benefitsSubtitleText instead.
     */
    public String getNextMonthDescription() {
        return settledTransactionsText;
    }

    public void setNextMonthDescription(String nextMonthDescription) {
        this.settledTransactionsText = nextMonthDescription;
        notifyChange();
    }

    public String getTotalRewardPreviousFinancialYear() {
        return depositText;
    }

    /**
     * The previous-year total goes to depositText, while its positive flag is kept in the separate
     * private field rather than in any tab field.
     */
    public void setTotalRewardPreviousFinancialYear(String totalRewardPreviousFinancialYear) {
        this.depositText = totalRewardPreviousFinancialYear;
        notifyChange();
    }

    public String getDonationsYearToDate() {
        return benefitSummary;
    }

    public void setDonationsYearToDate(String donationsYearToDate) {
        this.benefitSummary = donationsYearToDate;
        notifyChange();
    }

    public StatusStyle getCurrentMonthRoundBracketStatus() {
        return monthlyInterestStatus;
    }

    /**
     * Nothing here checks the StatusStyle argument for null. StatusTextFormatter.applyStatus
     * leaves a view's text and colour untouched when given null.
     */
    public void setCurrentMonthRoundBracketStatus(StatusStyle currentMonthRoundBracketStatus) {
        this.monthlyInterestStatus = currentMonthRoundBracketStatus;
        notifyChange();
    }

    public StatusStyle getNextMonthRoundBracketStatus() {
        return settledTransactionsStatus;
    }

    public void setNextMonthRoundBracketStatus(StatusStyle nextMonthRoundBracketStatus) {
        this.settledTransactionsStatus = nextMonthRoundBracketStatus;
        notifyChange();
    }

    public StatusStyle getPendingCardStatus() {
        return criteriaStatus;
    }

    /**
     * The pending card message and status fill criteriaPendingText and criteriaStatus. The pending
     * deposits status goes to depositStatus, which sits beside depositText, the field the
     * previous-year total writes.
     */
    public void setPendingCardStatus(StatusStyle pendingCardStatus) {
        this.criteriaStatus = pendingCardStatus;
        notifyChange();
    }

    public StatusStyle getPendingDepositsStatus() {
        return depositStatus;
    }

    public void setPendingDepositsStatus(StatusStyle pendingDepositsStatus) {
        this.depositStatus = pendingDepositsStatus;
        notifyChange();
    }

    public boolean getShowContent() {
        return rewardsVisible;
    }

    /**
     * Show content sets rewardsVisible and show error sets disclaimerVisible. The two are
     * independent, so setting one never clears the other.
     */
    public void setShowContent(boolean showContent) {
        this.rewardsVisible = showContent;
        notifyChange();
    }

    public boolean getShowError() {
        return disclaimerVisible;
    }

    public void setShowError(boolean showError) {
        this.disclaimerVisible = showError;
        notifyChange();
    }

    public boolean getShowNextMonthWarning() {
        return accountBenefitsNoteVisible;
    }

    public void setShowNextMonthWarning(boolean showNextMonthWarning) {
        this.accountBenefitsNoteVisible = showNextMonthWarning;
        notifyChange();
    }

    public boolean getTotalRewardThisFinancialYearPositive() {
        return accountBenefitsSubHeaderVisible;
    }

    /**
     * This flag drives accountBenefitsSubHeaderVisible. For example,
     * setTotalRewardThisFinancialYearPositive(false) hides the sub-header while benefitsTitleText
     * keeps its text.
     */
    public void setTotalRewardThisFinancialYearPositive(boolean totalRewardThisFinancialYearPositive) {
        this.accountBenefitsSubHeaderVisible = totalRewardThisFinancialYearPositive;
        notifyChange();
    }

    public boolean getTotalRewardPreviousFinancialYearPositive() {
        return totalRewardPreviousFinancialYearPositive;
    }

    public void setTotalRewardPreviousFinancialYearPositive(boolean totalRewardPreviousFinancialYearPositive) {
        this.totalRewardPreviousFinancialYearPositive = totalRewardPreviousFinancialYearPositive;
        notifyChange();
    }
}
