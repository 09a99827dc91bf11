/*
 * Spinner adapter that draws items with the custom_spinner_item layout. When highlightFirst is
 * set, it colours the first entry orange_700, both in the closed spinner and in its drop-down.
 * Every other row, and row 0 when the flag is off, gets a fixed colour resource id.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import androidx.core.content.ContextCompat;

public final class HighlightingArrayAdapter<T>
    extends ArrayAdapter<T>
{
    /**
     * Read each time a row is drawn, so a change shows only when rows are next drawn, e.g. after
     * notifyDataSetChanged.
     */
    public boolean highlightFirst = false;

    public HighlightingArrayAdapter( Context context, T[] objects )
    {
        super( context, R.layout.custom_spinner_item, objects );
    }

    public HighlightingArrayAdapter( Context context, List<T> objects )
    {
        super( context, R.layout.custom_spinner_item, objects );
    }

    @Override
    public View getDropDownView( int position, View convertView, ViewGroup parent )
    {
        // The cast needs custom_spinner_item's root view to be a TextView; otherwise this throws
        // ClassCastException.
        TextView view = (TextView) super.getDropDownView( position, convertView, parent );
        if ( position == 0 && highlightFirst )
        {
            view.setTextColor( ContextCompat.getColor( getContext(), R.color.orange_700 ) );
        }
        else
        {
            // Colour is set in both branches because convertView may be a recycled row that was
            // highlighted before.
            view.setTextColor( ContextCompat.getColor( getContext(), 2131099916 ) );
        }
        return view;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        TextView view = (TextView) super.getView( position, convertView, parent );
        if ( position == 0 && highlightFirst )
        {
            view.setTextColor( ContextCompat.getColor( getContext(), R.color.orange_700 ) );
        }
        else
        {
            // Same recycling reason as in getDropDownView: a reused row must lose any earlier
            // highlight.
            view.setTextColor( ContextCompat.getColor( getContext(), 2131099916 ) );
        }
        return view;
    }
};
