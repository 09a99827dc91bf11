/*
 * Header view that inflates its layout into itself when built and lets callers change only the
 * text of its section_header TextView.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class SectionHeaderView extends FrameLayout {

    private TextView headerText;

    public SectionHeaderView(Context context) {
        super(context);

        // section header layout
        LayoutInflater.from(context).inflate(2131558823, this, true);
        // Found only after inflation attaches the layout.
        headerText = (TextView) this.findViewById(R.id.section_header);
    }

    public final void setHeaderText(String txt) {
        headerText.setText(txt);
    }
}
