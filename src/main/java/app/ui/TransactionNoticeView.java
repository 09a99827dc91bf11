/*
 * Shows an error notice for a code. The code is looked up in ErrorRegistry, the header line is
 * shown or hidden depending on whether the entry has a header, and the body is rendered from HTML.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.ErrorObject;

public final class TransactionNoticeView extends FrameLayout {
    private TextView headerText;
    private TextView bodyText;

    public TransactionNoticeView( Context context ) {
        super( context );
        LayoutInflater.from( context ).inflate(2131558846, this, true);

        headerText = (TextView)findViewById(R.id.transaction_notice_header);
        bodyText = (TextView)findViewById(R.id.transaction_notice_body);
    }

    public final void showNotice( String errorCode ) {
        ErrorObject error = ErrorRegistry.getError( errorCode );

        // isEmpty treats both null and "" as empty. The VISIBLE branch brings back a header that
        // an earlier notice on this same view had hidden.
        if ( TextUtils.isEmpty( error.header ) ) {
            headerText.setVisibility( View.GONE );
        }
        else {
            headerText.setText( error.header );
            headerText.setVisibility( View.VISIBLE );
        }

        // Html.fromHtml turns markup in the body, such as <b>, into styled text.
        bodyText.setText( Html.fromHtml( error.body ));
    }
}
