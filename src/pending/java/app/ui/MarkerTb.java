package app.ui;

/**
 * A marker interface
 */
public interface MarkerTb extends BaseMarker {
}
