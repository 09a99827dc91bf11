package app.ui;

/**
 * Thrown when a text to show is of a kind the screen does not know how to turn into a label.
 */
public final class MissingLabelException extends RuntimeException {
}
