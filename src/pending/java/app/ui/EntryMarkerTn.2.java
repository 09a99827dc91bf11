package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTn extends BaseMarker.EntryMarker {
}
