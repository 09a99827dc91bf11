/*
 * Abstracts string resource lookup by name or by id, with or without format arguments, and also
 * returns a string array.
 */
package app.ui;

public interface ResourceResolver {
    String getStringByName(String name);

    String getString(int resId);

    String[] getStringArray();

    String getString(int resId, Object... args);

    String getFormattedString(int resId, Object... args);
}
