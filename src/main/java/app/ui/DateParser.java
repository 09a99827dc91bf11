package app.ui;

import java.util.Date;

/**
 * Reads a date written in a pattern (the date fields' and the insurance rows' parser). Text that
 * doesn't match the pattern throws ParseException, undeclared, as DateUtils3.parseDate does.
 */
public final class DateParser {

    private DateParser() {
    }

    public static Date parse(String text, String pattern) {
        return DateUtils3.parseDate(text, pattern);
    }
}
