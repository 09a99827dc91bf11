package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSF extends BaseMarker.EntryMarker {
}
