package app.ui;

/**
 * Declares no members; its whole contract comes from extending BaseMarker.EntryMarker.
 */
public interface ScopedValidator extends BaseMarker.EntryMarker {
}
