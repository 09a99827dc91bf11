package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSy extends BaseMarker.EntryMarker {
}
