package app.ui;

/**
 * A marker interface
 */
public interface MarkerSg extends BaseMarker {
}
