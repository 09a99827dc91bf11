/*
 * Static setter that writes a TransactionService into a TransactionSearchResultFragment's
 * moveMoneyHelper field.
 */
package app.ui;

import au.com.dorvevik.android.features.search.TransactionSearchResultFragment;
import dagger.MembersInjector;

public final class TransactionSearchResultInjector {

	public static void injectMoveMoneyHelper(TransactionSearchResultFragment instance, TransactionService moveMoneyHelper) {
		instance.moveMoneyHelper = moveMoneyHelper;
	}
}
