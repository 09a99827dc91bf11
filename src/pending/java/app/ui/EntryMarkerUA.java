package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerUA extends BaseMarker.EntryMarker {
}
