/*
 * Opens a maps directions page in a browser or maps app through an ACTION_VIEW intent. The start
 * point is the activity's location and the destination is the venue entity's geolat and geolong.
 * The fields are read when the click happens, not when the listener is created.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/* Opens Google Maps directions from the given location to the Bank@Post venue. */
final class DirectionsClickListener implements View.OnClickListener {

    private BankPostActivity activity;
    DirectionsClickListener(BankPostActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Uses the same zero-means-absent rule as onCreate. When it passes, austPostEntity is
        // expected to be non-null, because it supplies the destination.
        if (activity.location != null && activity.location.latitude != 0 && activity.location.longitude != 0) {

            String url = "https://maps.google.com/maps?saddr=" + activity.location.latitude
                    + "," + activity.location.longitude + "&daddr="
                    + activity.austPostEntity.getGeolat() + "," + activity.austPostEntity.getGeolong();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }
}
