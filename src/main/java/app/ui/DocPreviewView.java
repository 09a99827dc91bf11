package app.ui;

/**
 * Implemented by the screen that shows a chosen photo and hears when it is deleted.
 */
public interface DocPreviewView {
    void showImage(String fileName);

    void onImageDeleted(String message);
}
