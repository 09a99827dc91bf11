package app.ui;

/**
 * A marker interface
 */
public interface MarkerSA extends BaseMarker {
}
