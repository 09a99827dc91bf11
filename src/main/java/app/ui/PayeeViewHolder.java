/*
 * Row holder for a payee. It inflates a layout of address-book row views, unattached as
 * RecyclerView requires, and keeps the name, detail and balance views that PayeeAdapter fills.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PayeeViewHolder extends RecyclerView.ViewHolder {

	TextView nameText;
	TextView payIdText;
	TextView balanceText;
	Context context;
	
	public PayeeViewHolder(ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext())
				.inflate(2131558666, parent, false));
		
		context = parent.getContext();
		
		this.nameText = (TextView) itemView.findViewById(au.com.dorvevik.android.R.id.address_book_text2);
		// The size is in scaled pixels, the unit TextView uses by default.
		this.nameText.setTextSize(16);
		
		this.payIdText = (TextView) itemView.findViewById(au.com.dorvevik.android.R.id.address_book_text3);
		this.balanceText = (TextView) itemView.findViewById(au.com.dorvevik.android.R.id.balance);
		
		// For this list the layout's first text line, section header and edit control are hidden,
		// and the balance container is forced visible.
		itemView.findViewById(au.com.dorvevik.android.R.id.address_book_text1).setVisibility( View.GONE);
		itemView.findViewById(au.com.dorvevik.android.R.id.section_header).setVisibility( View.GONE);
		itemView.findViewById(au.com.dorvevik.android.R.id.address_book_edit).setVisibility( View.GONE);
		itemView.findViewById(au.com.dorvevik.android.R.id.balance_container).setVisibility(View.VISIBLE);
	}

}
