package app.ui;

/**
 * A marker interface
 */
public interface MarkerTy extends BaseMarker {
}
