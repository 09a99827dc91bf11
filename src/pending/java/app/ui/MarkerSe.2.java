package app.ui;

/**
 * A marker interface
 */
public interface MarkerSe extends BaseMarker {
}
