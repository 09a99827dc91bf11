package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerSH extends BaseMarker.EntryMarker {
}
