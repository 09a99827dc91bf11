/*
 * Holds the texts and section flags of the rewards tooltip layout as one observable model. The
 * layout-side fields keep the names the layout reads, while two sets of setters named for the
 * fragment's and presenter's data write into them, and several names land on the same field. Every
 * setter assigns its field and then calls notifyChange, so anything reacting sees the new value.
 * Assigning the public fields directly skips that call.
 */
package app.ui;

public final class RewardsTextSettings extends RewardsBaseModel {

    /**
     * This first group has no accessors in this class. The flags hideHeader, showCaption and
     * showFooter start false, while showTitle, showDate, showLink and showIcon start true, and all
     * texts start empty.
     */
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

    /*
     * What the tooltip layout shows, as its binding reads it: eleven texts and seven section flags
     * (every section shown until a step hides it). The rewards fragment and presenter write them
     * under their own names below; each write tells the layout.
     */
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public String summary = "";
    public String detail = "";
    public String note = "";
    public String info = "";
    public String label = "";
    public String value = "";
    public String alternateMessage = "";
    public String fallback = "";
    public boolean valueGroupVisible = true;
    public boolean primaryMessageVisible = true;
    public boolean extraDetailsVisible = true;
    public boolean infoRowVisible = true;
    public boolean optionalSectionVisible = true;
    public boolean legacyBannerVisible = true;
    public boolean valueRowVisible = true;

    /**
     * Label1/Title, Label2/Subtitle and Label3/Description pair up on the same three fields, so
     * either name of a pair reads the other's last write.
     */
    public String getLabel1() {
        return title;
    }

    public void setLabel1(String label1) {
        // Assignment comes before notifyChange so a listener reading title gets the new text.
        // There is no null check, so a null argument replaces the empty default as is.
        this.title = label1;
        notifyChange();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public String getLabel2() {
        return subtitle;
    }

    public void setLabel2(String label2) {
        this.subtitle = label2;
        notifyChange();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyChange();
    }

    public String getLabel3() {
        return description;
    }

    public void setLabel3(String label3) {
        this.description = label3;
        notifyChange();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyChange();
    }

    public String getCashbackLabel() {
        return summary;
    }

    /**
     * Cashback label and footer share summary, so setCashbackLabel("A") then setFooter("B") leaves
     * getCashbackLabel() returning "B".
     */
    public void setCashbackLabel(String cashbackLabel) {
        this.summary = cashbackLabel;
        notifyChange();
    }

    public String getFooter() {
        return summary;
    }

    public void setFooter(String footer) {
        this.summary = footer;
        notifyChange();
    }

    public String getCashbackValue() {
        return detail;
    }

    public void setCashbackValue(String cashbackValue) {
        this.detail = cashbackValue;
        notifyChange();
    }

    public String getDetails() {
        return detail;
    }

    public void setDetails(String details) {
        this.detail = details;
        notifyChange();
    }

    public String getAtmLabel() {
        return note;
    }

    /**
     * The ATM label and the date text both go to note, so only the later of the two writes is
     * kept.
     */
    public void setAtmLabel(String atmLabel) {
        this.note = atmLabel;
        notifyChange();
    }

    public String getDateText() {
        return note;
    }

    public void setDateText(String dateText) {
        this.note = dateText;
        notifyChange();
    }

    public String getAtmValue() {
        return info;
    }

    /**
     * info, label, value and fallback each have a single setter, so unlike the shared fields they
     * are written under one name only, with fallback filled by setAmount.
     */
    public void setAtmValue(String atmValue) {
        this.info = atmValue;
        notifyChange();
    }

    public String getFeesLabel() {
        return label;
    }

    public void setFeesLabel(String feesLabel) {
        this.label = feesLabel;
        notifyChange();
    }

    public String getFeesValue() {
        return value;
    }

    public void setFeesValue(String feesValue) {
        this.value = feesValue;
        notifyChange();
    }

    public String getFeesHint() {
        return alternateMessage;
    }

    /**
     * Fees hint and message share alternateMessage, and the last write wins.
     */
    public void setFeesHint(String feesHint) {
        this.alternateMessage = feesHint;
        notifyChange();
    }

    public String getMessage() {
        return alternateMessage;
    }

    public void setMessage(String message) {
        this.alternateMessage = message;
        notifyChange();
    }

    public String getAmount() {
        return fallback;
    }

    public void setAmount(String amount) {
        this.fallback = amount;
        notifyChange();
    }

    public boolean getShowTotals() {
        return valueGroupVisible;
    }

    /**
     * Totals and deposits drive the single flag valueGroupVisible: hiding through either name
     * hides the group, and showing through the other name shows it again.
     */
    public void setShowTotals(boolean showTotals) {
        this.valueGroupVisible = showTotals;
        notifyChange();
    }

    public boolean getShowDeposits() {
        return valueGroupVisible;
    }

    public void setShowDeposits(boolean showDeposits) {
        this.valueGroupVisible = showDeposits;
        notifyChange();
    }

    public boolean getShowNote() {
        return primaryMessageVisible;
    }

    /**
     * Note and notice share primaryMessageVisible in the same way.
     */
    public void setShowNote(boolean showNote) {
        this.primaryMessageVisible = showNote;
        notifyChange();
    }

    public boolean getShowNotice() {
        return primaryMessageVisible;
    }

    public void setShowNotice(boolean showNotice) {
        this.primaryMessageVisible = showNotice;
        notifyChange();
    }

    public boolean getShowDetails() {
        return extraDetailsVisible;
    }

    /**
     * From here each flag setter owns one flag: details, period titles, grace, bonus and fees set
     * extraDetailsVisible, infoRowVisible, optionalSectionVisible, legacyBannerVisible and
     * valueRowVisible respectively.
     */
    public void setShowDetails(boolean showDetails) {
        this.extraDetailsVisible = showDetails;
        notifyChange();
    }

    public boolean getShowPeriodTitles() {
        return infoRowVisible;
    }

    public void setShowPeriodTitles(boolean showPeriodTitles) {
        this.infoRowVisible = showPeriodTitles;
        notifyChange();
    }

    public boolean getShowGrace() {
        return optionalSectionVisible;
    }

    public void setShowGrace(boolean showGrace) {
        this.optionalSectionVisible = showGrace;
        notifyChange();
    }

    public boolean getShowBonus() {
        return legacyBannerVisible;
    }

    public void setShowBonus(boolean showBonus) {
        this.legacyBannerVisible = showBonus;
        notifyChange();
    }

    public boolean getShowFees() {
        return valueRowVisible;
    }

    /**
     * As with every setter here, there is no check against the current value, so notifyChange runs
     * even when the flag does not change.
     */
    public void setShowFees(boolean showFees) {
        this.valueRowVisible = showFees;
        notifyChange();
    }
}
