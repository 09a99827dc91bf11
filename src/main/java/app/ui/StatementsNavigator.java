/*
 * Opens the statements screen for one account, handing the account model over as an Intent extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import au.com.dorvevik.android.features.statements.StatementsActivity;
import au.com.dorvevik.android.model.AccountDetailModel;

import javax.inject.Inject;

import kotlin.Pair;
import javax.inject.Singleton;
import androidx.fragment.app.FragmentActivity;
import org.jetbrains.anko.internals.AnkoInternals;

@Singleton
public final class StatementsNavigator {

    @Inject
    public StatementsNavigator() {

    }

    /**
     * The method is static, so callers need not hold the injected instance.
     */
    public static void navigateToStatements(FragmentActivity activity, AccountDetailModel accountDetails) {
        // The whole AccountDetailModel travels under key_account_no, which StatementsActivity must
        // read. Anko throws if the value's type cannot go into an Intent.
        Pair[] params = {new Pair<>("key_account_no", accountDetails)};
        Intent intent = AnkoInternals.createIntent((Context) activity, StatementsActivity.class, params);
        // If StatementsActivity is already on top, it is reused and gets onNewIntent instead of a
        // new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
