package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * The state of a Custom Tab launch that UrlOpener fills in: the view intent that carries the
 * extras, the animations, the toolbar items and colours, the instant-apps and share settings.
 */
public final class CustomTabsIntentBuilder {

    public final Intent intent = new Intent("android.intent.action.VIEW");

    public Bundle startAnimationBundle;

    public Bundle exitAnimationBundle;

    public ArrayList<Bundle> menuItems;

    public ArrayList<Bundle> toolbarItems;

    public SparseArray<Bundle> actionButtons;

    public boolean instantAppsEnabled = true;

    /** 0: the browser's default share state. */
    public int shareState;

    public final ColorParams colorParams = new ColorParams();
}
