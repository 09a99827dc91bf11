package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTQ extends BaseMarker.EntryMarker {
}
