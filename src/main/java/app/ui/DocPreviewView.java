package app.ui;

/**
 * Implemented by the screen that shows a chosen document and any message.
 */
public interface DocPreviewView {
    void showPreview(String fileName);

    void showMessage(String message);
}
