/*
 * Item decoration that puts a fixed horizontal gap on both sides of every item, leaving top and
 * bottom offsets untouched.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "");
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(recyclerView, "");
        Intrinsics.checkNotNullParameter(state, "");
        // Each item gets the full spacing on each side, so two neighbours end up twice the value
        // apart; for example, 8 px gives 16 px between items.
        rect.right = this.spacing;
        rect.left = this.spacing;
    }
}
