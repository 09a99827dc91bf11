package app.ui;

/**
 * A marker interface
 */
public interface MarkerSI extends BaseMarker {
}
