package app.ui;

/**
 * A marker interface
 */
public interface MarkerUE extends BaseMarker {
}
