package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSh extends BaseMarker.EntryMarker {
}
