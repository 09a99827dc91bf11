/*
 * A header row that inflates a layout and offers one setter for its title text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class TransactionHeaderView extends FrameLayout {
    private TextView headerText;

    public TransactionHeaderView(Context context) {

        super(context);
        LayoutInflater.from(context).inflate(2131558847, this, true);
        headerText = (TextView)findViewById(R.id.transaction_header);
    }

    /**
     * Replaces the shown text on each call. The field holds the view found once in the
     * constructor, so the lookup never repeats.
     */
    public final void setHeaderText( String headerText) {
        this.headerText.setText(headerText);
    }

}
