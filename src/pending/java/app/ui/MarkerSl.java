package app.ui;

/**
 * A marker interface
 */
public interface MarkerSl extends BaseMarker {
}
