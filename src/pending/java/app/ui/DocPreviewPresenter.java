package app.ui;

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
