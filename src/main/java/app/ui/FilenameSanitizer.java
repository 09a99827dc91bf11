package app.ui;

import java.util.regex.Pattern;

/**
 * Removes from a text what a file name must not hold: every match of the pattern given.
 */
public final class FilenameSanitizer {
    private final Pattern pattern;

    public FilenameSanitizer(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** The text with each match of the pattern replaced (a null text gives ""). */
    public String sanitize(String text, String replacement) {
        return text == null ? "" : pattern.matcher(text).replaceAll(replacement);
    }
}
