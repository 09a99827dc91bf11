package app.ui;

/**
 * A marker interface
 */
public interface MarkerTM extends BaseMarker {
}
