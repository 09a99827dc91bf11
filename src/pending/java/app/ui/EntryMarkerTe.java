package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTe extends BaseMarker.EntryMarker {
}
