/*
 * Single-method callback interface for asking an implementer to refresh itself.
 */
package app.ui;

public interface LinkSpanHandler {
    void refresh();
}
