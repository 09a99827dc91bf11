package app.ui;

/**
 * A marker interface
 */
public interface MarkerSB extends BaseMarker {
}
