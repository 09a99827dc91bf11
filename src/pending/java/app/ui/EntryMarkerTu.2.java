package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTu extends BaseMarker.EntryMarker {
}
