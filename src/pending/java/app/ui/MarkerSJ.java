package app.ui;

/**
 * A marker interface
 */
public interface MarkerSJ extends BaseMarker {
}
