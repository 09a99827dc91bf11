package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSd extends BaseMarker.EntryMarker {
}
