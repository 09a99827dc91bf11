/*
 * Holds a scrolling screen's views: three texts, three BulletPointViews and a button under a
 * ScrollView root. Only scrollView and button are public, so the others can be read only inside
 * this class.
 */
package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollViewHolder implements ViewBinding {
    public final ScrollView scrollView;
    private TextView titleText;
    private TextView subtitleText;
    private BulletPointView bulletOne;
    private TextView bodyText;
    private BulletPointView bulletTwo;
    private BulletPointView bulletThree;
    public final Button button;

    /**
     * The button comes second in the parameters and the bullets last, unlike the field order.
     */
    public ScrollViewHolder(ScrollView scrollView, Button button, TextView titleText, TextView subtitleText, TextView bodyText, BulletPointView bulletOne, BulletPointView bulletTwo, BulletPointView bulletThree) {
        this.scrollView = scrollView;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.bulletOne = bulletOne;
        this.bulletTwo = bulletTwo;
        this.bulletThree = bulletThree;
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
