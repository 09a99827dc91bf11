/*
 * Callback that receives a chosen statement option, a string value and the affected accounts.
 */
package app.ui;

import java.util.ArrayList;

public interface StatementOptionsAccountsListener {
   void onStatementOptionSelected(StatementOption option, String value, ArrayList<Account> accounts);
}
