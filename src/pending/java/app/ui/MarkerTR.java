package app.ui;

/**
 * A marker interface
 */
public interface MarkerTR extends BaseMarker {
}
