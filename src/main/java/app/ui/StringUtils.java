package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * String helpers shared by the screens: emptiness checks, BSB and account-number forms, masking,
 * and the text forms sent to analytics and read by screen readers.
 */
public final class StringUtils {

    /** The character set of every text the app encodes or decodes. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** True when the text holds something other than whitespace. */
    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /**
     * True for a BSB: six digits, written together ("123456") or as two groups of three
     * ("123-456" or "123 456"). Null, blank or any other form is not a BSB.
     */
    public static boolean isValidBsb(String bsb) {
        if (bsb == null) {
            return false;
        }
        String trimmed = bsb.trim();
        if (trimmed.length() == 7 && (trimmed.charAt(3) == '-' || trimmed.charAt(3) == ' ')) {
            trimmed = trimmed.substring(0, 3) + trimmed.substring(4);
        }
        if (trimmed.length() != 6) {
            return false;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            if (trimmed.charAt(i) < '0' || trimmed.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    /** "000123400" becomes "123400"; a number of zeros only keeps one "0"; null stays null. */
    public static String stripLeadingZeros(String number) {
        if (number == null) {
            return null;
        }
        int start = 0;
        while (start < number.length() - 1 && number.charAt(start) == '0') {
            start++;
        }
        return number.substring(start);
    }

    /** The first count characters, or the whole text when shorter; "" for null. */
    public static String getPrefix(String text, int count) {
        if (text == null) {
            return "";
        }
        return text.length() <= count ? text : text.substring(0, count);
    }

    /** The last count characters, or the whole text when shorter; "" for null. */
    public static String getSuffix(String text, int count) {
        if (text == null) {
            return "";
        }
        return text.length() <= count ? text : text.substring(text.length() - count);
    }

    /** Cut to at most length characters; null stays null. */
    public static String truncate(String text, int length) {
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length);
    }

    /** Filled on the left with padding up to length: padStart("123", 6, '0') is "000123". */
    public static String padStart(String text, int length, char padding) {
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            builder.append(padding);
        }
        return builder.append(text).toString();
    }

    /** Only the last visible characters shown, after "****": mask("12345678", 4) is "****5678". */
    public static String mask(String text, int visible) {
        return "****" + getSuffix(text, visible);
    }

    /** The constant of type named text, or null for a null or unknown name. */
    public static <E extends Enum<E>> E toEnum(Class<E> type, String text) {
        if (text == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Each word capitalised and the rest in lower case: "NEW ZEALAND" becomes "New Zealand". */
    public static String formatName(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(name.length());
        boolean startOfWord = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            builder.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c) || c == '-' || c == '(';
        }
        return builder.toString();
    }

    /** A field name as words: "ENABLE_PAY_ID" and "enablePayId" both become "Enable pay id". */
    public static String toReadableText(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '_') {
                builder.append(' ');
            } else {
                if (Character.isUpperCase(c) && i > 0 && Character.isLowerCase(name.charAt(i - 1))) {
                    builder.append(' ');
                }
                builder.append(Character.toLowerCase(c));
            }
        }
        String words = builder.toString().trim().replaceAll(" +", " ");
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** A screen label in the form analytics keeps: "Search transactions" becomes "search_transactions". */
    public static String translate(String label) {
        if (label == null) {
            return null;
        }
        return label.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", "_");
    }

    /** A search term as analytics takes it: trimmed, lower case, letters, digits and spaces only. */
    public static String sanitizeForAnalytics(String term) {
        if (term == null) {
            return "";
        }
        return term.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9 ]", "");
    }

    /** Message text without markup: tags dropped and the usual entities turned back into characters. */
    public static String sanitize(String text) {
        if (text == null) {
            return "";
        }
        return decodeEntities(text.replaceAll("<[^>]*>", ""));
    }

    /**
     * A reply's text with its HTML entities turned back into characters. A quote becomes an
     * escaped quote, so a JSON reply stays JSON.
     */
    public static String formatResponse(String response) {
        if (response == null) {
            return null;
        }
        return decodeEntities(response.replace("&quot;", "\\\""));
    }

    private static String decodeEntities(String text) {
        return text.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&#39;", "'")
                .replace("&apos;", "'")
                .replace("&quot;", "\"")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }

    /** Digits read one by one by a screen reader: "123456" becomes "1 2 3 4 5 6". */
    public static String spellOut(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || c == '-') {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /** The text in groups of four characters joined by the separator; "" for null. */
    public static String formatWithSeparator(String text, String separator) {
        if (text == null) {
            return "";
        }
        StringBuilder grouped = new StringBuilder();
        for (int start = 0; start < text.length(); start += 4) {
            if (start > 0) {
                grouped.append(separator);
            }
            grouped.append(text, start, Math.min(start + 4, text.length()));
        }
        return grouped.toString();
    }
}
