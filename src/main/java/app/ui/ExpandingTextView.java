/*
 * Shows a long string cut to maxCount characters with a read more label after it, and keeps the
 * full string so it can be shown later. setText stores the text and calls updateText. updateText
 * runs getFormattedString, which cuts the text and saves the full text in tempText, converts the
 * result with toSpanned and installs a TextActionClickListener. applyText later replaces the
 * content with the spanned tempText and turns clicking off. Until inflateView sets textView,
 * updateText does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import kotlin.text.StringsKt;

public final class ExpandingTextView extends LinearLayout {
    private final int readMoreResId = R.string.read_more;
    /**
     * Stays 300 without attributes; initAttributes rewrites it, so the attribute value is not used
     * as given.
     */
    private int maxCount = 300;
    /**
     * Chooses the label form: true gives the inline HTML label on API 24 and newer, and false
     * gives the string resource.
     */
    private boolean expanded;
    private TextView textView;
    private final int extraCount = 10;
    private String text = "";
    private int textSize = R.dimen.font_small;
    private String tempText = "";

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getReadMore() {
        return readMoreResId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPurple(boolean expanded) {
        this.expanded = expanded;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
        updateText();
    }

    public String getTempText() {
        return tempText;
    }

    public void setTempText(String value) {
        this.tempText = value;
    }

    public ExpandingTextView(Context context) {
        super(context);
        inflateView();
    }

    public ExpandingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        inflateView();
    }

    public ExpandingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
        inflateView();
    }

    /**
     * Example: with maxCount 160 and a 200-character text, the result is the first 160 characters,
     * a space and the label. A text of 160 characters or fewer comes back unchanged.
     */
    private String getFormattedString() {
        // the full text is kept so that applyText can show it later
        tempText = text;
        if (text.length() <= maxCount) {
            return text;
        } else if (expanded) {
            return text.substring(0, maxCount) + ' '
                    + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? "<span style=color:#525199><u>Read more</u></span>"
                    : "Read more");
        } else {
            return text.substring(0, maxCount) + ' ' + getContext().getString(readMoreResId);
        }
    }

    @SuppressWarnings("deprecation")
    private Spanned toSpanned(String text) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Newlines become br tags because HTML parsing would otherwise fold them into spaces.
            CharSequence srcText = StringsKt.replace(text, "\n", "<br>", false);
            result = Html.fromHtml(srcText.toString()
                    , Html.FROM_HTML_MODE_COMPACT);
        } else if (getContext() instanceof CharityInfoActivity) {
            // This pre-API-24 branch styles the label by its position, not by markup. The label
            // starts at maxCount + 1, just after the space added in getFormattedString, so with
            // maxCount 160 the underline and color run from index 161 to the end.
            if (maxCount < text.length()) {
                CharSequence read_more = text;
                if (StringsKt.contains(
                        read_more, "Read more", false)) {
                    SpannableString ss = new SpannableString(read_more);
                    ss.setSpan(new UnderlineSpan(), getMaxCount() + 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(0xFF525199);//设置文字颜色
                    ss.setSpan(fcs, getMaxCount() + 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    CharSequence text_info = ss;
                    result = (Spanned) text_info;
                } else {
                    result = Html.fromHtml(text);
                }
            } else {
                result = Html.fromHtml(text);
            }
        } else {
            result = Html.fromHtml(text);
        }

        return result;

    }

    /**
     * Each call installs a new click listener that holds this view and the TextView.
     */
    private void updateText() {
        TextView textview = this.textView;
        if (textview != null) {
            textview.setText(toSpanned(getFormattedString()));
            textview.setClickable(true);
            textview.setOnClickListener(new TextActionClickListener(textview, this));
        }
    }

    private void inflateView() {
        View child = LayoutInflater.from(getContext()).inflate(R.layout.expanding_textview, this, true);

        setTextView((TextView) child.findViewById(R.id.primaryTextView));

        updateText();

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // A null context leaves typedArray null, and each read below then falls back to the
        // current field value.
        TypedArray typedArray = (context != null) ? (context.obtainStyledAttributes(attrs, Styleables.ExpandingTextView, 0, 0)) : (TypedArray) null;
        String readMore = typedArray != null ? typedArray.getString(1) : null;
        // textView is still null here, so this only stores the text. Formatting happens later in
        // inflateView, with the final maxCount and expanded values.
        setText(readMore != null ? readMore : "");
        textSize = (typedArray != null) ?
                typedArray.getDimensionPixelSize(0, this.textSize)
                : this.textSize;
        maxCount = (typedArray != null) ? typedArray.getInt(3, maxCount) : maxCount;
        // Example: an attribute value of 300 becomes 300 / 2 + 10 = 160 characters.
        maxCount = maxCount / 2 + extraCount;
        expanded = (typedArray != null) ? typedArray.getBoolean(2, expanded) : expanded;
        if (typedArray != null)
            typedArray.recycle();
    }

    /**
     * Static so that a caller holding both views can swap in the full text. tempText holds
     * whatever getFormattedString last saved, unless setTempText replaced it.
     */
    public static void applyText(TextView view, ExpandingTextView expandingTextView) {
        view.setText(expandingTextView.toSpanned(expandingTextView.getTempText()));

        view.setClickable(false);
    }
}
