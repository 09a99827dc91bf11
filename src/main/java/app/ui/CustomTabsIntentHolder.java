package app.ui;

import android.content.Intent;
import android.os.Bundle;

/**
 * A built Custom Tab launch: the intent and the start animations it opens with.
 */
public final class CustomTabsIntentHolder {

    public final Intent intent;

    public final Bundle startAnimationBundle;

    public CustomTabsIntentHolder(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
