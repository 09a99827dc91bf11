/*
 * Builds the rows of an interest-eligibility screen entirely from intent extras. onCreate titles
 * the action bar with the first three characters of NEXT_MONTH. getDataSource then picks one of
 * four layouts by boolean extras in priority order: YOUTH_OE_ELIGIBLE, then
 * GRACE_PERIOD_NEXT_MONTH together with NOMINATED_ACCOUNT, then NOMINATED_ACCOUNT alone, and
 * otherwise a layout naming the nominated accounts. Formatted resource strings are wrapped in
 * SpannableString, and parts of them are restyled by searching the text for the inserted values. A
 * string extra passed to Intrinsics.checkNotNull must be present, or the call throws.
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

public final class InterestEligibilityActivity2 extends RecyclerListActivity {
    /**
     * Holds no state; it is created once through the byte-argument constructor, which only
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // NEXT_MONTH must be present and at least three characters long: a missing extra fails the
        // null check and a shorter one makes substring throw. A value of March gives the title
        // Interest eligibility - Mar.
        String stringExtra = getIntent().getStringExtra("NEXT_MONTH");
        Intrinsics.checkNotNull(stringExtra);
        Intrinsics.checkNotNull(stringExtra, "");
        String monthAbbreviation = stringExtra.substring(0, 3);
        Intrinsics.checkNotNull(monthAbbreviation, "");
        super.setupActionBar(Intrinsics.stringPlus("Interest eligibility - ", (Object) monthAbbreviation));
    }

    @Override
    public final List<ListItem> getDataSource() {
        // Absent flags read as false, so an intent carrying none of them falls through to the last
        // branch.
        boolean booleanExtra = getIntent().getBooleanExtra("NOMINATED_ACCOUNT", false);
        boolean booleanExtra2 = getIntent().getBooleanExtra("YOUTH_OE_ELIGIBLE", false);
        boolean booleanExtra3 = getIntent().getBooleanExtra("GRACE_PERIOD_NEXT_MONTH", false);
        List<ListItem> noneOf;
        // The youth flag wins over every other flag, including nomination.
        if (booleanExtra2) {
            noneOf = new ArrayList<>();
            String str = "You don't need to do a thing. As an Orange Everyday Youth customer (15-17 years old) you will automatically earn our highest variable interest rate on your Savings Maximiser next month (as long as you keep your Orange Everyday Youth account open).";
            Intrinsics.checkNotNull(str, "");
            // Both youth rows carry fixed text only; no extra besides the flag is read in this
            // branch.
            noneOf.add(new DialogItem(24, null, str, false, 2131165356, 0, false, null, null, 2131165418, null, null, null, null, 15850));
            String str2 = "Only available on one nominated Savings Maximiser on balances up to $100,000.";
            Intrinsics.checkNotNull(str2, "");
            noneOf.add(new DialogItem(8, null, str2, false, 2131165356, 0, false, null, null, 2131165418, null, null, null, null, 15850));
        } else if (booleanExtra3 && booleanExtra) {
            noneOf = new ArrayList<>();
            String stringExtra = getIntent().getStringExtra("NEXT_MONTH");
            Intrinsics.checkNotNull(stringExtra);
            Intrinsics.checkNotNull(stringExtra, "");
            // NEXT_MONTH is the only format argument here, and the spans below search for it again
            // in the result.
            String string = getString(2131886984, stringExtra);
            Intrinsics.checkNotNull(string, "");
            SpannableString spannableString = new SpannableString(string);
            CharSequence charSequence = spannableString;
            // Highlight the leading sentence up to and including the first '!'
            int indexOf = StringsKt.indexOf(charSequence, '!', 0, false) + 1;
            // When the text has no '!', indexOf returns -1, so the end becomes 0 and both leading
            // spans are empty. With '!' at index 11 they cover characters 0 through 11, the '!'
            // included.
            spannableString.setSpan(new ForegroundColorSpan(-39424), 0, indexOf, 18);
            // TypefaceSwitcher.typeface is static and must already be set when this list is built,
            // otherwise the null check below throws.
            Typeface typeface = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface, "");
            spannableString.setSpan(new CustomTypefaceSpan(typeface), 0, indexOf, 18);
            // The formatted text must contain NEXT_MONTH verbatim, with matching case; otherwise
            // indexOf gives -1 and setSpan rejects the negative start. With a five-character month
            // found at 20, the span covers characters 20 to 24.
            int monthIndex = StringsKt.indexOf(charSequence, stringExtra, 0, false);
            Typeface typeface2 = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface2, "");
            spannableString.setSpan(new CustomTypefaceSpan(typeface2), monthIndex, stringExtra.length() + monthIndex, 18);
            noneOf.add(new TextViewStyledItem(spannableString, null, 2131165356, 2131165420, 0, 2131165418, null, 342));
            String str = "To keep earning our highest interest rate after this time, you'll need to meet the following criteria each month.";
            Intrinsics.checkNotNull(str, "");
            // The intro is followed by the three monthly criteria, each as a numbered heading row
            // and a description row, then the rate note and the last-update line.
            noneOf.add(new TextViewWithDividerItem(str, null, 2131165356, false, 0, 2131165420, 2131165560, null, 2131165418, null, null, null, false, 7834));
            String obj2 = "1. Make 5+ settled (not pending) card purchases";
            Intrinsics.checkNotNull(obj2, "");
            noneOf.add(new DialogItem(16, null, obj2, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            obj2 = "Use your Orange Everyday or Orange One card at least 5 times (not including ATM withdrawals, balance enquiries, cash advances and EFTPOS cash out only transactions).";
            Intrinsics.checkNotNull(obj2, "");
            noneOf.add(new TextViewWithDividerItem(obj2, null, 2131165356, false, 0, 2131165413, 2131165442, 2131165417, 2131165418, null, null, null, false, 7706));
            String obj3 = "2. Deposit $1,000+";
            Intrinsics.checkNotNull(obj3, "");
            noneOf.add(new DialogItem(16, null, obj3, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            obj3 = "From an external bank account into any of your personal Northwind accounts (except Living Super or Orange One).";
            Intrinsics.checkNotNull(obj3, "");
            noneOf.add(new TextViewWithDividerItem(obj3, null, 2131165356, false, 0, 2131165413, 2131165442, 2131165417, 2131165418, null, null, null, false, 7706));
            obj2 = "3. Grow this savings account balance";
            Intrinsics.checkNotNull(obj2, "");
            noneOf.add(new DialogItem(16, null, obj2, true, 2131165356, 0, false, null, null, null, null, null, null, null, 16354));
            obj3 = "You can withdraw money from this savings account at any time. But just make sure that there is more in it at the end of each month (excluding interest) than there was at the end of the prior month.";
            Intrinsics.checkNotNull(obj3, "");
            noneOf.add(new TextViewWithDividerItem(obj3, null, 2131165356, false, 0, 2131165413, 2131165442, 2131165417, 2131165418, null, null, null, false, 7706));
            String obj = "The highest variable rate can only apply when you also have an Orange Everyday. When eligible, our highest variable rate applies on one nominated Savings Maximiser account on balances up to $100,000.";
            Intrinsics.checkNotNull(obj, "");
            noneOf.add(new DialogItem(24, null, obj, false, 2131165371, 0, false, null, null, 2131165412, null, null, null, null, 15850));
            // LAST_UPDATE is passed to the format without a null check, unlike the other string
            // extras.
            String lastUpdate = getString(2131887284, getIntent().getStringExtra("LAST_UPDATE"));
            Intrinsics.checkNotNull(lastUpdate, "");
            noneOf.add(new DialogItem(8, null, lastUpdate, false, 2131165371, 0, false, null, null, null, null, null, null, null, 16362));
        } else if (booleanExtra) {
            noneOf = new ArrayList<>();
            boolean booleanExtra4 = getIntent().getBooleanExtra("ELIGIBILITY_STATUS", false);
            SpannableString spannableString2;
            if (booleanExtra4) {
                String stringExtra2 = getIntent().getStringExtra("NEXT_MONTH");
                Intrinsics.checkNotNull(stringExtra2);
                Intrinsics.checkNotNull(stringExtra2, "");
                // With ELIGIBILITY_STATUS true, the intro uses NEXT_MONTH alone and is styled
                // exactly as in the grace branch, including the empty spans when no '!' is
                // present.
                String string2 = getString(2131887282, stringExtra2);
                Intrinsics.checkNotNull(string2, "");
                spannableString2 = new SpannableString(string2);
                CharSequence charSequence3 = spannableString2;
                // Highlight the leading sentence up to and including the first '!'
                int indexOf2 = StringsKt.indexOf(charSequence3, '!', 0, false) + 1;
                spannableString2.setSpan(new ForegroundColorSpan(-39424), 0, indexOf2, 18);
                Typeface typeface = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(typeface, "");
                spannableString2.setSpan(new CustomTypefaceSpan(typeface), 0, indexOf2, 18);
                int indexOf3 = StringsKt.indexOf(charSequence3, stringExtra2, 0, false);
                Typeface typeface2 = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(typeface2, "");
                spannableString2.setSpan(new CustomTypefaceSpan(typeface2), indexOf3, stringExtra2.length() + indexOf3, 18);
            } else {
                if (booleanExtra4) {
                    throw new MissingLabelException();
                }
                String stringExtra3 = getIntent().getStringExtra("NEXT_MONTH");
                Intrinsics.checkNotNull(stringExtra3);
                Intrinsics.checkNotNull(stringExtra3, "");
                String stringExtra4 = getIntent().getStringExtra("CURRENT_MONTH_LAST_DAY");
                Intrinsics.checkNotNull(stringExtra4);
                Intrinsics.checkNotNull(stringExtra4, "");
                // This string takes both NEXT_MONTH and CURRENT_MONTH_LAST_DAY, and each must
                // appear in the formatted text for its span start to be non-negative.
                String string3 = getString(2131887283, stringExtra3, stringExtra4);
                Intrinsics.checkNotNull(string3, "");
                spannableString2 = new SpannableString(string3);
                CharSequence charSequence4 = spannableString2;
                int indexOf2 = StringsKt.indexOf(charSequence4, stringExtra3, 0, false);
                Typeface typeface = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(typeface, "");
                // The month search here is case-sensitive.
                spannableString2.setSpan(new CustomTypefaceSpan(typeface), indexOf2, stringExtra3.length() + indexOf2, 18);
                // Unlike the month search, this one ignores case, so a last-day value whose letter
                // case differs from its appearance in the text still matches.
                int lastDayIndex = StringsKt.indexOf(charSequence4, stringExtra4, 0, true);
                Typeface typeface3 = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(typeface3, "");
                spannableString2.setSpan(new CustomTypefaceSpan(typeface3), lastDayIndex, stringExtra4.length() + lastDayIndex, 18);
            }
            // Whichever intro was built goes in as the styled second argument, with the plain-text
            // first argument left null.
            noneOf.add(new TextViewWithDividerItem(null, spannableString2, 2131165356, false, 0, 2131165420, 2131165420, null, 2131165418, null, null, null, false, 7833));
            // PENDING_SETTLED_TRANSACTIONS counts purchases still needed and defaults to 5 when
            // absent. Zero shows an IconItem row; any other value shows progress text computed as
            // 5 minus the extra, so 2 gives 3 of 5 and the default gives 0 of 5.
            int intExtra = getIntent().getIntExtra("PENDING_SETTLED_TRANSACTIONS", 5);
            if (intExtra == 0) {
                IconItem iconItem = new IconItem(2131231095, new IconSize(16, 11), null, Integer.valueOf(5), 48, 4, null);
                String str2 = "1. Make 5+ settled (not pending) card purchases";
                Intrinsics.checkNotNull(str2, "");
                noneOf.add(new DialogItem(16, null, str2, true, 2131165356, 0, false, iconItem, null, null, 48, null, null, null, 15202));
            } else {
                String progress = new StringBuilder().append(5 - intExtra).append(" of 5").toString();
                String str2 = "1. Make 5+ settled (not pending) card purchases";
                Intrinsics.checkNotNull(str2, "");
                noneOf.add(new DialogItem(16, null, str2, true, 2131165356, 0, false, null, progress, null, 48, 48, null, null, 13026));
            }
            String str3 = "Use your Orange Everyday or Orange One card at least 5 times this month (not including ATM withdrawals, balance enquiries, cash advances and EFTPOS cash out only transactions).";
            Intrinsics.checkNotNull(str3, "");
            noneOf.add(new TextViewWithDividerItem(str3, null, 2131165356, false, 0, 2131165413, 2131165442, 2131165417, 2131165418, 2131165436, null, null, false, 7194));
            // PENDING_DEPOSIT is compared with exactly 0.0f and defaults to 1000. An absent extra,
            // or any remaining amount, even 0.01, therefore shows Not yet instead of the icon.
            if (getIntent().getFloatExtra("PENDING_DEPOSIT", 1000.0f) == 0.0f) {
                IconItem iconItem = new IconItem(2131231095, new IconSize(16, 11), null, null, null, 28, null);
                String str4 = "2. Deposit $1,000+";
                Intrinsics.checkNotNull(str4, "");
                noneOf.add(new DialogItem(16, null, str4, true, 2131165356, 0, false, iconItem, null, null, null, null, null, null, 16226));
            } else {
                String str4 = "2. Deposit $1,000+";
                Intrinsics.checkNotNull(str4, "");
                noneOf.add(new DialogItem(16, null, str4, true, 2131165356, 0, false, null, "Not yet", null, null, null, null, null, 16098));
            }
            String str5 = "This month from an external bank account into any of your personal Northwind accounts (except Living Super or Orange One).";
            Intrinsics.checkNotNull(str5, "");
            noneOf.add(new TextViewWithDividerItem(str5, null, 2131165356, false, 0, 2131165413, 2131165442, 2131165417, 2131165418, 2131165436, null, null, false, 7194));
            // Balance growth uses the same icon-or-Not-yet pattern, driven by a boolean that
            // defaults to false.
            if (getIntent().getBooleanExtra("ACCOUNT_BALANCE_GROWTH_STATUS", false)) {
                IconItem iconItem = new IconItem(2131231095, new IconSize(16, 11), null, null, null, 28, null);
                String str6 = "3. Grow this savings account balance";
                Intrinsics.checkNotNull(str6, "");
                noneOf.add(new DialogItem(16, null, str6, true, 2131165356, 0, false, iconItem, null, null, null, null, null, null, 16226));
            } else {
                String str6 = "3. Grow this savings account balance";
                Intrinsics.checkNotNull(str6, "");
                noneOf.add(new DialogItem(16, null, str6, true, 2131165356, 0, false, null, "Not yet", null, null, null, null, null, 16098));
            }
            // The balance text needs three string extras, and any absent one throws before the
            // balance row is added.
            String stringExtra5 = getIntent().getStringExtra("ACCOUNT_BALANCE_LAST_MONTH");
            Intrinsics.checkNotNull(stringExtra5);
            Intrinsics.checkNotNull(stringExtra5, "");
            String stringExtra6 = getIntent().getStringExtra("PREVIOUS_MONTH");
            Intrinsics.checkNotNull(stringExtra6);
            Intrinsics.checkNotNull(stringExtra6, "");
            String stringExtra7 = getIntent().getStringExtra("CURRENT_MONTH");
            Intrinsics.checkNotNull(stringExtra7);
            Intrinsics.checkNotNull(stringExtra7, "");
            // substringBefore keeps the part of PREVIOUS_MONTH before its first space and returns
            // the whole value when there is no space, so March end becomes March.
            String string4 = getString(2131887279, stringExtra7, StringsKt.substringBefore(stringExtra6, ' ', stringExtra6), stringExtra5);
            Intrinsics.checkNotNull(string4, "");
            SpannableString spannableString3 = new SpannableString(string4);
            // An empty balance skips the bold span. Otherwise the text must contain a '$' with a
            // later ')', since both searches take the first occurrence. With '$' at 30 and ')' at
            // 38, the span end is exclusive, so characters 30 to 37 are bold and the ')' is left
            // out.
            if (stringExtra5.length() > 0) {
                CharSequence charSequence5 = spannableString3;
                // Bold the balance amount between '$' and ')'
                int amountStart = StringsKt.indexOf(charSequence5, '$', 0, false);
                int amountEnd = StringsKt.indexOf(charSequence5, ')', 0, false);
                Typeface typeface4 = TypefaceSwitcher.typeface;
                Intrinsics.checkNotNull(typeface4, "");
                spannableString3.setSpan(new CustomTypefaceSpan(typeface4), amountStart, amountEnd, 17);
            }
            // The balance row sits between the growth heading and its description.
            noneOf.add(new TextViewStyledItem(spannableString3, null, 2131165371, 0, 0, null, 2131165431, 246));
            String str7 = "You can withdraw money from this savings account at any time. But just make sure that there is more in it at the end of this month (excluding interest) than there was at the end of last month.";
            Intrinsics.checkNotNull(str7, "");
            noneOf.add(new TextViewWithDividerItem(str7, null, 2131165356, false, 0, 2131165413, 2131165560, 2131165417, 2131165418, 2131165436, null, null, false, 7194));
            String str8 = "The highest variable rate can only apply when you also have an Orange Everyday. When eligible, our highest variable rate applies on one nominated Savings Maximiser account on balances up to $100,000.";
            Intrinsics.checkNotNull(str8, "");
            noneOf.add(new DialogItem(24, null, str8, false, 2131165371, 0, false, null, null, 2131165412, null, null, null, null, 15850));
            String string5 = getString(2131887284, getIntent().getStringExtra("LAST_UPDATE"));
            Intrinsics.checkNotNull(string5, "");
            noneOf.add(new DialogItem(8, null, string5, false, 2131165371, 0, false, null, null, null, null, null, null, null, 16362));
        } else {
            noneOf = new ArrayList<>();
            String str9 = "You're only able to earn our highest variable interest rate on one Savings Maximiser account at a time.";
            Intrinsics.checkNotNull(str9, "");
            noneOf.add(new DialogItem(24, null, str9, false, 2131165356, 0, false, null, null, 2131165418, null, null, null, null, 15850));
            String stringExtra8 = getIntent().getStringExtra("NOMINATED_FOR_CURRENT_MONTH_ACCOUNT_NAME");
            Intrinsics.checkNotNull(stringExtra8);
            Intrinsics.checkNotNull(stringExtra8, "");
            String stringExtra9 = getIntent().getStringExtra("NOMINATED_FOR_CURRENT_MONTH_ACCOUNT_NUMBER");
            Intrinsics.checkNotNull(stringExtra9);
            Intrinsics.checkNotNull(stringExtra9, "");
            String charSequence6 = getIntent().getStringExtra("CURRENT_MONTH");
            Intrinsics.checkNotNull(charSequence6);
            Intrinsics.checkNotNull(charSequence6, "");
            // Name and number are joined with one space before formatting, and the span length
            // below relies on that single space.
            String string6 = getString(2131887473, stringExtra8 + ' ' + stringExtra9, charSequence6);
            Intrinsics.checkNotNull(string6, "");
            SpannableString spannableString4 = new SpannableString(string6);
            CharSequence charSequence7 = spannableString4;
            int endOffset = StringsKt.indexOf(charSequence7, stringExtra8, 0, false);
            Typeface typeface5 = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface5, "");
            // Bold the account name together with the account number that follows it
            spannableString4.setSpan(new CustomTypefaceSpan(typeface5), endOffset, stringExtra8.length() + endOffset + stringExtra9.length() + 1, 18);
            int monthOffset = StringsKt.indexOf(charSequence7, charSequence6, 0, false);
            Typeface typeface6 = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface6, "");
            spannableString4.setSpan(new CustomTypefaceSpan(typeface6), monthOffset, charSequence6.length() + monthOffset, 18);
            // The current-month row comes first and the next-month row second.
            noneOf.add(new TextViewStyledItem(spannableString4, null, 2131165356, 0, 0, 2131165418, null, 374));
            String stringExtra10 = getIntent().getStringExtra("NOMINATED_FOR_NEXT_MONTH_ACCOUNT_NAME");
            Intrinsics.checkNotNull(stringExtra10);
            Intrinsics.checkNotNull(stringExtra10, "");
            String stringExtra11 = getIntent().getStringExtra("NOMINATED_FOR_NEXT_MONTH_ACCOUNT_NUMBER");
            Intrinsics.checkNotNull(stringExtra11);
            Intrinsics.checkNotNull(stringExtra11, "");
            String stringExtra12 = getIntent().getStringExtra("NEXT_MONTH");
            Intrinsics.checkNotNull(stringExtra12);
            Intrinsics.checkNotNull(stringExtra12, "");
            // Here the month comes first and the joined account second, the reverse of the
            // current-month string.
            String string7 = getString(2131887474, stringExtra12, stringExtra10 + ' ' + stringExtra11);
            Intrinsics.checkNotNull(string7, "");
            SpannableString spannableString5 = new SpannableString(string7);
            CharSequence charSequence9 = spannableString5;
            int i6 = StringsKt.indexOf(charSequence9, stringExtra12, 0, false);
            int indexOf3 = StringsKt.indexOf(charSequence9, stringExtra10, 0, false);
            Typeface typeface7 = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface7, "");
            spannableString5.setSpan(new CustomTypefaceSpan(typeface7), i6, stringExtra12.length() + i6, 18);
            Typeface typeface8 = TypefaceSwitcher.typeface;
            Intrinsics.checkNotNull(typeface8, "");
            // Same arithmetic as the current-month row: name length plus number length plus one
            // for the space.
            spannableString5.setSpan(new CustomTypefaceSpan(typeface8), indexOf3, stringExtra10.length() + indexOf3 + stringExtra11.length() + 1, 18);
            noneOf.add(new TextViewStyledItem(spannableString5, null, 2131165356, 2131165560, 0, 2131165418, null, 342));
        }
        // Every branch assigns a fresh ArrayList, so each call returns a new list.
        return noneOf;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
