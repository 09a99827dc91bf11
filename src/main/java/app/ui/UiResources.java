package app.ui;

/**
 * The styled-attribute arrays that LinkBulletPointView, DatePickerEdit and SpinnerWithDetailsView
 * read by index, in the order of the attrs declared in res/values/attrs.xml.
 */
public final class UiResources {

    public static final class styleable {
        /** 0 color, 1 marker text, 2 text, 3 marker size. */
        public static final int[] INGBulletPointOrange = R.styleable.INGBulletPointOrange;
        /** 0 hint, 1 text, 2 title, 3 warn text. */
        public static final int[] INGDatePickerEdit = R.styleable.INGDatePickerEdit;
        /** 0 maximum details length, 1 title hint, 2 details hint. */
        public static final int[] INGSpinnerLayout = R.styleable.INGSpinnerLayout;

        private styleable() {
        }
    }

    private UiResources() {
    }
}
