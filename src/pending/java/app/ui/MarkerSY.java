package app.ui;

/**
 * A marker interface
 */
public interface MarkerSY extends BaseMarker {
}
