package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import java.lang.reflect.Field;
import androidx.viewpager.widget.ViewPager;

public class ScrollSpeedView extends ViewPager {

  /**
   * Replaces the scroller of the base view with one that always scrolls in a fixed time.
   *
   * @param context The current context.
   * @param attrs   An optional {@link AttributeSet} used to read view attributes.
   */
  public ScrollSpeedView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    try {
      // The field is looked up by name, so renaming it in BaseScrollView breaks this only at
      // runtime. A failure is reported and the view keeps its default scroller.
      final Field scroller = ViewPager.class.getDeclaredField("mScroller"); //NoSuchFieldException
      scroller.setAccessible(true);
      scroller.set(this, new FixedDurationScroller(getContext()));
    } catch (final Exception e) {
      ErrorReporter.reportError();
    }

  }

  /**
   * Ignores any requested duration, so every scroll takes 200 ms whatever its distance.
   */
  public final class FixedDurationScroller extends Scroller {

    private int fixedDuration = 200;

    public FixedDurationScroller(Context context) {
      super(context);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
      super.startScroll(startX, startY, dx, dy, fixedDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
      super.startScroll(startX, startY, dx, dy, fixedDuration);
    }

  }
}
