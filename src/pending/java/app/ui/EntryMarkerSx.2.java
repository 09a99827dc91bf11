package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSx extends BaseMarker.EntryMarker {
}
