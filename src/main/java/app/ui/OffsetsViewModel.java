/*
 * Turns linked offset-account details into list rows and wraps those rows with a summary, and it
 * holds the address of the apply page. toViewItems builds one row per offset and gives a section
 * title only to the first primary entry and the first non-primary entry. buildSummaryItems then
 * places a titled divider above the rows and two amount rows below them. The schedulers and the
 * network precondition go to the base class, and every label comes from the resource resolver.
 */
package app.ui;

import au.com.dorvevik.android.features.multipleoffsets.model.LinkedOffsetsViewItem;
import au.com.dorvevik.android.features.multipleoffsets.model.OffsetDetails;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.collections.CollectionsKt;
import io.reactivex.Scheduler;

public final class OffsetsViewModel extends ApiViewModel {
    final ApiService apiService;
    private final NetworkPrecondition networkPrecondition;
    private final ResourceResolver resourceResolver;
    private final HttpClient httpClient;
    private final AnalyticsTracker analyticsTracker;
    final String applyOeUrl;

    @Inject
    public OffsetsViewModel(ApiService apiService2, NetworkPrecondition networkPrecondition2, ResourceResolver resourceResolver2, HttpClient httpClient2, @Named("ui") Scheduler uiScheduler, @Named("io") Scheduler ioScheduler, AnalyticsTracker analyticsTracker2) {
        super(networkPrecondition2, ioScheduler, uiScheduler);
        Intrinsics.checkNotNull(apiService2, "");
        Intrinsics.checkNotNull(networkPrecondition2, "");
        Intrinsics.checkNotNull(resourceResolver2, "");
        Intrinsics.checkNotNull(httpClient2, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        Intrinsics.checkNotNull(analyticsTracker2, "");
        this.apiService = apiService2;
        this.networkPrecondition = networkPrecondition2;
        this.resourceResolver = resourceResolver2;
        this.httpClient = httpClient2;
        this.analyticsTracker = analyticsTracker2;
        // The apply page path is appended to the HTTP client's base URL once, at construction.
        // getNextUrl returns this value unchanged, so a later change to the base URL is not picked
        // up.
        this.applyOeUrl = Intrinsics.stringPlus(httpClient2.getBaseUrl(), "/mobilebanking/apply-oe/index.html");
    }

    /**
     * A null list gives an empty result. The first primary row is always unchecked. Every other
     * row, including a row whose isPrimary is null, takes its checked state from z.
     */
    public final List<LinkedOffsetsViewItem> toViewItems(List<OffsetDetails> list, boolean z) {
        boolean isChecked;
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            // Each flag is cleared once its title has been used. For example, primaries P1 and P2
            // followed by non-primary N1 produce the primary title, then an empty label, then the
            // non-primary title.
            boolean addTitle1 = true;
            boolean addTitle2 = true;
            for (OffsetDetails offsetDetails : list) {
                String label;
                if (Intrinsics.areEqual(offsetDetails.isPrimary(), Boolean.TRUE) && addTitle1) {
                    label = this.resourceResolver.getString(2131887220);
                    addTitle1 = false;
                    isChecked = false;
                } else if (Intrinsics.areEqual(offsetDetails.isPrimary(), Boolean.FALSE) && addTitle2) {
                    label = this.resourceResolver.getString(2131887224);
                    isChecked = z;
                    addTitle2 = false;
                } else {
                    label = "";
                    isChecked = z;
                }
                String accountNameDisplay = offsetDetails.getAccountNameDisplay();
                // A missing name, BSB or account number becomes an empty string, so no row holds a
                // null text field.
                if (accountNameDisplay == null) {
                    accountNameDisplay = "";
                }
                String bsb = offsetDetails.getBsb();
                if (bsb == null) {
                    bsb = "";
                }
                String accountNumber = offsetDetails.getAccountNumber();
                if (accountNumber == null) {
                    accountNumber = "";
                }
                Number monthlySavedInterest = offsetDetails.getMonthlySavedInterest();
                // A null monthly saved interest is shown as the formatted currency of 0.0 rather
                // than left blank.
                String format = Formatting.formatCurrency(monthlySavedInterest != null ? monthlySavedInterest.doubleValue() : 0.0d);
                Intrinsics.checkNotNullExpressionValue(format, "");
                arrayList.add(new LinkedOffsetsViewItem(label, accountNameDisplay, bsb, accountNumber, format, isChecked));
            }
        }
        return arrayList;
    }

    /**
     * The result is ordered as: the divider header, then the given rows unchanged, then the row
     * for d2, then the row for d. A null amount is shown as an empty string. The list must be
     * non-null or the check throws.
     */
    public final List<ListItem> buildSummaryItems(List<LinkedOffsetsViewItem> list, Double d, Double d2) {
        Intrinsics.checkNotNull(list, "");
        TextViewWithDividerItem textViewWithDividerItem = new TextViewWithDividerItem(this.resourceResolver.getString(2131887218), null, 2131165372, false, 0, 0, 0, null, null, null, null, null, false, 8186);
        String string = this.resourceResolver.getString(2131887223);
        String format = d2 != null ? Formatting.formatCurrency(d2.doubleValue()) : "";
        TextViewWithSubAndEndTextItem textViewWithSubAndEndTextItem = new TextViewWithSubAndEndTextItem(Integer.valueOf(20), string, format);
        String string2 = this.resourceResolver.getString(2131887221);
        String string3 = this.resourceResolver.getString(2131887222);
        String format2 = d != null ? Formatting.formatCurrency(d.doubleValue()) : "";
        TextViewWithSubAndEndTextItem textViewWithSubAndEndTextItem2 = new TextViewWithSubAndEndTextItem(Integer.valueOf(4), string2, string3, format2);
        List mutable = CollectionsKt.mutableListOf(textViewWithDividerItem);
        mutable.addAll(list);
        mutable.add(textViewWithSubAndEndTextItem);
        mutable.add(textViewWithSubAndEndTextItem2);
        return mutable;
    }

    public final String getNextUrl() {
        return applyOeUrl;
    }
}
