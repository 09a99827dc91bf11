/*
 * Binds a LogEntry to a list row. An entry with an empty time shows only the empty placeholder.
 * Other entries get a status light, a 1-based index and their texts. URL, token, request, response
 * header and duration are shown only when the URL is not blank. Clicking a non-empty row toggles
 * its details panel. bind sets the visibility of each row section except the details panel, which
 * keeps its previous state on reused holders.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import kotlin.text.StringsKt;

public final class LogItemViewHolder extends ListItemViewHolder {

    /**
     * Field initializers run after the superclass constructor, so itemView is already set when
     * these lookups happen.
     */
    private View lightView = itemView.findViewById(R.id.ing_log_light);

    private TextView indexView = (TextView) itemView.findViewById(R.id.ing_log_index);

    private TextView statusView = (TextView) itemView.findViewById(R.id.ing_log_status);

    private TextView timeView = (TextView) itemView.findViewById(R.id.ing_log_time);

    private TextView urlView = (TextView) itemView.findViewById(R.id.ing_log_url);

    private TextView tokenView = (TextView) itemView.findViewById(R.id.ing_log_token);

    private TextView requestView = (TextView) itemView.findViewById(R.id.ing_log_request);

    private TextView responseView = (TextView) itemView.findViewById(R.id.ing_log_response);

    private TextView urlHeaderView = (TextView) itemView.findViewById(R.id.ing_log_url_header);

    private TextView requestHeaderView = (TextView) itemView.findViewById(R.id.ing_log_request_header);

    private TextView responseHeaderView = (TextView) itemView.findViewById(R.id.ing_log_response_header);

    private View statusTimeView = itemView.findViewById(R.id.ing_log_status_time);

    private TextView titleView = (TextView) itemView.findViewById(R.id.ing_log_title);

    private View detailsView = itemView.findViewById(R.id.ing_log_details);

    private View emptyView = itemView.findViewById(R.id.ing_log_empty_view);

    private TextView durationView = (TextView) itemView.findViewById(R.id.ing_log_duration);

    @Override
    public void bind(ListItem item) {
        final LogEntry entry = (LogEntry) item;
        // TextUtils.isEmpty treats null and "" alike, so entries from the no-argument LogEntry
        // constructor take the placeholder branch.
        if (!TextUtils.isEmpty(entry.time)) {
            // The light is green only for "OK" or the PAGE_NAME track type; any other status shows
            // red.
            if (entry.status.equals("OK") || entry.status
                .equals(AdobeAnalyticsTracker.TrackType.PAGE_NAME.name())) {
                lightView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ing_shape_circle_light));
            } else {
                lightView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ing_shape_circle_light_red));
            }

            // getEntryPosition is zero-based, so the first row shows "#1".
            indexView.setText("#" + (getEntryPosition() + 1));

            statusView.setText(entry.status);

            timeView.setText(entry.time);

            titleView.setText(entry.title);

            urlView.setText(entry.url);

            tokenView.setText(entry.token);

            requestView.setText(entry.request);

            // A timeElapsed of 250 shows as "250 ms".
            durationView.setText(entry.timeElapsed + " ms");

            // Entries without a URL keep their response text as is
            if (entry.url.isEmpty()) {
                responseView.setText(entry.response);
            } else {
                // For entries with a URL, a blank response shows as "" and any other passes
                // through Formatting.padAccountNumber. A URL of "  " is not empty, so it is padded
                // here, yet isBlank below still hides the network sections.
                responseView.setText(StringsKt.isBlank((CharSequence) entry.response) ?
                        "" : Formatting.padAccountNumber(entry.response));
            }

            // Set again on every bind because a reused holder may have shown an empty entry, which
            // hid these.
            statusTimeView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // Analytics entries have a url of "" and land here. responseView itself stays visible,
            // and only its header is hidden.
            if (StringsKt.isBlank((CharSequence) entry.url)) {
                urlHeaderView.setVisibility(View.GONE);
                urlView.setVisibility(View.GONE);

                tokenView.setVisibility(View.GONE);

                requestHeaderView.setVisibility(View.GONE);
                requestView.setVisibility(View.GONE);

                responseHeaderView.setVisibility(View.GONE);

                durationView.setVisibility(View.GONE);
            } else {
                urlHeaderView.setVisibility(View.VISIBLE);
                urlView.setVisibility(View.VISIBLE);

                tokenView.setVisibility(View.VISIBLE);

                requestHeaderView.setVisibility(View.VISIBLE);
                requestView.setVisibility(View.VISIBLE);

                responseHeaderView.setVisibility(View.VISIBLE);

                durationView.setVisibility(View.VISIBLE);
            }
        } else {
            // The details panel is hidden only here; for non-empty entries bind leaves it as it
            // was, and itemClicked opens it.
            statusTimeView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            detailsView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void itemClicked(View view, ListItem item, int position) {
        // Clicks on entries with an empty time do nothing.
        final LogEntry entry = (LogEntry) item;
        if (!TextUtils.isEmpty(entry.time)) {
            // VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
            detailsView.setVisibility(detailsView.getVisibility() == View.VISIBLE ?
                    View.GONE : View.VISIBLE);
        }
    }

    public LogItemViewHolder(int layout, ViewGroup parent) {
        super(layout, parent);
    }
}
