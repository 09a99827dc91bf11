package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerTS extends BaseMarker.EntryMarker {
}
