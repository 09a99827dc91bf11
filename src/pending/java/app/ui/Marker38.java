package app.ui;

/**
 * Declares no members, so implementers owe only what BaseMarker requires.
 */
public interface Marker38 extends BaseMarker {}
