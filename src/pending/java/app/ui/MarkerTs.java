package app.ui;

/**
 * A marker interface
 */
public interface MarkerTs extends BaseMarker {
}
