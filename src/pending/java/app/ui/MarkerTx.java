package app.ui;

/**
 * A marker interface
 */
public interface MarkerTx extends BaseMarker {
}
