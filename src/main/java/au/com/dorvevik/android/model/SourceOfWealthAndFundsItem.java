package au.com.dorvevik.android.model;

/**
 * One entry of the SourceOfFunds and SourceOfWealth lists of SourceOfWealthAndFundsResponse. No
 * code in the app reads its fields, so it declares none.
 */
public class SourceOfWealthAndFundsItem {
}
