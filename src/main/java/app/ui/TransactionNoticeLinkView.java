/*
 * A notice panel with header and body text views. The fields are package-private, so code in this
 * package fills them after construction.
 */
package app.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class TransactionNoticeLinkView extends FrameLayout {
    TextView headerText;
    TextView bodyText;


    public TransactionNoticeLinkView(Context context) {


        super(context);
        LayoutInflater.from(context).inflate(2131558835, this, true);
        headerText = (TextView)findViewById(R.id.transaction_notice_header);
        bodyText = (TextView)findViewById(R.id.transaction_notice_body);

        // Lets link spans in the body respond to taps. Without it they look like links but do
        // nothing when touched.
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
