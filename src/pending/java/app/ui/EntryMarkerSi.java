package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSi extends BaseMarker.EntryMarker {
}
