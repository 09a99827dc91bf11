package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTB extends BaseMarker.EntryMarker {
}
