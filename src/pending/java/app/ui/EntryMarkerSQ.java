package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSQ extends BaseMarker.EntryMarker {
}
