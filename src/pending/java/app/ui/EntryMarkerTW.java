package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTW extends BaseMarker.EntryMarker {
}
