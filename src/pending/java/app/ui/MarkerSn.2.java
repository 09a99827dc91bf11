package app.ui;

/**
 * A marker interface
 */
public interface MarkerSn extends BaseMarker {
}
