package app.ui;

/**
 * String lookup by resource id. hasString lets callers check an id before calling getString.
 */
public interface ResourceLookup {
    String getString(int resourceId);

    boolean hasString(int resourceId);
}
