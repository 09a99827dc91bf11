package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTK extends BaseMarker.EntryMarker {
}
