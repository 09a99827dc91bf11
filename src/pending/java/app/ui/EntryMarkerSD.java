package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSD extends BaseMarker.EntryMarker {
}
