package app.ui;

/**
 * Declares no members; its whole contract comes from extending BaseMarker.EntryMarker.
 */
public interface ScopedDispatcher extends BaseMarker.EntryMarker {
}
