package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSO extends BaseMarker.EntryMarker {
}
