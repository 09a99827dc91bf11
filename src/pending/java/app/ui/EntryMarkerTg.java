package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTg extends BaseMarker.EntryMarker {
}
