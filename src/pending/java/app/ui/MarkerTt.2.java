package app.ui;

/**
 * A marker interface
 */
public interface MarkerTt extends BaseMarker {
}
