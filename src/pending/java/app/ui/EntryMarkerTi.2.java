package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTi extends BaseMarker.EntryMarker {
}
