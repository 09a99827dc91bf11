package app.ui;

/**
 * A marker interface
 */
public interface MarkerSm extends BaseMarker {
}
