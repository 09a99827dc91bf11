package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSC extends BaseMarker.EntryMarker {
}
