package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSK extends BaseMarker.EntryMarker {
}
