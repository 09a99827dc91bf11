package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSr extends BaseMarker.EntryMarker {
}
