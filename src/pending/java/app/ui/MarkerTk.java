package app.ui;

/**
 * A marker interface
 */
public interface MarkerTk extends BaseMarker {
}
