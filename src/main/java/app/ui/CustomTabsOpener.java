package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Starts a Custom Tab intent with its start animations.
 */
public final class CustomTabsOpener {

    private CustomTabsOpener() {
    }

    public static void open(Context context, Intent intent, Bundle startAnimationBundle) {
        ContextCompat.startActivity(context, intent, startAnimationBundle);
    }
}
