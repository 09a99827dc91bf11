package app.ui;

/**
 * A marker interface
 */
public interface MarkerTE extends BaseMarker {
}
