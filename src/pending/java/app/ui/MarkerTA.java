package app.ui;

/**
 * A marker interface
 */
public interface MarkerTA extends BaseMarker {
}
