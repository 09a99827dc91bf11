package app.ui;

/**
 * Declares no members, so implementers owe only what BaseMarker.EntryMarker requires.
 */
public interface EntryMarker36 extends BaseMarker.EntryMarker {}
