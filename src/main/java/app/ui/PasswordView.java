/*
 * Inflates its layout into itself and finds the dot container. It then empties that container and
 * loads the dot drawable for later use. The password text is a public StringBuffer that other code
 * changes directly, and getPass returns a String copy of whatever it holds at that moment.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;
import androidx.core.content.ContextCompat;

/**
 * Keeps the typed password in passBuilder. Dot views for it go in dotsContainer.
 */
public class PasswordView extends FrameLayout {
	
	public StringBuffer passBuilder = new StringBuffer();
	public LinearLayout dotsContainer = null;
	
	public Context context;
	public Drawable dotDrawable;

	
	public PasswordView (Context context,AttributeSet attrs)
	{
		super(context,attrs);
		this.context=context;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		View view = inflater.inflate(2131558810, this, true);
		dotsContainer=(LinearLayout) view.findViewById(R.id.password_pass);
		// Empties the container, so it starts with no dots no matter what the inflated layout
		// declared.
		dotsContainer.removeAllViews();
		dotDrawable = ContextCompat.getDrawable(this.context,2131231176);

	}
	
	public String getPass ()
	{
		return passBuilder.toString();
	}

}
