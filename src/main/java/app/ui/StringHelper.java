package app.ui;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The string helpers under the name the offer helper, the upload and the instalment screens call:
 * the empty check is StringUtils', the search and split calls are Kotlin's text functions with the
 * arguments those screens pass.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
