package app.ui;

/**
 * A marker interface
 */
public interface MarkerTm extends BaseMarker {
}
