/*
 * Builds the path of a named folder under the app's internal files directory without creating it;
 * for example, "Pictures" gives "<filesDir>/Pictures/".
 */
package app.ui;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PictureDirectory {
    public static final File getPictureDirectory(Context context, String directoryName) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(directoryName, "");
        return new File(context.getFilesDir().getAbsolutePath() + '/' + directoryName + '/');
    }
}
