package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTZ extends BaseMarker.EntryMarker {
}
