package app.ui;

/**
 * Text fields start empty rather than null; hideHeader, showCaption and showFooter start false,
 * and every other show flag starts true.
 */
public final class RewardsTextSettings extends RewardsBaseModel {

    public boolean hideHeader;
    public boolean showCaption;
    public boolean showFooter;
    public String headerText = "";
    public String titleText = "";
    public String subtitleText = "";
    public String descriptionText = "";
    public boolean showTitle = true;
    public String amountText = "";
    public String currencyText = "";
    public String dateText = "";
    public boolean showDate = true;
    public String noteText = "";
    public String messageText = "";
    public String linkText = "";
    public boolean showLink = true;
    public boolean showIcon = true;
    public String iconText = "";
}
