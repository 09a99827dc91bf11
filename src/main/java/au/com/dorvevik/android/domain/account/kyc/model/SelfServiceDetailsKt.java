/*
 * Empty holder class with no members or behaviour.
 */
package au.com.dorvevik.android.domain.account.kyc.model;

public final class SelfServiceDetailsKt {
}
