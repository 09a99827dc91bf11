package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSj extends BaseMarker.EntryMarker {
}
