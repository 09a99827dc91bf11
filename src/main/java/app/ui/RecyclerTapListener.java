/*
 * Turns taps on RecyclerView rows into onItemClick(position) calls for a subclass. Touch events
 * are watched in onInterceptTouchEvent and passed to a GestureDetector, which reports a tap when
 * onSingleTapUp returns true. The row under the touch point gives the adapter position. The
 * listener never claims the event, so rows and scrolling still get every touch.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTapListener implements RecyclerView.OnItemTouchListener
{
    private GestureDetector mGestureDetector;

    public RecyclerTapListener( Context context, final RecyclerView recyclerView )
    {
        mGestureDetector = new GestureDetector( context, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapUp( MotionEvent event )
            {
                return true;
            }

            @Override
            public void onLongPress( MotionEvent event )
            {
                View child = recyclerView.findChildViewUnder( event.getX(), event.getY() );
                if ( child != null )
                {
                    int position = recyclerView.getChildAdapterPosition( child );
                }
            }
        } );
    }

    @Override
    public final boolean onInterceptTouchEvent( RecyclerView view, MotionEvent event )
    {
        View child = view.findChildViewUnder( event.getX(), event.getY() );
        // The detector sees an event only when a row is under the finger, because the && stops
        // early; a touch that starts in a gap between rows never reaches it.
        if ( child != null && mGestureDetector.onTouchEvent( event ) )
        {
            // May be RecyclerView.NO_POSITION (-1) for a row that is being removed or not yet laid
            // out; that value is passed to onItemClick unchanged.
            int position = view.getChildAdapterPosition( child );
            onItemClick( position );
        }
        // Returning false leaves the event for the child views and the RecyclerView's own
        // scrolling.
        return false;
    }

    @Override
    public final void onTouchEvent( RecyclerView view, MotionEvent event )
    {

    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent( boolean disallowIntercept )
    {

    }

    public abstract void onItemClick( int position );
}
