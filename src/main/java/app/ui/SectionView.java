package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A section picture of the rewards tooltip (its detail header, body and footer), shown or hidden
 * with the section.
 */
public class SectionView extends BaseImageView {
    public SectionView(Context context) {
        super(context);
    }

    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
