package app.ui;

import android.content.Context;
import android.widget.TextView;

public final class StatusTextFormatter {

    /**
     * This function applies the {@link StatusStyle} by setting the
     * textview text and changes the color to the given status resource
     *
     * @param view   the {@link BindableTextView} to set the text to
     * @param status the status to apply.
     */
    public static final void applyStatus(final BindableText view, final StatusStyle status) {

        final Context context = view.getContext();
        // A null status leaves the view's text and color unchanged, but the context is read first,
        // so the view itself must not be null.
        if (status != null) {
            ((TextView) view).setText(context.getString(status.getStatus()));
            final int color = context.getColor(status.getColor());
            ((TextView) view).setTextColor(color);
        }
    }
}
