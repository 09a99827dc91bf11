package app.ui;

/** The string checks the offer helper calls under this name; they are StringUtils'. */
public final class StringHelper {
    private StringHelper() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }
}
