package app.ui;

/**
 * A marker interface
 */
public interface MarkerSc extends BaseMarker {
}
