/*
 * Builds the interest-eligibility screen from Intent extras alone. onCreate titles the action bar
 * with the first three letters of the current month name. getDataSource reads a set of boolean
 * flags, picks one of seven message layouts, and returns its rows as a list of DialogItem,
 * TextViewWithDividerItem and TextViewStyledItem objects. Emphasis in styled rows comes from spans
 * whose ranges are found by searching the formatted text for the inserted values, and every span
 * uses the shared TypefaceSwitcher.typeface. String extras that a layout needs are checked through
 * Intrinsics, so a missing one ends in a NullPointerException instead of a blank row.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import au.com.dorvevik.android.data.account.reward.model.IconItem;
import au.com.dorvevik.android.data.account.reward.model.IconSize;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Supplies a title in onCreate and the row list through the getDataSource override. It keeps no
 * instance fields, so each call to getDataSource rebuilds the whole list from the current Intent.
 */
public final class InterestEligibilityActivity extends RecyclerListActivity {
    /**
     * Built through the byte-taking constructor. Companion declares no fields or methods besides
     * its two constructors.
     */
    public static final Companion companion = new Companion((byte) 0);

    @Override
    public final void onCreate(Bundle bundle) {
        // An Android activity must call super.onCreate before doing anything else, so the action
        // bar title is set only after it.
        super.onCreate(bundle);
        String monthName = getIntent().getStringExtra("EXTRA_CURRENT_MONTH_NAME");
        // Fails fast with a NullPointerException when EXTRA_CURRENT_MONTH_NAME is absent, so the
        // title is never built from null.
        Intrinsics.checkNotNull(monthName);
        Intrinsics.checkNotNull(monthName, "");
        // Takes the first three characters as the short label, so "September" becomes "Sep". A
        // month name shorter than three characters makes substring throw
        // StringIndexOutOfBoundsException.
        String shortMonthName = monthName.substring(0, 3);
        Intrinsics.checkNotNull(shortMonthName, "");
        // stringPlus joins the prefix and the label, which gives a title such as "Interest
        // eligibility - Sep".
        super.setupActionBar(Intrinsics.stringPlus("Interest eligibility - ", (Object) shortMonthName));
    }

    @Override
    public final List<ListItem> getDataSource() {
        // Exactly one branch of the chain below assigns this, and each branch starts with a fresh
        // ArrayList, so a returned list never holds rows from an earlier call.
        List<ListItem> list;
        // Each flag defaults to false when its extra is missing. hasOrangeEveryday also defaults
        // to false, so an Intent with none of these extras reaches the third branch: the criteria
        // list for customers without an Orange Everyday account.
        boolean eligibilityDelayed = getIntent().getBooleanExtra("EXTRA_PBB_ELIGIBILITY_STATUS_DELAYED", false);
        boolean nominatedForCurrentMonth = getIntent().getBooleanExtra("EXTRA_NOMINATED_ACCOUNT_FOR_CURRENT_MONTH", false);
        boolean youthEligible = getIntent().getBooleanExtra("EXTRA_YOUTH_OE_ELIGIBILITY", false);
        boolean nominatedForNextMonth = getIntent().getBooleanExtra("NOMINATED_FOR_NEXT_MONTH_STATUS", false);
        boolean gracePeriodCurrentMonth = getIntent().getBooleanExtra("EXTRA_GRACE_PERIOD_CURRENT_MONTH", false);
        boolean hasOrangeEveryday = getIntent().getBooleanExtra("EXTRA_HAS_OE_ACCOUNT", false);
        // The branches are tested in priority order, and only the first match builds the list. A
        // delayed assessment outranks everything, then youth eligibility, then a missing Orange
        // Everyday account, then the current-month nomination (grace-period variant first), then
        // the next-month nomination, and finally the fallback. Reordering the branches changes
        // which message a customer with several flags set will see.
        if (eligibilityDelayed) {
            list = new ArrayList<>();
            String message = "We are still assessing your eligibility for the highest interest rate. You can check if you are eligible after midday today.";
            Intrinsics.checkNotNull(message, "");
            // In this case the single DialogItem holding the delay notice is the whole screen, and
            // no criteria rows are added.
            list.add(new DialogItem(24, null, message, false, 2131165356, 0, false, null, null, Integer.valueOf(2131165418), null, null, null, null, 15850));
        } else if (youthEligible) {
            list = new ArrayList<>();
            String message = "Great news! As an Orange Everyday Youth customer (15-17 years old), you automatically get our highest variable interest rate on your Savings Maximiser. Only available on one nominated Savings Maximiser on balances up to $100,000.";
            Intrinsics.checkNotNull(message, "");
            SpannableString spannableString = new SpannableString(message);
            // Highlight the opening sentence up to and including the '!'
            int headlineEnd = StringsKt.indexOf(message, '!', 0, false) + 1;
            // Both spans cover 0 to headlineEnd. If the text has no '!', indexOf returns -1 and
            // headlineEnd becomes 0, so the spans cover an empty range and nothing is styled.
            spannableString.setSpan(new ForegroundColorSpan(-39424), 0, headlineEnd, 18);
            // The not-null check makes a missing shared typeface throw here instead of creating a
            // CustomTypefaceSpan around null.
            Typeface typeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface, "");
            spannableString.setSpan(new CustomTypefaceSpan(typeface), 0, headlineEnd, 18);
            // With no further rows added, this one styled item is the complete youth screen.
            list.add(new TextViewStyledItem(spannableString, null, 2131165356, 2131165420, 0, Integer.valueOf(2131165418), null, 342));
        } else if (!hasOrangeEveryday) {
            // Customers without an Orange Everyday account see the three criteria with no met or
            // not-met status. Each numbered heading is a DialogItem with its explanation in a
            // TextViewWithDividerItem, and the list ends with the shared note about the highest
            // rate.
            list = new ArrayList<>();
            String text = "To get our highest variable interest rate on your Savings Maximiser, you need to also hold an Orange Everyday account and do the following:";
            Intrinsics.checkNotNull(text, "");
            // The first argument takes plain text and the second a SpannableString. Here only
            // plain text is passed, while the current-month summary row passes null first and a
            // SpannableString second.
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165420, 2131165420, null, Integer.valueOf(2131165418), null, null, null, false, 7834));
            text = "1. Make 5+ settled (not pending) card purchases";
            Intrinsics.checkNotNull(text, "");
            // Criterion headings pass true in the fourth argument, while the introductory notices
            // and closing notes in this file pass false.
            list.add(new DialogItem(16, null, text, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            text = "Use your Orange Everyday or Orange One card at least 5 times each month (not including ATM withdrawals, balance enquiries, cash advances and EFTPOS cash out only transactions).";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), null, null, null, false, 7706));
            text = "2. Deposit $1,000+";
            Intrinsics.checkNotNull(text, "");
            list.add(new DialogItem(16, null, text, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            text = "Each month from an external bank account into any of your personal Northbank accounts (except Living Super or Orange One).";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), null, null, null, false, 7706));
            text = "3. Grow this savings account balance";
            Intrinsics.checkNotNull(text, "");
            list.add(new DialogItem(16, null, text, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            text = "You can withdraw money from the nominated savings account at any time. But just make sure that there is more in it at the end of each month (excluding interest) than there was at the end of the previous month.";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), null, null, null, false, 7706));
            text = "The highest variable rate can only apply when you also have an Orange Everyday. When eligible, our highest variable rate applies on one nominated Savings Maximiser account on balances up to $100,000.";
            Intrinsics.checkNotNull(text, "");
            // This closing note is repeated as a separate literal at the end of each of the three
            // criteria layouts, so a wording change must be made in every copy.
            list.add(new DialogItem(24, null, text, false, 2131165371, 0, false, null, null, Integer.valueOf(2131165412), null, null, null, null, 15850));
        } else if (nominatedForCurrentMonth && gracePeriodCurrentMonth) {
            // Grace-period layout: a styled headline naming the current month, then the three
            // criteria without status markers, the closing note and a last-updated line.
            list = new ArrayList<>();
            String monthName = getIntent().getStringExtra("EXTRA_CURRENT_MONTH_NAME");
            Intrinsics.checkNotNull(monthName);
            Intrinsics.checkNotNull(monthName, "");
            // The month name is formatted into a resource string. The '!' search and the month
            // search below depend on that resource's wording containing both.
            String string = getString(2131886984, monthName);
            Intrinsics.checkNotNull(string, "");
            SpannableString spannableString = new SpannableString(string);
            // Uses the same headline styling as the youth layout, but searches the SpannableString
            // instead of the plain String. The result is the same, because both hold identical
            // characters.
            int headlineEnd = StringsKt.indexOf(spannableString, '!', 0, false) + 1;
            spannableString.setSpan(new ForegroundColorSpan(-39424), 0, headlineEnd, 18);
            Typeface typeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface, "");
            spannableString.setSpan(new CustomTypefaceSpan(typeface), 0, headlineEnd, 18);
            // Styles monthName.length() characters starting at the first match. For example,
            // "March" found at index 20 styles indices 20 to 25. If the formatted text lacked the
            // name, indexOf would return -1, and setSpan rejects a negative start with an
            // IndexOutOfBoundsException.
            int monthStart = StringsKt.indexOf(spannableString, monthName, 0, false);
            Typeface monthTypeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(monthTypeface, "");
            spannableString.setSpan(new CustomTypefaceSpan(monthTypeface), monthStart, monthName.length() + monthStart, 18);
            list.add(new TextViewStyledItem(spannableString, null, 2131165356, 2131165420, 0, Integer.valueOf(2131165418), null, 342));
            String text = "To keep earning our highest interest rate after this time, you'll need to meet the following criteria each month.";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165420, 2131165560, null, Integer.valueOf(2131165418), null, null, null, false, 7834));
            text = "1. Make 5+ settled (not pending) card purchases";
            Intrinsics.checkNotNull(text, "");
            list.add(new DialogItem(16, null, text, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            text = "Use your Orange Everyday or Orange One card at least 5 times (not including ATM withdrawals, balance enquiries, cash advances and EFTPOS cash out only transactions).";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), null, null, null, false, 7706));
            text = "2. Deposit $1,000+";
            Intrinsics.checkNotNull(text, "");
            list.add(new DialogItem(16, null, text, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            text = "From an external bank account into any of your personal Northbank accounts (except Living Super or Orange One).";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), null, null, null, false, 7706));
            text = "3. Grow this savings account balance";
            Intrinsics.checkNotNull(text, "");
            list.add(new DialogItem(16, null, text, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            text = "You can withdraw money from this savings account at any time. But just make sure that there is more in it at the end of each month (excluding interest) than there was at the end of the prior month.";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), null, null, null, false, 7706));
            text = "The highest variable rate can only apply when you also have an Orange Everyday. When eligible, our highest variable rate applies on one nominated Savings Maximiser account on balances up to $100,000.";
            Intrinsics.checkNotNull(text, "");
            list.add(new DialogItem(24, null, text, false, 2131165371, 0, false, null, null, Integer.valueOf(2131165412), null, null, null, null, 15850));
            // The date extra is passed into the resource string as it stands. Unlike the month
            // extras, it is not checked for null before formatting.
            String lastUpdate = getString(2131887284, getIntent().getStringExtra("EXTRA_LAST_UPDATE_DATE"));
            Intrinsics.checkNotNull(lastUpdate, "");
            // Appended last, so the update information sits below the closing note.
            list.add(new DialogItem(Integer.valueOf(8), null, lastUpdate, false, 2131165371, 0, false, null, null, null, null, null, null, null, 16362));
        } else if (nominatedForCurrentMonth) {
            // Current-month layout with live status. A summary's wording depends on
            // EXTRA_PBB_ELIGIBILITY_STATUS, each criterion heading then shows either a tick icon
            // or a status text, and the list ends with the closing note and the last-updated line.
            DialogItem dialogItem;
            list = new ArrayList<>();
            // Chooses between the eligible summary, which names the previous month, and the
            // not-eligible summary, which names both months. A missing extra gives false, which
            // selects the not-eligible wording.
            boolean pbbEligible = getIntent().getBooleanExtra("EXTRA_PBB_ELIGIBILITY_STATUS", false);
            SpannableString summary;
            if (pbbEligible) {
                String previousMonth = getIntent().getStringExtra("EXTRA_PREVIOUS_MONTH_NAME");
                Intrinsics.checkNotNull(previousMonth);
                Intrinsics.checkNotNull(previousMonth, "");
                // Keeps everything before the first space, or the whole string when it has none;
                // for example, "April X" gives "April". Only this shortened label is inserted into
                // the summary and searched for.
                String previousMonthLabel = StringsKt.substringBefore(previousMonth, ' ', previousMonth);
                String summaryText = getString(2131887273, previousMonthLabel);
                Intrinsics.checkNotNull(summaryText, "");
                summary = new SpannableString(summaryText);
                int headlineEnd = StringsKt.indexOf(summary, '!', 0, false) + 1;
                summary.setSpan(new ForegroundColorSpan(-39424), 0, headlineEnd, 18);
                Typeface typeface = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(typeface, "");
                summary.setSpan(new CustomTypefaceSpan(typeface), 0, headlineEnd, 18);
                // The label must appear verbatim in the formatted text. Otherwise the start is -1
                // and setSpan throws.
                int monthStart = StringsKt.indexOf(summary, previousMonthLabel, 0, false);
                Typeface monthTypeface = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(monthTypeface, "");
                summary.setSpan(new CustomTypefaceSpan(monthTypeface), monthStart, previousMonthLabel.length() + monthStart, 18);
            } else if (pbbEligible) {
                // Unreachable: both eligibility outcomes are handled by the other branches
                throw new MissingLabelException();
            } else {
                String previousMonth = getIntent().getStringExtra("EXTRA_PREVIOUS_MONTH_NAME");
                Intrinsics.checkNotNull(previousMonth);
                Intrinsics.checkNotNull(previousMonth, "");
                String previousMonthLabel = StringsKt.substringBefore(previousMonth, ' ', previousMonth);
                String currentMonth = getIntent().getStringExtra("EXTRA_CURRENT_MONTH_NAME");
                Intrinsics.checkNotNull(currentMonth);
                Intrinsics.checkNotNull(currentMonth, "");
                String summaryText = getString(2131887274, previousMonthLabel, currentMonth);
                Intrinsics.checkNotNull(summaryText, "");
                // Both positions are computed on the plain String before summary is created. The
                // characters are the same, so the indices apply unchanged. This wording has no '!'
                // headline, so only the two month names get the typeface.
                int previousMonthStart = StringsKt.indexOf(summaryText, previousMonthLabel, 0, false);
                int currentMonthStart = StringsKt.indexOf(summaryText, currentMonth, 0, false);
                summary = new SpannableString(summaryText);
                Typeface typeface = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(typeface, "");
                summary.setSpan(new CustomTypefaceSpan(typeface), previousMonthStart, previousMonthLabel.length() + previousMonthStart, 18);
                Typeface currentMonthTypeface = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(currentMonthTypeface, "");
                summary.setSpan(new CustomTypefaceSpan(currentMonthTypeface), currentMonthStart, currentMonth.length() + currentMonthStart, 18);
            }
            // Summary row: null text with the SpannableString in the second argument, because the
            // styling must survive into the row.
            list.add(new TextViewWithDividerItem(null, summary, 2131165356, false, 0, 2131165420, 2131165420, null, Integer.valueOf(2131165418), null, null, null, false, 7833));
            // Defaults to 5 when the extra is missing. That shows the progress text "0 of 5"
            // instead of a tick.
            int pendingTransactions = getIntent().getIntExtra("EXTRA_PENDING_TRANSACTIONS", 5);
            // One drawable id, reused for the tick on every met criterion in this layout.
            int tickIcon = 2131231095;
            // Zero pending purchases count as met, and the heading gets a tick IconItem. Any other
            // value shows a progress text instead.
            if (pendingTransactions == 0) {
                IconItem iconItem = new IconItem(Integer.valueOf(tickIcon), new IconSize(16, 11), null, Integer.valueOf(5), Integer.valueOf(48), 4, null);
                String text = "1. Make 5+ settled (not pending) card purchases";
                Intrinsics.checkNotNull(text, "");
                dialogItem = new DialogItem(16, null, text, true, 2131165356, 0, false, iconItem, null, null, Integer.valueOf(48), null, null, null, 15202);
            } else {
                // Completed purchases are 5 minus pending. For example, 2 pending gives "3 of 5".
                String progress = new StringBuilder().append(5 - pendingTransactions).append(" of 5").toString();
                String text = "1. Make 5+ settled (not pending) card purchases";
                Intrinsics.checkNotNull(text, "");
                dialogItem = new DialogItem(16, null, text, true, 2131165356, 0, false, null, progress, null, Integer.valueOf(48), Integer.valueOf(48), null, null, 13026);
            }
            list.add(dialogItem);
            String text = "Use your Orange Everyday or Orange One card at least 5 times each month (not including ATM withdrawals, balance enquiries, cash advances and EFTPOS cash out only transactions).";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), Integer.valueOf(2131165436), null, null, false, 7194));
            // A deposit value of zero shows the criterion as met
            boolean depositMet = getIntent().getDoubleExtra("EXTRA_DEPOSIT", 1000.0d) == 0.0d;
            // The default of 1000.0 for a missing extra is not equal to 0.0, so absence shows "Not
            // met". Any non-zero value, positive or negative, also shows "Not met".
            if (depositMet) {
                IconItem iconItem2 = new IconItem(Integer.valueOf(tickIcon), new IconSize(16, 11), null, null, null, 28, null);
                text = "2. Deposit $1,000+";
                Intrinsics.checkNotNull(text, "");
                dialogItem = new DialogItem(16, null, text, true, 2131165356, 0, false, iconItem2, null, null, null, null, null, null, 16226);
            } else {
                text = "2. Deposit $1,000+";
                Intrinsics.checkNotNull(text, "");
                // An unmet criterion carries the literal "Not met" in the same argument slot that
                // holds the "x of 5" text for purchases, with no icon.
                dialogItem = new DialogItem(16, null, text, true, 2131165356, 0, false, null, "Not met", null, null, null, null, null, 16098);
            }
            list.add(dialogItem);
            text = "Each month from an external bank account into any of your personal Northbank accounts (except Living Super or Orange One).";
            Intrinsics.checkNotNull(text, "");
            list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), Integer.valueOf(2131165436), null, null, false, 7194));
            // When EXTRA_SM_REFRESH_LAUNCH_VIEW is true, the third criterion is left out entirely,
            // both heading and explanation. The list then goes straight from the deposit rows to
            // the closing note.
            if (!getIntent().getBooleanExtra("EXTRA_SM_REFRESH_LAUNCH_VIEW", false)) {
                // Defaults to false, so a missing extra shows "Not met" for balance growth.
                boolean balanceGrown = getIntent().getBooleanExtra("EXTRA_GROW_BALANCE_STATUS", false);
                if (balanceGrown) {
                    IconItem iconItem3 = new IconItem(Integer.valueOf(tickIcon), new IconSize(16, 11), null, null, null, 28, null);
                    text = "3. Grow this savings account balance";
                    Intrinsics.checkNotNull(text, "");
                    dialogItem = new DialogItem(16, null, text, true, 2131165356, 0, false, iconItem3, null, null, null, null, null, null, 16226);
                } else {
                    text = "3. Grow this savings account balance";
                    Intrinsics.checkNotNull(text, "");
                    dialogItem = new DialogItem(16, null, text, true, 2131165356, 0, false, null, "Not met", null, null, null, null, null, 16098);
                }
                list.add(dialogItem);
                text = "You can withdraw money from this savings account at any time. But just make sure that there is more in it at the end of each month (excluding interest) than there was at the end of previous month.";
                Intrinsics.checkNotNull(text, "");
                list.add(new TextViewWithDividerItem(text, null, 2131165356, false, 0, 2131165413, 2131165442, Integer.valueOf(2131165417), Integer.valueOf(2131165418), Integer.valueOf(2131165436), null, null, false, 7194));
            }
            text = "The highest variable rate can only apply when you also have an Orange Everyday. When eligible, our highest variable rate applies on one nominated Savings Maximiser account on balances up to $100,000.";
            Intrinsics.checkNotNull(text, "");
            list.add(new DialogItem(24, null, text, false, 2131165371, 0, false, null, null, Integer.valueOf(2131165412), null, null, null, null, 15850));
            String lastUpdate = getString(2131887284, getIntent().getStringExtra("EXTRA_LAST_UPDATE_DATE"));
            Intrinsics.checkNotNull(lastUpdate, "");
            // Built the same way as the grace-period last-updated row and appended as the final
            // row.
            dialogItem = new DialogItem(Integer.valueOf(8), null, lastUpdate, false, 2131165371, 0, false, null, null, null, null, null, null, null, 16362);
            list.add(dialogItem);
        } else if (nominatedForNextMonth) {
            // Layout for a customer nominated for next month but not this one. It shows the
            // one-account notice, then one styled sentence naming the account nominated for the
            // current month and one naming the account for next month.
            list = new ArrayList<>();
            String message = "You're only able to earn our highest variable interest rate on one Savings Maximiser account at a time.";
            Intrinsics.checkNotNull(message, "");
            list.add(new DialogItem(24, null, message, false, 2131165356, 0, false, null, null, Integer.valueOf(2131165418), null, null, null, null, 15850));
            String accountName = getIntent().getStringExtra("NOMINATED_FOR_CURRENT_MONTH_ACCOUNT_NAME");
            Intrinsics.checkNotNull(accountName);
            Intrinsics.checkNotNull(accountName, "");
            String accountNumber = getIntent().getStringExtra("NOMINATED_FOR_CURRENT_MONTH_ACCOUNT_NUMBER");
            Intrinsics.checkNotNull(accountNumber);
            Intrinsics.checkNotNull(accountNumber, "");
            String currentMonth = getIntent().getStringExtra("EXTRA_CURRENT_MONTH_NAME");
            Intrinsics.checkNotNull(currentMonth);
            Intrinsics.checkNotNull(currentMonth, "");
            // The account name and number are joined with a single space before formatting, and
            // the spans below locate each part separately.
            String currentText = getString(2131887251, accountName + ' ' + accountNumber, currentMonth);
            Intrinsics.checkNotNull(currentText, "");
            SpannableString currentSpannable = new SpannableString(currentText);
            int accountStart = StringsKt.indexOf(currentText, accountName, 0, false);
            int numberStart = StringsKt.indexOf(currentText, accountNumber, 0, false);
            int numberLength = accountNumber.length();
            Typeface accountTypeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(accountTypeface, "");
            // One span runs from the start of the account name to the end of the number. For
            // example, a name at 10 and a 6-character number at 20 gives 10 to 26, which also
            // styles the space between them. This relies on the name coming before the number in
            // the formatted text.
            currentSpannable.setSpan(new CustomTypefaceSpan(accountTypeface), accountStart, numberStart + numberLength, 18);
            // The search starts at index 0 and takes the first match. If the account name itself
            // contained the month text, the span would land inside the account part.
            int currentMonthStart = StringsKt.indexOf(currentText, currentMonth, 0, false);
            Typeface currentMonthTypeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(currentMonthTypeface, "");
            currentSpannable.setSpan(new CustomTypefaceSpan(currentMonthTypeface), currentMonthStart, currentMonth.length() + currentMonthStart, 18);
            // The current-month sentence is added before the next-month sentence, so the rows read
            // in calendar order.
            list.add(new TextViewStyledItem(currentSpannable, null, 2131165356, 0, 0, Integer.valueOf(2131165418), null, 374));
            String nextMonth = getIntent().getStringExtra("EXTRA_NEXT_MONTH_NAME");
            Intrinsics.checkNotNull(nextMonth);
            Intrinsics.checkNotNull(nextMonth, "");
            String nextAccountName = getIntent().getStringExtra("NOMINATED_FOR_NEXT_MONTH_ACCOUNT_NAME");
            Intrinsics.checkNotNull(nextAccountName);
            Intrinsics.checkNotNull(nextAccountName, "");
            String nextAccountNumber = getIntent().getStringExtra("NOMINATED_FOR_NEXT_MONTH_ACCOUNT_NUMBER");
            Intrinsics.checkNotNull(nextAccountNumber);
            Intrinsics.checkNotNull(nextAccountNumber, "");
            // Here the month comes first and the account second, the reverse of the current-month
            // string. The spans do not depend on this order, because each value is searched for.
            String nextText = getString(2131887252, nextMonth, nextAccountName + ' ' + nextAccountNumber);
            Intrinsics.checkNotNull(nextText, "");
            SpannableString nextSpannable = new SpannableString(nextText);
            int nextMonthStart = StringsKt.indexOf(nextText, nextMonth, 0, false);
            Typeface nextMonthTypeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(nextMonthTypeface, "");
            nextSpannable.setSpan(new CustomTypefaceSpan(nextMonthTypeface), nextMonthStart, nextMonth.length() + nextMonthStart, 18);
            int nextAccountStart = StringsKt.indexOf(nextText, nextAccountName, 0, false);
            int nextNumberStart = StringsKt.indexOf(nextText, nextAccountNumber, 0, false);
            int nextNumberLength = nextAccountNumber.length();
            Typeface nextAccountTypeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(nextAccountTypeface, "");
            // Same name-to-number span as above, computed on the next-month text. The month span
            // and the account span are independent of each other.
            nextSpannable.setSpan(new CustomTypefaceSpan(nextAccountTypeface), nextAccountStart, nextNumberStart + nextNumberLength, 18);
            list.add(new TextViewStyledItem(nextSpannable, null, 2131165356, 2131165560, 0, Integer.valueOf(2131165418), null, 342));
        } else {
            // Fallback layout, reached when none of the earlier conditions hold and neither
            // nominatedForCurrentMonth nor nominatedForNextMonth is set. It shows the one-account
            // notice, the account nominated for the current month and a hint on changing it.
            list = new ArrayList<>();
            String message = "You're only able to earn our highest variable interest rate on one Savings Maximiser account at a time.";
            Intrinsics.checkNotNull(message, "");
            list.add(new DialogItem(24, null, message, false, 2131165356, 0, false, null, null, Integer.valueOf(2131165418), null, null, null, null, 15850));
            String accountName = getIntent().getStringExtra("NOMINATED_FOR_CURRENT_MONTH_ACCOUNT_NAME");
            Intrinsics.checkNotNull(accountName);
            Intrinsics.checkNotNull(accountName, "");
            String accountNumber = getIntent().getStringExtra("NOMINATED_FOR_CURRENT_MONTH_ACCOUNT_NUMBER");
            Intrinsics.checkNotNull(accountNumber);
            Intrinsics.checkNotNull(accountNumber, "");
            String accountText = getString(2131887288, accountName + ' ' + accountNumber);
            Intrinsics.checkNotNull(accountText, "");
            SpannableString accountSpannable = new SpannableString(accountText);
            int numberStart = StringsKt.indexOf(accountSpannable, accountNumber, 0, false);
            int numberLength = accountNumber.length();
            Typeface typeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface, "");
            // Styling starts at index 0 instead of at the account name, so everything from the
            // start of the text to the end of the account number gets the typeface. For example, a
            // 4-digit number found at 30 styles 0 to 34.
            accountSpannable.setSpan(new CustomTypefaceSpan(typeface), 0, numberStart + numberLength, 18);
            list.add(new TextViewStyledItem(accountSpannable, null, 2131165356, 0, 0, Integer.valueOf(2131165418), null, 374));
            String hint = "You can change which account you want to earn our highest interest rate at any time, simply login online at northbank.example.";
            Intrinsics.checkNotNull(hint, "");
            // The hint ends this layout. Unlike the criteria layouts, it has no last-updated row.
            list.add(new DialogItem(null, null, hint, false, 2131165356, 0, false, null, null, Integer.valueOf(2131165418), null, null, null, null, 15851));
        }
        // Never null here, because every branch assigns a new list before reaching this return.
        return list;
    }

    /**
     * Holds no state. The byte-taking constructor only delegates to the private one, and the
     * static companion field is built through it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
