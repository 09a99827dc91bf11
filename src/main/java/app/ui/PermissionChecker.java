package app.ui;

import android.content.Context;

/**
 * The permission helper as the screens know it; the injector gives them a PermissionHelper.
 */
public abstract class PermissionChecker {

    /** Whether the app holds the permission (PermissionHelper.hasPermission). */
    public static boolean hasPermission(Context context, String permission) {
        return PermissionHelper.hasPermission(context, permission);
    }
}
