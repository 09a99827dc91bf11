package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

/**
 * Row view with five text fields that callers fill in directly through the public fields.
 */
public final class AccountPickerItemView extends FrameLayout {
    public Context context;
    public TextView addressBookText1;
    public TextView addressBookText2;
    public TextView addressBookText3;
    public TextView addressBookText4;
    public TextView addressBookText5;

    public AccountPickerItemView(Context context) {
        super(context);

        this.context = context;

        // Attaching to this view is what lets the findViewById lookups below find the inflated
        // text views.
        LayoutInflater.from(context).inflate( 2131558689, this, true );

        addressBookText1 = (TextView)this.findViewById( R.id.address_book_text1 );
        addressBookText2 = (TextView)this.findViewById( R.id.address_book_text2 );
        addressBookText3 = (TextView)this.findViewById( R.id.address_book_text3 );
        addressBookText4 = (TextView)this.findViewById( R.id.address_book_text4 );
        addressBookText5 = (TextView)this.findViewById( R.id.address_book_text5 );

        nameText = nameView = addressBookText1;
        detailText = detailView = numberView = addressBookText2;
        balanceLabel = labelView = addressBookText3;
        balanceText = balanceView = addressBookText4;
        roundUpText = badge = addressBookText5;
    }

    /**
     * The names the account pickers (transfer address book, from-account list) use for the five
     * fields: the account name, its detail line, the balance label, the balance and a badge such
     * as "Round up on".
     */
    public TextView nameText, nameView;
    public TextView detailText, detailView;
    public TextView balanceLabel;
    public TextView balanceText, balanceView;
    public TextView roundUpText, badge;
    /* The account list's names for the detail line and the balance label. */
    public TextView numberView, labelView;

}
