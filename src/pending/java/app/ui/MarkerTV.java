package app.ui;

/**
 * A marker interface
 */
public interface MarkerTV extends BaseMarker {
}
