/*
 * Writes the presenter straight into DocPreviewActivity's field, as Dagger member injection does.
 */
package app.ui;

import au.com.dorvevik.android.features.kyc.ui.preview.DocPreviewActivity;
import dagger.MembersInjector;

public final class DocPreviewActivityInjector {
    public static void injectPresenter(DocPreviewActivity docPreviewActivity, DocPreviewPresenter presenter) {
        docPreviewActivity.presenter = presenter;
    }
}
