package app.ui;

/**
 * The styled-attribute arrays that BulletPointView, ExpandingTextView, NumberKeypadView2 and
 * PickerView read. Each view reads its array by index, in the order of the attrs declared in
 * res/values/attrs.xml.
 */
public final class Styleables {
    /** 0 bullet text, 1 title, 2 bullet size. */
    public static final int[] INGBulletPoint = R.styleable.INGBulletPoint;
    /** 0 text size, 1 read-more text, 2 expanded, 3 maximum count. */
    public static final int[] ExpandingTextView = R.styleable.ExpandingTextView;
    /** 0 action text, 1 keypad type. */
    public static final int[] NumberKeypadView = R.styleable.NumberKeypadView;
    /** 0 title, 1 hint. */
    public static final int[] INGPickerLongText = R.styleable.INGPickerLongText;

    private Styleables() {
    }
}
