package app.ui;

/**
 * A marker interface
 */
public interface MarkerSV extends BaseMarker {
}
