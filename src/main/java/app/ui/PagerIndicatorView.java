/*
 * Draws a row of tappable indicator images for a ViewPager. setup rebuilds the children with the
 * unselected drawable and caps their number at 8 plus extraIndicatorCount. setCurrent repaints
 * every dot and marks one as selected. Tapping a dot moves the pager attached through
 * setViewPagerParent. setup must run before setCurrent, because setCurrent uses the drawable ids
 * and children that setup stores.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerIndicatorView extends LinearLayout
{
	private Context context;
	private ViewPager viewPager;
	private int unselectedResId;
	private int selectedResId;

	/**
	 * Raises the cap of 8 indicators. It only takes effect if it is set before setup is called.
	 */
	public int extraIndicatorCount = 0;
	
	public PagerIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void setViewPagerParent (ViewPager viewPager)
	{
		this.viewPager = viewPager;
	}


	public final void setup(int count, int unselectedResId, int selectedResId)
	{
		// Save these values for future needs
		this.unselectedResId = unselectedResId;
		this.selectedResId = selectedResId;
		
		int maxTiles = 8 + extraIndicatorCount;
		
		//do not allow putting more than maxTiles pager indicators
		if(count > maxTiles)
		{
			// For example, with extraIndicatorCount 2, a count of 15 is cut to 10 dots.
			count = maxTiles;
		}
		
		this.removeAllViews();
		
		for (int i = 0; i < count; i ++)
		{
			final ImageView imageView =  new ImageView(context);
			
			imageView.setImageDrawable(ContextCompat.getDrawable(context,this.unselectedResId));
			
			imageView.setPadding(5, 5, 5, 5);
			
			imageView.setClickable(true);
			// The tag stores the dot's index, which the click listener reads back. The pager is
			// looked up only at click time, so setViewPagerParent may be called before or after
			// setup.
			imageView.setTag(i);
			imageView.setOnClickListener(new View.OnClickListener(){
				@Override
				public final void onClick(View v) {
					if(viewPager != null){
						int curr = Integer.parseInt(imageView.getTag().toString());
						// set the current tile for pager
						viewPager.setCurrentItem(curr);
					}	
				}
			});
			addView(imageView);
		}
	}

	public void setCurrent(int pos)
	{
		int count = this.getChildCount();
		
		// A position past the end is clamped to the last dot. With 5 dots, pos 7 selects index 4.
		if(pos >= count)
		{
			pos = count -1;
		}
		
		for (int i=0;i < count; i ++)
		{
			ImageView img = ((ImageView)this.getChildAt(i));
			img.setImageDrawable(ContextCompat.getDrawable(context,unselectedResId));
		}
		
		((ImageView)this.getChildAt(pos)).setImageDrawable(ContextCompat.getDrawable(context,selectedResId));
	}

	/**
	 * Alias for setup with the same arguments.
	 */
	public final void setIndicatorCount(int count, int unselectedResId, int selectedResId) { setup(count, unselectedResId, selectedResId); }
}
