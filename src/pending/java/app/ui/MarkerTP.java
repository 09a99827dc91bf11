package app.ui;

/**
 * A marker interface
 */
public interface MarkerTP extends BaseMarker {
}
