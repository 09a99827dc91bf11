package app.ui;

/**
 * A marker interface
 */
public interface MarkerSw extends BaseMarker {
}
