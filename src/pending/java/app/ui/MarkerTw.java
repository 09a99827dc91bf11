package app.ui;

/**
 * A marker interface
 */
public interface MarkerTw extends BaseMarker {
}
