package app.ui;

/**
 * A marker interface
 */
public interface MarkerTG extends BaseMarker {
}
