package app.ui;

/**
 * A marker interface
 */
public interface MarkerSp extends BaseMarker {
}
