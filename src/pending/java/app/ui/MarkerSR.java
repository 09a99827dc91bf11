package app.ui;

/**
 * A marker interface
 */
public interface MarkerSR extends BaseMarker {
}
