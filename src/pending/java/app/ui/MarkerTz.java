package app.ui;

/**
 * A marker interface
 */
public interface MarkerTz extends BaseMarker {
}
