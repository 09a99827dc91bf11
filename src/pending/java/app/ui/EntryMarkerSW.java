package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSW extends BaseMarker.EntryMarker {
}
