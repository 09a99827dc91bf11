package app.ui;

/**
 * A marker interface
 */
public interface MarkerTL extends BaseMarker {
}
