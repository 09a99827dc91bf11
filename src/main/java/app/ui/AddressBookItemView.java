/*
 * Row view for an address book list. The constructor inflates the row layout into this frame and
 * exposes the text and icon views from it as public fields, which the adapter fills in. The
 * balance area starts hidden and can only be reached from inside the class.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class AddressBookItemView extends FrameLayout {
    public TextView titleText;
    public TextView subtitleText;
    public TextView headerText;
    public TextView detailText;
    public ImageView editIcon;
    private View balanceContainer;
    private TextView balanceText;
    public boolean isPayId;
    /** The address book adapter's names for the title and the edit-mode icon. */
    public TextView nameText;
    public View divider;

    public AddressBookItemView(Context context) {
        super(context);

        // With attachToRoot set to true, the layout becomes this frame's child, so the
        // findViewById calls below search that inflated layout.
        LayoutInflater.from(context).inflate(2131558666, this, true);
        this.titleText = (TextView) findViewById(R.id.address_book_text1);
        this.subtitleText = (TextView) findViewById(R.id.address_book_text2);
        this.detailText = (TextView) findViewById(R.id.address_book_text3);
        this.headerText = (TextView) findViewById(R.id.section_header);
        this.editIcon = (ImageView) findViewById(R.id.address_book_edit);
        // nameText and divider are other names for titleText and editIcon, not separate views, so
        // writing through either name changes the same view.
        this.nameText = titleText;
        this.divider = editIcon;
        this.balanceContainer = findViewById(R.id.balance_container);
        this.balanceContainer.setVisibility(GONE); // Defaults as visibility=GONE
        this.balanceText = (TextView) findViewById(R.id.balance);
    }

    /**
     * Returns the same view as the public headerText field.
     */
    public final TextView getHeader() {
        return headerText;
    }
}
