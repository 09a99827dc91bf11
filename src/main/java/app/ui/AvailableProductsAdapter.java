/*
 * Lists only the home-loan ("HL") entries of a StatementPrefs' available products in a
 * RecyclerView. getItemCount counts the HL products, and onBindViewHolder maps each row position
 * to its index in the full list through homeLoanIndex, then shows a fixed title and an On/Off
 * label. A row click hands the preferences' account list to the AccountsCallback through
 * notifyAccounts.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class AvailableProductsAdapter extends RecyclerView.Adapter {
   private final AvailableProductsAdapter.AccountsCallback callback;
   private final Context context;
   private final StatementPrefs statementPrefs;

   static {
      new AvailableProductsAdapter.Companion((byte)0);
   }

   public AvailableProductsAdapter(Context context, StatementPrefs statementPrefs, AvailableProductsAdapter.AccountsCallback callback) {
      super();
      Intrinsics.checkNotNullParameter(context, "");
      Intrinsics.checkNotNullParameter(statementPrefs, "");
      Intrinsics.checkNotNullParameter(callback, "");
      this.context = context;
      this.statementPrefs = statementPrefs;
      this.callback = callback;
   }

   /**
    * Rebuilds the filtered list on every call just to count it; products CC, HL, SV, HL give 2
    * rows.
    */
   public final int getItemCount() {
      // only home loan products are listed
      Collection<AvailableProduct> homeLoanProducts = new ArrayList<>();
      for (AvailableProduct product : this.statementPrefs.availableProducts) {
         if (Intrinsics.areEqual((Object)product.productAbbreviation, (Object)"HL")) {
            homeLoanProducts.add(product);
         }
      }
      return homeLoanProducts.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AvailableProductsAdapter.AvailableProductViewHolder viewHolder = (AvailableProductsAdapter.AvailableProductViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "");
      StatementPrefs prefs = this.statementPrefs;
      // Row positions count only HL products, so the position is turned into an index into the
      // full list before any lookup.
      position = homeLoanIndex(prefs, position);
      // Binds only when the mapped entry is HL; the label shows On for option "E", Off for "P" and
      // On for anything else.
      if (Intrinsics.areEqual((Object)prefs.availableProducts.get(position).productAbbreviation, (Object)"HL")) {
         viewHolder.itemView.setOnClickListener((View.OnClickListener)(new AvailableProductClickListener(this, prefs)));
         ((TextView)viewHolder.itemView.findViewById(R.id.item_statement_accounts_product)).setText("Home loan accounts");
         ((TextView)viewHolder.itemView.findViewById(R.id.item_acc_online_offline)).setText((CharSequence)(Intrinsics.areEqual((Object)prefs.availableProducts.get(position).statementOption, (Object)"E")?"On":(Intrinsics.areEqual((Object)prefs.availableProducts.get(position).statementOption, (Object)"P")?"Off":"On")));
      }

   }

   /**
    * Returns the full-list index of the position-th HL product, counting from zero; with products
    * CC, HL, SV, HL, position 1 skips the first HL and returns 3. If there are not enough HL
    * products, the position comes back unchanged.
    */
   private static int homeLoanIndex(StatementPrefs prefs, int position) {
      int seen = 0;
      for (int i = 0; i < prefs.availableProducts.size(); i++) {
         if (Intrinsics.areEqual((Object)prefs.availableProducts.get(i).productAbbreviation, (Object)"HL")) {
            if (seen == position) {
               return i;
            }
            seen++;
         }
      }
      return position;
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "");
      // Every row inflates the same layout without attaching it, so the RecyclerView can add it
      // itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558685, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "");
      return (RecyclerView.ViewHolder)(new AvailableProductsAdapter.AvailableProductViewHolder(view));
   }

   /**
    * Sends the preferences' full accounts list, not filtered by product, to the adapter's
    * callback.
    */
   public static final void notifyAccounts(AvailableProductsAdapter adapter, StatementPrefs prefs) {
      Intrinsics.checkNotNullParameter(adapter, "");
      Intrinsics.checkNotNullParameter(prefs, "");
      AvailableProductsAdapter.AccountsCallback callback = adapter.callback;
      ArrayList<Account> accounts = prefs.accounts;
      prefs.availableProducts.size();
      callback.onAccountsSelected(accounts);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }

   /**
    * Receives the account list when a product row is clicked.
    */
   public interface AccountsCallback {
      void onAccountsSelected(ArrayList<Account> accounts);
   }

   public static final class AvailableProductViewHolder extends RecyclerView.ViewHolder {
      public AvailableProductViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "");
      }
   }
}
