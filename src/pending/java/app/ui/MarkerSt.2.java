package app.ui;

/**
 * A marker interface
 */
public interface MarkerSt extends BaseMarker {
}
