/*
 * Click listener that passes its fixed action and fragment to AppTourFragment.onActionClicked and
 * ignores the clicked view.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.apptour.AppTourFragment;
import au.com.dorvevik.android.features.apptour.model.AppTourModel;

public final class AppTourActionListener implements View.OnClickListener {

    private AppTourModel.AppTourActionEnum action;

    private AppTourFragment fragment;

    public AppTourActionListener(AppTourModel.AppTourActionEnum action, AppTourFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both values are captured at construction, so each action button needs its own listener.
        AppTourFragment.onActionClicked(this.action, this.fragment);
    }
}
