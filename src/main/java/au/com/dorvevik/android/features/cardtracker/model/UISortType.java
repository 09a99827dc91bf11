package au.com.dorvevik.android.features.cardtracker.model;

/**
 * Sort order carried by the header and sort-by row models: by date or alphabetical.
 */
public enum UISortType {
    DATE,
    ALPHABETICAL
}
