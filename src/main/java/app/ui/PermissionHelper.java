/*
 * Singleton permission checker. Its static hasPermission returns true below Android M, where
 * permissions are granted at install time, and otherwise asks PermissionChecker about the current
 * process.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import javax.inject.Inject;
import javax.inject.Singleton;
import androidx.core.content.PermissionChecker;

@Singleton
public final class PermissionHelper extends app.ui.PermissionChecker {
    @Inject
    public PermissionHelper() {
    }

    public static boolean hasPermission(Context context, String str) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Zero is PermissionChecker.PERMISSION_GRANTED; any denied code gives false.
        return PermissionChecker.checkPermission(context, str, Process.myPid(), Process.myUid(), context.getPackageName()) == 0;
    }
}
