package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTH extends BaseMarker.EntryMarker {
}
