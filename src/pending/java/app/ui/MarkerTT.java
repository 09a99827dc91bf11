package app.ui;

/**
 * A marker interface
 */
public interface MarkerTT extends BaseMarker {
}
