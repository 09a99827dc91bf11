package app.ui;

/**
 * A marker interface
 */
public interface MarkerSN extends BaseMarker {
}
