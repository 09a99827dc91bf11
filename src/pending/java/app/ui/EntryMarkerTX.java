package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTX extends BaseMarker.EntryMarker {
}
