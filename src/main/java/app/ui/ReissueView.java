/*
 * Marker view type for the reissue flow; it adds nothing to the card view callbacks.
 */
package app.ui;

public interface ReissueView extends CardContract.CardView {
}
