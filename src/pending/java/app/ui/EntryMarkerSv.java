package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSv extends BaseMarker.EntryMarker {
}
