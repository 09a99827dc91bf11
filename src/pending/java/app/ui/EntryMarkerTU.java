package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTU extends BaseMarker.EntryMarker {
}
