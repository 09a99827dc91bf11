package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTv extends BaseMarker.EntryMarker {
}
