package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTI extends BaseMarker.EntryMarker {
}
