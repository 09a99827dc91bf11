package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTp extends BaseMarker.EntryMarker {
}
