package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTJ extends BaseMarker.EntryMarker {
}
