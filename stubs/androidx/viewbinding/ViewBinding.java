// Stand-in for androidx.viewbinding:viewbinding (ViewBinding). The AAR comes only from Google's
// Maven repository, which this build cannot reach, so this small copy of the one interface that the
// binding classes implement stands in for it.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    View getRoot();
}
