package app.ui;

/**
 * A marker interface
 */
public interface MarkerTY extends BaseMarker {
}
