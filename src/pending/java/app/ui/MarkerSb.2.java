package app.ui;

/**
 * A marker interface
 */
public interface MarkerSb extends BaseMarker {
}
