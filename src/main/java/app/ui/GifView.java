/*
 * Plays a GIF resource in a loop by decoding it into a Movie and redrawing continuously.
 * setGifImageResource loads the frames. Each onDraw then picks the frame for the time since the
 * first draw, scales and centres it, draws it, and schedules the next draw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class that draws the GIF file frames on the View.
 */
public class GifView extends View {

    private InputStream inputStream;

    private Movie movie;

    private long startTime = 0;


    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        long currTime = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = currTime;
        }

        if (movie != null) {
            int w = movie.width();
            int h = movie.height();
            int viewW = getWidth();
            int viewH = getHeight();

            // Takes the larger of the two ratios so the frame covers the whole view, centred: a
            // 100x50 movie in a 400x400 view gets scale 8, is 800 px wide, with left at -200.
            float scale = viewH * w > viewW * h ?
                (float) this.getHeight() / (float) h :
                (float) this.getWidth() / (float) w;
            float left = (viewW - w * scale) * .5f;
            float top = (viewH - h * scale) * .5f;
            canvas.scale(scale, scale);
            // The translation is applied after scaling, so it is divided by scale: -200 px becomes
            // -25 movie units.
            canvas.translate(Math.round(left) / scale, Math.round(top) / scale);

            int duration = movie.duration();

            // A zero duration, as for a single-frame image, would make the modulo below divide by
            // zero.
            if (duration == 0) {
                duration = 1000;
            }
            int timestamp = (int) ((currTime - startTime) % duration);

            movie.setTime(timestamp);

            movie.draw(canvas, 0, 0);
            // Requests the next frame immediately, which keeps the animation running.
            invalidate();
        }

    }

    /***
     * Set GIF file as an input for this View object.
     *
     * @param resId GIF file resource.
     */
    public void setGifImageResource(int resId) {
        inputStream = getContext().getResources().openRawResource(resId);
        movie = Movie.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
        requestLayout();
    }

}
