package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSZ extends BaseMarker.EntryMarker {
}
