package app.ui;

/**
 * isLoading, isEligible and isDonating start false, the show flags start true, and every text
 * starts empty rather than null.
 */
public final class RewardsViewState extends RewardsBaseModel {

    public boolean isLoading;
    public boolean isEligible;
    public boolean isDonating;
    public String totalDonationLabel = "totalDonation";
    private String lastDonationLabel = "totallastDonation";
    private String charityNameLabel = "CurrentCharityName";

    public String charityName = "";
    /**
     * Statuses start at NO_STATUS rather than null, so applyStatus still writes their text and
     * color.
     */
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
}
