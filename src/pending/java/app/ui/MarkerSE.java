package app.ui;

/**
 * A marker interface
 */
public interface MarkerSE extends BaseMarker {
}
