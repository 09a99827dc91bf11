package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTq extends BaseMarker.EntryMarker {
}
