package app.ui;

/**
 * A marker interface
 */
public interface MarkerTj extends BaseMarker {
}
