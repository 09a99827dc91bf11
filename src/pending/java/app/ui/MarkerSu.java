package app.ui;

/**
 * A marker interface
 */
public interface MarkerSu extends BaseMarker {
}
