package app.ui;

import javax.inject.Inject;

/**
 * View and image path are public fields, assigned by the user after injection.
 */
public final class DocPreviewPresenter {
    public DocPreviewView view;
    public String imagePath;

    @Inject
    public DocPreviewPresenter() {
    }
}
