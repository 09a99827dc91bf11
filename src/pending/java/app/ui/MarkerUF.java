package app.ui;

/**
 * A marker interface
 */
public interface MarkerUF extends BaseMarker {
}
