/*
 * Callbacks a presenter uses to tell its screen whether an account can be closed, with several
 * ways of describing a refusal.
 */
package au.com.dorvevik.android.features.account.accountclosure;

public interface BaseView {
    void onAccountEligibleForClosure();

    void onAccountNotEligibleForClosure(String str);

    void onAccountNotEligibleForClosureWithErrorCode(int i);

    void onAccountNotEligibleForClosureWithErrorCodeAndText(int i, String str);

    void showGenericErrorMessage();
}
