package app.ui;

/**
 * A marker interface
 */
public interface MarkerSk extends BaseMarker {
}
