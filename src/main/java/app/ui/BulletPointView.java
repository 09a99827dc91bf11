/*
 * Inflates a layout with a bullet TextView and a body TextView, then fills them from XML
 * attributes or setters. The attribute constructors read the title, bullet text and bullet size
 * into fields before initView runs, and initView then copies those fields into the inflated views,
 * so the two calls must stay in that order. Body text is always reached through getTextView, which
 * sets up link handling again on each call.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public class BulletPointView extends LinearLayout {

    /**
     * Holds a dimension resource id, not a pixel size; initAttributes turns it into pixels as the
     * fallback bullet size.
     */
    private int defaultBulletPointSize = R.dimen.font_regular;
    private String title;
    private String bulletPoint = null;
    private float bulletPointSize = defaultBulletPointSize;


    public BulletPointView(Context context) {
        super(context);
        initView();
    }

    public BulletPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initView();
    }

    public BulletPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
        initView();
    }

    /**
     * Returns the plain string, so any link or style spans in the body are lost.
     */
    public String getText() {
        return getTextView().getText().toString();
    }

    public void setText(int textId) {
        getTextView().setText(getContext().getResources().getText(textId));
    }

    /**
     * The string is parsed as HTML, so anchor tags become spans that the link movement method
     * makes tappable.
     */
    public void setText(String text) {
        getTextView().setText(Html.fromHtml(text));
    }


    public void setBulletPointer(int bulletPointerResId, int drawableResId) {
        getBulletPointerTextView().setText(getContext().getResources().getText(bulletPointerResId));
    }

    private TextView getBulletPointerTextView() {
        return (TextView) findViewById(R.id.bulletPoint);
    }

    /**
     * Each call finds the view again and sets the movement method, link color and clickability, so
     * links work whichever setter filled the text.
     */
    public TextView getTextView() {
        TextView textView = (TextView) findViewById(R.id.bulletPointText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setLinkTextColor(0xFF525199);
        textView.setClickable(true);

        return textView;
    }

    private void initAttributes(Context ctx, AttributeSet attrs) {
        TypedArray attributes = ctx.obtainStyledAttributes(attrs, Styleables.INGBulletPoint, 0, 0);

        // Indexes follow the INGBulletPoint styleable: 0 is the bullet, 1 the title and 2 the size
        // in pixels.
        title = attributes.getString(1);
        bulletPoint = attributes.getString(0);
        bulletPointSize = attributes.getDimensionPixelSize(2,
                ctx.getResources().getDimensionPixelSize(defaultBulletPointSize));


        attributes.recycle();

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_bulletpoint, this, true);
        // With the one-argument constructor, title is still null, so the body starts empty.
        getTextView().setText(title);

        // Without a bullet attribute, the bullet view keeps the text and size from the layout.
        if (bulletPoint != null) {
            final TextView bulletPointTextView = getBulletPointerTextView();
            bulletPointTextView.setText(bulletPoint);
            bulletPointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bulletPointSize);
        }
    }


}
