package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTC extends BaseMarker.EntryMarker {
}
