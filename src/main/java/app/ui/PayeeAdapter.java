/*
 * Recycler adapter that lists payees with a trailing footer row. Positions below payees.size()
 * bind a PayeeViewHolder with the name, the PayID or BSB detail and the balance. The one extra
 * position binds the eligible-accounts footer with fixed text.
 */
package app.ui;

import android.view.ViewGroup;

import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class PayeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public List<PayeeWithPayIdAddressBookEntity> payees;
	
	public PayeeAdapter(List<PayeeWithPayIdAddressBookEntity> payees) {
		setHasStableIds(false);
		
		this.payees = payees;
		
		// A null list becomes an empty one, so the adapter still shows the footer alone.
		if (payees == null) {
			this.payees = new ArrayList<PayeeWithPayIdAddressBookEntity>();
		}
	}
	
	@Override
	public int getItemViewType(int position) {
		// With 3 payees, positions 0 to 2 are type 0 and position 3 is the footer, type 1.
		return position >= payees.size() ? 1 : 0;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType == 0) {
			return new PayeeViewHolder(parent);
		}
		return new EligibleAccountsFooterHolder(parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(holder.getItemViewType() == 0) {
		
			PayeeWithPayIdAddressBookEntity payee = payees.get(position);
			
			PayeeViewHolder payeeVH = (PayeeViewHolder) holder;
			
			payeeVH.nameText.setText(payee.getAddressBookNameDisplay());
			
			String detailText;
			
			
			// Both the PayID type and the value must be non-blank; otherwise the row shows the BSB
			// and account number.
			boolean isPayIdTransfer = !StringUtils.isBlank(payee.getPayIdType()) 
						&& !StringUtils.isBlank(payee.getPayIdValue());
			if (isPayIdTransfer) {
				if (StringUtils.isBlank(payee.getPayIdType()) || StringUtils.isBlank(payee.getPayIdValue())) {
					detailText ="";
				} else {
					PayIdType type = PayIdType.typeOf(payee.getPayIdType());
					String readableType = "";
					// An unknown type leaves readableType empty, so the text becomes a leading
					// space followed by the value.
					if (type != null) {
						readableType = type.getReadableType();
					}
					detailText = readableType + " " + payee.getPayIdValue();
				}
			} else {
				detailText = "BSB " + payee.getBsb() + " ACC " + payee.getAccountNumber();
			}
			
			payeeVH.payIdText.setText(detailText);
			
			
			double amount = payee.getAvailableBalance();
			// A negative balance shows a dash and a space before the formatted absolute value; for
			// example, -12.5 formats 12.5 with the dash in front.
			String amountText = 
			amount >= 0 ? 
					Formatting.formatCurrency(amount) 
					: "" + "–" + " " + Formatting.formatCurrency(-amount);
					
			
			payeeVH.balanceText.setText(amountText);
			
			
		} else {
			EligibleAccountsFooterHolder footerHolder = (EligibleAccountsFooterHolder) holder;
			footerHolder.header.setText("Only eligible accounts displayed");
			footerHolder.content.setText("Can't find the account you are looking for? Please call 555 0199.");
			
		}
	}

	@Override
	public int getItemCount() {
		// One more than the payee count to make room for the footer, so an empty list still has
		// one row.
		return this.payees.size() + 1;
	}
}
