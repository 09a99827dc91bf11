package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSs extends BaseMarker.EntryMarker {
}
