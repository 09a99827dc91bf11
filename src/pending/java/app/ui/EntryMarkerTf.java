package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTf extends BaseMarker.EntryMarker {
}
