package app.ui;

/**
 * A marker interface
 */
public interface MarkerSS extends BaseMarker {
}
