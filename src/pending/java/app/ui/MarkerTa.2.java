package app.ui;

/**
 * A marker interface
 */
public interface MarkerTa extends BaseMarker {
}
