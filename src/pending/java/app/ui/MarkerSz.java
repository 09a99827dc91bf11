package app.ui;

/**
 * A marker interface
 */
public interface MarkerSz extends BaseMarker {
}
