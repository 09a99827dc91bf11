package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSU extends BaseMarker.EntryMarker {
}
