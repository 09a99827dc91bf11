package app.ui;

/**
 * Declares no members, so implementers owe only what BaseMarker requires.
 */
public interface Marker11 extends BaseMarker {}
