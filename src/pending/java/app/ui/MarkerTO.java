package app.ui;

/**
 * A marker interface
 */
public interface MarkerTO extends BaseMarker {
}
