package app.ui;

/**
 * Declares no members; its whole contract comes from extending BaseMarker.EntryMarker.
 */
public interface ScopedRegistry extends BaseMarker.EntryMarker {
}
