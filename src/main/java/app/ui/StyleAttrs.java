package app.ui;

/**
 * The styled-attribute arrays that AccountSelectorView and NumberKeypadView read by index, in the
 * order of the attrs declared in res/values/attrs.xml.
 */
public final class StyleAttrs {

    public static final class Styleables {
        /** 0 shows the instalment section. */
        public static final int[] MoveMoneyAccountView = R.styleable.MoveMoneyAccountView;
        /** 0 action text, 1 keypad type: 0 the number keypad, 1 the one with a decimal key. */
        public static final int[] NumberKeypadView = R.styleable.NumberKeypadView;

        private Styleables() {
        }
    }

    private StyleAttrs() {
    }
}
