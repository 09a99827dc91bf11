/*
 * Inflates a layout holding a bullet marker and a body text, fills the body with tappable link
 * text, and styles the marker. The attribute constructor reads the body text, marker text, marker
 * size and marker colour, falling back to a dimension resource and a default colour. The plain
 * constructor uses only those defaults. Both run setupViews last, after the fields are set.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public class LinkBulletPointView extends LinearLayout {
    private String text;
    private int defaultTextSize;
    private String bulletPointerText;
    private float bulletPointerTextSize;
    private float bulletPointerColor;
    private int defaultColor;

    @SuppressWarnings("unused")
    public LinkBulletPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.defaultTextSize = 2131165362;
        getResources();
        this.defaultColor = -39424;
        this.bulletPointerText = null;
        // This default marker size is in pixels and is used when the attribute is absent.
        this.bulletPointerTextSize = (float) getResources().getDimensionPixelSize(this.defaultTextSize);
        this.bulletPointerColor = (float) this.defaultColor;
        TypedArray bulletPoint = context.obtainStyledAttributes(attrs, UiResources.styleable.INGBulletPointOrange, 0, 0);
        this.text = bulletPoint.getString(2);
        this.bulletPointerText = bulletPoint.getString(1);
        // Attribute indices are 0 colour, 1 marker text, 2 body text and 3 marker size.
        this.bulletPointerTextSize = (float) bulletPoint.getDimensionPixelSize(3, (int) this.bulletPointerTextSize);
        this.bulletPointerColor = (float) bulletPoint.getColor(0, this.defaultColor);
        bulletPoint.recycle();
        this.setupViews();

    }

    public LinkBulletPointView(Context context) {
        super(context);
        this.defaultTextSize = 2131165362;
        getResources();
        this.defaultColor = -39424;
        this.bulletPointerText = null;
        this.bulletPointerTextSize = (float) getResources().getDimensionPixelSize(this.defaultTextSize);
        this.bulletPointerColor = (float) this.defaultColor;
        this.setupViews();
    }

    private TextView getBulletPointerTextView() {
        return (TextView) this.findViewById(R.id.bulletPointOrange);
    }

    @SuppressWarnings("WeakerAccess")
    public TextView getTextView() {
        // The view is found by id, so the layout must already be inflated, as setupViews ensures.
        // Each call sets the movement method, link colour and clickability again, which lets links
        // in the text respond to taps.
        TextView textView = (TextView) this.findViewById(R.id.bulletPointTextOrange);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.getContext();
        textView.setLinkTextColor(-11382375);
        textView.setClickable(true);
        return textView;
    }

    private void setupViews() {
        LayoutInflater.from(this.getContext()).inflate(2131558542, this, true);
        this.getTextView().setText(this.text);

        // With no marker text, the marker keeps its inflated text and size, but the colour below
        // is still applied.
        if (this.bulletPointerText != null) {
            TextView bulletPointerTextView = this.getBulletPointerTextView();
            bulletPointerTextView.setText(this.bulletPointerText);
            // Pixels, matching the pixel value from getDimensionPixelSize.
            bulletPointerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.bulletPointerTextSize);
        }
        // The colour is held as a float and cast back to an int here.
        this.getBulletPointerTextView().setTextColor((int) this.bulletPointerColor);

    }
}
