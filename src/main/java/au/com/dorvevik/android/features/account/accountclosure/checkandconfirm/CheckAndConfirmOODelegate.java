/*
 * Builds the ordered list of screen items used to check and confirm closing an account, from the
 * account details and resource lookups. getClosingAccountDetails is the entry point. Whether the
 * outstanding balance is non-zero decides whether it adds a warning dialog, one or two summary
 * tables and a balance message, before a heading, bullet notes and a button. Table content is
 * first gathered as label-to-value maps that keep insertion order. createTableRows then turns each
 * entry into a pair of styled cells, choosing the style by comparing the label with resolved
 * resource strings.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.DialogItem;
import app.ui.BulletpointItem;
import app.ui.ListItem;
import app.ui.SingleButtonItem;
import app.ui.TableRowChild;
import app.ui.TableLayoutItem;
import app.ui.TextViewItem;
import app.ui.Formatting;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.ResourceResolver;

public final class CheckAndConfirmOODelegate {

    private final ClosingAccountDetails account;
    private final ResourceResolver resourceMapper;

    public CheckAndConfirmOODelegate(ClosingAccountDetails account, ResourceResolver resourceMapper) {
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(resourceMapper, "");
        this.account = account;
        this.resourceMapper = resourceMapper;
    }

    public final ClosingAccountDetails getAccount() {
        return this.account;
    }

    public final ResourceResolver getResourceMapper() {
        return this.resourceMapper;
    }

    /**
     * Any non-zero balance, positive or negative, counts as outstanding; the exact comparison with
     * 0.0 means even a tiny rounding remainder counts.
     */
    public final boolean getHasOutstandingBalance() {
        return !(this.account.getOutstandingBalance() == 0.0d);
    }

    /**
     * Item order is: optional dialog, tables, optional balance message, heading, notes, button.
     * With no balance this gives one table and no dialog or message; with a balance it gives two
     * tables plus both.
     */
    public final List<ListItem> getClosingAccountDetails() {
        List items = new ArrayList();
        if (getHasOutstandingBalance()) {
            items.add(new DialogItem(20, null, this.resourceMapper.getFormattedString(2131886133, new Object[]{this.account.getProductName()}), false, 2131165356, 0, false, null, null, null, null, null, null, null, 16362));
        }
        items.addAll(createTableLayout(this.account));
        if (getHasOutstandingBalance()) {
            ResourceResolver resourceResolver = this.resourceMapper;
            String name = this.account.getProductName();
            // The balance is negated before formatting, so an outstanding balance of -120.0 is
            // passed on as 120.0.
            String formattedBalance = Formatting.formatCurrency(this.account.getOutstandingBalance() * (-1.0d));
            Intrinsics.checkNotNullExpressionValue(formattedBalance, "");
            items.add(new TextViewItem(resourceResolver.getFormattedString(2131886134, new Object[]{name, formattedBalance, this.account.getProductName()}), 2131165356, false, 10));
        }
        items.add(new TextViewItem(this.resourceMapper.getString(2131886140), 2131165356, true, 2));
        items.addAll(getListOfThingsToNote());
        items.add(new SingleButtonItem(this.resourceMapper.getString(2131886339), true));
        return items;
    }

    /**
     * Builds the single table shown when nothing is outstanding: balance, then account name with
     * the upper-cased card number in groups of four on a second line, then the reason. The title
     * is empty.
     */
    private final CheckAndConfirmParams createParamsWithNoOutstandingBalance(ClosingAccountDetails details) {
        ResourceResolver resourceResolver = this.resourceMapper;
        Pair[] pairs = new Pair[]{
                new Pair<>(resourceResolver.getString(2131886142), Formatting.formatCurrency(details.getOutstandingBalance())),
                new Pair<>(resourceResolver.getString(2131886130), details.getAccountName() + '\n' + formatCardNumber(details.getCard().toUpperCase())),
                new Pair<>(resourceResolver.getString(2131887736), details.getReason())
        };
        // LinkedHashMap keeps the array order, which becomes the row order. If two labels resolved
        // to the same text, the later value would replace the earlier one but keep the earlier
        // position.
        Map map = new LinkedHashMap(MapsKt.mapCapacity(3));
        MapsKt.putAll(map, pairs);
        return new CheckAndConfirmParams("", map);
    }

    /**
     * First table when a balance is outstanding: outstanding balance, current balance and accrued
     * interest, each formatted as currency.
     */
    private final CheckAndConfirmParams createParamsWithOutstandingBalance(ClosingAccountDetails details) {
        ResourceResolver resourceResolver = this.resourceMapper;
        Pair[] pairs = new Pair[]{
                new Pair<>(resourceResolver.getString(2131886142), Formatting.formatCurrency(details.getOutstandingBalance())),
                new Pair<>(resourceResolver.getString(2131886132), Formatting.formatCurrency(details.getCurrentBalance())),
                new Pair<>(resourceResolver.getString(2131886118), Formatting.formatCurrency(details.getAccruedInterest()))
        };
        Map map = new LinkedHashMap(MapsKt.mapCapacity(3));
        MapsKt.putAll(map, pairs);
        return new CheckAndConfirmParams("", map);
    }

    /**
     * Second table when a balance is outstanding: the source account name with its BSB and account
     * number on a second line, the card line and the reason.
     */
    private final CheckAndConfirmParams createAutopayParamsWithOutstandingBalance(ClosingAccountDetails details) {
        ResourceResolver resourceResolver = this.resourceMapper;
        Pair[] pairs = new Pair[]{
                new Pair<>(resourceResolver.getString(2131886135), details.getFromAccountName() + "\nBSB " + details.getFromAccountBsb() + "  ACC " + details.getFromAccountNumber()),
                new Pair<>(resourceResolver.getString(2131886141), details.getAccountName() + '\n' + formatCardNumber(details.getCard().toUpperCase())),
                new Pair<>(resourceResolver.getString(2131887736), details.getReason())
        };
        Map map = new LinkedHashMap(MapsKt.mapCapacity(3));
        MapsKt.putAll(map, pairs);
        return new CheckAndConfirmParams("", map);
    }

    private final List<TableLayoutItem> createTableLayout(ClosingAccountDetails details) {
        List<TableLayoutItem> layouts = new ArrayList<>();
        // The first table depends on the balance; the second table is added only when a balance is
        // outstanding.
        layouts.add(new TableLayoutItem(createTableRows(getHasOutstandingBalance() ? createParamsWithOutstandingBalance(details) : createParamsWithNoOutstandingBalance(details))));
        if (getHasOutstandingBalance()) {
            layouts.add(new TableLayoutItem(createTableRows(createAutopayParamsWithOutstandingBalance(details))));
        }
        return layouts;
    }

    /**
     * Styles are chosen by matching label text, so the labels must be the same resolved strings
     * the params builders put in. A changed resource id on one side only would drop that row into
     * the default style.
     */
    private final LinkedHashMap<TableRowChild, TableRowChild> createTableRows(CheckAndConfirmParams checkAndConfirmParams) {
        LinkedHashMap<TableRowChild, TableRowChild> rows = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : checkAndConfirmParams.getAccountClosureDetails().entrySet()) {
            // Each row style holds a colour resource and a spacing value.
            Pair style;
            boolean keyBold;
            boolean valueBold;
            // Outstanding-balance row: both cells bold, spacing 20.
            if (Intrinsics.areEqual(entry.getKey(), getResourceMapper().getString(2131886142))) {
                style = new Pair<>(2131099869, 20);
                keyBold = true;
                valueBold = true;
            } else if (Intrinsics.areEqual(entry.getKey(), getResourceMapper().getString(2131886132)) || Intrinsics.areEqual(entry.getKey(), getResourceMapper().getString(2131886118))) {
                style = new Pair<>(2131099779, 10);
                keyBold = false;
                valueBold = false;
            } else if (Intrinsics.areEqual(entry.getKey(), getResourceMapper().getString(2131886135))) {
                style = new Pair<>(2131099779, 0);
                keyBold = true;
                valueBold = false;
            } else {
                style = new Pair<>(2131099916, 10);
                keyBold = true;
                valueBold = false;
            }
            int color = ((Number) style.getFirst()).intValue();
            int spacing = ((Number) style.getSecond()).intValue();
            // The value wraps when the label contains "From" in exactly that case, or "closing" in
            // any case.
            boolean wrapValue = StringsKt.contains(entry.getKey(), "From", false) || StringsKt.contains(entry.getKey(), "closing", true);
            rows.put(new TableRowChild(entry.getKey(), keyBold, false, spacing, 0, 0, 52), new TableRowChild(entry.getValue(), valueBold, wrapValue, spacing, 0, color, 16));
        }
        return rows;
    }

    // Splits the card number into blocks of four characters separated by spaces.
    private final String formatCardNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Windows of size 4 and step 4, with the partial last window kept, so "ABCD1234EF" becomes
        // "ABCD 1234 EF"; a limit of -1 means nothing is cut off.
        return CollectionsKt.joinToString(StringsKt.windowed(str, 4, 4, true, chunk -> chunk.toString()), " ", "", "", -1, "...", null);
    }

    /**
     * Makes one bullet per string from the resolver's array, in array order; an empty array gives
     * no bullets.
     */
    private final List<BulletpointItem> getListOfThingsToNote() {
        String[] thingsToNote = this.resourceMapper.getStringArray();
        ArrayList items = new ArrayList(thingsToNote.length);
        int length = thingsToNote.length;
        int i = 0;
        while (i < length) {
            items.add(new BulletpointItem(thingsToNote[i], 2131165356));
            i++;
        }
        return items;
    }
}
