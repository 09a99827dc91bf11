package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSa extends BaseMarker.EntryMarker {
}
