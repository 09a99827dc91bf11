package app.ui;

import android.app.Activity;

import androidx.core.app.ShareCompat;

/** Builds the share sheet the web screens open for a shared offer text. */
public final class ShareBuilder {
    private ShareBuilder() {
    }

    public static final class Builder {
        private Builder() {
        }

        /** AndroidX's share intent builder for the given activity. */
        public static ShareCompat.IntentBuilder from(Activity activity) {
            return ShareCompat.IntentBuilder.from(activity);
        }
    }
}
