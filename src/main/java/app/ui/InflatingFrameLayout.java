/*
 * A FrameLayout that inflates the partial_profile layout into itself when it is built, so that
 * layout's views become its children.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class InflatingFrameLayout
    extends FrameLayout
{
    public InflatingFrameLayout( Context ctx )
    {
        super( ctx );

        Intrinsics.checkNotNull(ctx, "");

        LayoutInflater.from( ctx ).inflate( R.layout.partial_profile, this, true );
    }
}
