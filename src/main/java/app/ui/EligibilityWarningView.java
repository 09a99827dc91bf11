/*
 * Shows a warning panel whose header and body text come from string resources that the caller
 * chooses.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class EligibilityWarningView extends FrameLayout{
    /**
     * Both ints must be string resource IDs, which setText(int) resolves. The text is fixed once
     * the view is built, since it has no setter.
     */
    public EligibilityWarningView( Context context, int headerRes, int contentRes ) {
        super( context );

        LayoutInflater.from( context ).inflate( 2131558690, this, true );

        TextView headerView = (TextView)findViewById( R.id.eligible_warning_header );
        headerView.setText( headerRes );

        TextView contentView = (TextView)findViewById( R.id.eligible_content );
        contentView.setText( contentRes );
    }
}
