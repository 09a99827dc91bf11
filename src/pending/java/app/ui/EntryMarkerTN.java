package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTN extends BaseMarker.EntryMarker {
}
