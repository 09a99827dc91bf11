package app.ui;

/**
 * A marker interface
 */
public interface MarkerTh extends BaseMarker {
}
