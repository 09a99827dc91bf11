package app.ui;

/**
 * A marker interface
 */
public interface MarkerTo extends BaseMarker {
}
