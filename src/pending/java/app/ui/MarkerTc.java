package app.ui;

/**
 * A marker interface
 */
public interface MarkerTc extends BaseMarker {
}
