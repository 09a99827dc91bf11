package app.ui;

import javax.inject.Inject;

/**
 * View and document name are public fields, assigned by the user after injection.
 */
public final class DocPreviewPresenter {
    public DocPreviewView view;
    public String documentName;

    @Inject
    public DocPreviewPresenter() {
    }
}
