package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSX extends BaseMarker.EntryMarker {
}
