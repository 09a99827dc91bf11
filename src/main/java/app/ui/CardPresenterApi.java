/*
 * Marker interface that gives card presenters the ErrorListener callbacks without adding members.
 */
package app.ui;

public interface CardPresenterApi extends ErrorListener {
}
