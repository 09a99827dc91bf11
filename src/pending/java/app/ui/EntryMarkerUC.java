package app.ui;

/**
 * A marker interface
 */
public interface EntryMarkerUC extends BaseMarker.EntryMarker {
}
