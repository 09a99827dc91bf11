package app.ui;

/**
 * Declares no members; its whole contract comes from extending BaseMarker.
 */
public interface ScopedLoader extends BaseMarker {
}
