/*
 * Shows a header and a body for an error code. The code is looked up in ErrorRegistry, and the
 * returned texts are written into two TextViews of an inflated layout. The constructor binds the
 * code of the item it was given, and the adapter calls setErrorCode directly when it reuses the
 * view for another error item.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.ErrorObject;

public final class SlideMenuErrorView extends FrameLayout {
    private final TextView bodyView;

    private final Context context;

    private final TextView headerView;

    private final SlideMenuErrorItem item;

    public SlideMenuErrorView(Context context2, SlideMenuErrorItem slideMenuErrorItem) {
        super(context2);
        this.context = context2;
        this.item = slideMenuErrorItem;
        View inflate = LayoutInflater.from(context2).inflate(2131558681, (ViewGroup) this, true);
        TextView textView = null;
        this.headerView = inflate == null ? null : (TextView) inflate.findViewById(R.id.slide_menu_account_available);
        if (inflate != null) {
            textView = (TextView) inflate.findViewById(R.id.slide_menu_account_current);
        }
        // Either TextView is null when the layout lacks its id, and setErrorCode then skips it.
        this.bodyView = textView;
        setErrorCode(this.item.errorCode);
    }

    public final void setErrorCode(String str) {
        // An empty code falls back to the same fixed code the error item carries. The code must be
        // non-null, since its length is read.
        ErrorObject errorObject = ErrorRegistry.getError(str.length() == 0 ? "E35" : str);
        TextView textView = this.headerView;
        if (!(textView == null)) {
            textView.setText(errorObject.header);
        }
        TextView textView2 = this.bodyView;
        if (!(textView2 == null)) {
            textView2.setText(errorObject.body);
        }
        // The row is made non-clickable on every bind, including when the view is reused.
        setClickable(false);
    }
}
