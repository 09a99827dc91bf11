/*
 * Turns a TextResource into a display string: resource labels are read from the given Resources,
 * and text labels are returned as they are.
 */
package app.ui;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class TextResolver {

    public static final String resolve(TextResource textResource, Resources resources) {
        String result;
        Intrinsics.checkNotNullParameter(textResource, "");
        Intrinsics.checkNotNullParameter(resources, "");
        String text;
        TextResource.ResourceLabel resourceLabel;
        if(textResource instanceof TextResource.ResourceLabel) {
            resourceLabel = (TextResource.ResourceLabel)textResource;
            // With a format argument, the string resource is formatted with it, so "%1$d items"
            // with 3 gives "3 items". Without one, the plain string is read.
            if(resourceLabel.formatArg != null) {
                text = resources.getString(resourceLabel.resId, new Object[]{resourceLabel.formatArg});
            } else {
                text = null;
            }

            if(text == null) {
                text = resources.getString(resourceLabel.resId);
            }

            Intrinsics.checkNotNullExpressionValue(text, "");
            result = text;
        } else {
            // Any other TextResource kind throws MissingLabelException.
            if(!(textResource instanceof TextResource.TextLabel)) {
                throw new MissingLabelException();
            }

            result = ((TextResource.TextLabel)textResource).text;
        }
        return result;
    }
}
