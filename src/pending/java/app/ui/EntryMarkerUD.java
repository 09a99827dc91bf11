package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerUD extends BaseMarker.EntryMarker {
}
