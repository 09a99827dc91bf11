/*
 * Shows only the home-loan ("HL") accounts from a given list in a RecyclerView. getItemCount
 * counts the HL accounts, and onBindViewHolder turns each row position into a full-list index
 * through homeLoanIndex. It then fills in the nickname and a formatted account number, and shows
 * the online-statement icon when the adapter was built with the option "Online".
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeLoanAccountsAdapter extends RecyclerView.Adapter {
   private final List<Account> accounts;
   private final Context context;
   private final String statementOption;

   public HomeLoanAccountsAdapter(Context context, List<Account> accounts, String statementOption) {
      super();
      Intrinsics.checkNotNullParameter(context, "");
      Intrinsics.checkNotNullParameter(accounts, "");
      Intrinsics.checkNotNullParameter(statementOption, "");
      this.context = context;
      this.accounts = accounts;
      this.statementOption = statementOption;
   }

   /**
    * Counts by building a filtered copy on each call; accounts HL, CC, HL give 2 rows.
    */
   public final int getItemCount() {
      // only home loan accounts are listed
      Collection<Account> homeLoanAccounts = new ArrayList<>();
      for (Account account : this.accounts) {
         if (Intrinsics.areEqual((Object)account.productAbbreviation, (Object)"HL")) {
            homeLoanAccounts.add(account);
         }
      }
      return homeLoanAccounts.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      HomeLoanAccountsAdapter.AccountViewHolder viewHolder = (HomeLoanAccountsAdapter.AccountViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "");
      // Rows count only HL accounts, so the position is mapped to its index in the full list
      // before the account is read.
      position = this.homeLoanIndex(position);
      if (Intrinsics.areEqual((Object)((Account)this.accounts.get(position)).productAbbreviation, (Object)"HL")) {
         // Only the exact string "Online", the same as StatementOption.OnlineOption's value, shows
         // the icon.
         if (Intrinsics.areEqual((Object)this.statementOption, (Object)"Online")) {
            ((ImageView)viewHolder.itemView.findViewById(R.id.imageViewStatementOnline)).setVisibility(View.VISIBLE);
         }

         ((TextView)viewHolder.itemView.findViewById(R.id.textViewAccNickName)).setText((CharSequence)((Account)this.accounts.get(position)).nickName);
         ((TextView)viewHolder.itemView.findViewById(R.id.textViewAccountNumber)).setText((CharSequence)this.context.getString(2131886109, new Object[]{((Account)this.accounts.get(position)).accountNumber}));
      }

   }

   /**
    * Walks the list, counting position down at each HL account until it reaches zero; with
    * accounts HL, CC, HL, position 1 passes the first HL, drops to 0 and returns 2. If no such
    * account exists, the loop ends and the list size is returned.
    */
   private int homeLoanIndex(int position) {
      int index = 0;
      for (; index < this.accounts.size(); index++) {
         if (Intrinsics.areEqual((Object)((Account)this.accounts.get(index)).productAbbreviation, (Object)"HL")) {
            if (position == 0) {
               return index;
            }
            position--;
         }
      }
      return index;
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "");
      // Inflates the row layout without attaching it, leaving that to the RecyclerView.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558686, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "");
      return (RecyclerView.ViewHolder)(new HomeLoanAccountsAdapter.AccountViewHolder(view));
   }

   public static final class AccountViewHolder extends RecyclerView.ViewHolder {
      public AccountViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "");
      }
   }
}
