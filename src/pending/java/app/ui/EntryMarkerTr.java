package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTr extends BaseMarker.EntryMarker {
}
