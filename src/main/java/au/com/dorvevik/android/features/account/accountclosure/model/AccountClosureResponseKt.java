/*
 * An empty final class with no fields or methods.
 */
package au.com.dorvevik.android.features.account.accountclosure.model;

public final class AccountClosureResponseKt {
}
