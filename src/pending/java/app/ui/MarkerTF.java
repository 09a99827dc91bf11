package app.ui;

/**
 * A marker interface
 */
public interface MarkerTF extends BaseMarker {
}
