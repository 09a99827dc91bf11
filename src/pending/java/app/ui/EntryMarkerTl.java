package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTl extends BaseMarker.EntryMarker {
}
