package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTD extends BaseMarker.EntryMarker {
}
