/*
 * Holds the footer row of the payee list. It inflates its layout without attaching it to the
 * parent, as RecyclerView requires, and keeps the header and content TextViews that PayeeAdapter
 * fills.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EligibleAccountsFooterHolder extends RecyclerView.ViewHolder {

	TextView header;
	TextView content;
	
    public EligibleAccountsFooterHolder(ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext())
				.inflate(2131558690, parent, false));
		this.header = (TextView) itemView.findViewById(au.com.dorvevik.android.R.id.eligible_warning_header);
		this.content = (TextView) itemView.findViewById(au.com.dorvevik.android.R.id.eligible_content);
	}

}
