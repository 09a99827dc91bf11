package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSf extends BaseMarker.EntryMarker {
}
