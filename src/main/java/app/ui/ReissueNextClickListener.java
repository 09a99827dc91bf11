/*
 * Handler for the reissue next button that forwards each click to the presenter's navigateNext.
 */
package app.ui;

import android.view.View;

final class ReissueNextClickListener implements View.OnClickListener {
    private ReissueCardActivity activity;

    ReissueNextClickListener(ReissueCardActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View it) {
        ((ReissueCardPresenter) this.activity.mPresenter).navigateNext();
    }
}
