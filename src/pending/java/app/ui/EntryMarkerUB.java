package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerUB extends BaseMarker.EntryMarker {
}
