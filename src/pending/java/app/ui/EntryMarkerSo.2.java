package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSo extends BaseMarker.EntryMarker {
}
