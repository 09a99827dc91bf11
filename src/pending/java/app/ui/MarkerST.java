package app.ui;

/**
 * A marker interface
 */
public interface MarkerST extends BaseMarker {
}
