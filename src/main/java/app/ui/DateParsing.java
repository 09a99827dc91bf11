package app.ui;

import java.util.Date;

/**
 * Reads a date written in a pattern, or gives null when the text is empty or doesn't match it.
 */
public final class DateParsing {

    private DateParsing() {
    }

    public static Date parseOrNull(String text, String pattern) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            return DateUtils.parseDate(text, pattern);
        } catch (Exception e) {
            return null;
        }
    }
}
