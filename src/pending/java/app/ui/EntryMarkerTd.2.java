package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTd extends BaseMarker.EntryMarker {
}
