package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSq extends BaseMarker.EntryMarker {
}
