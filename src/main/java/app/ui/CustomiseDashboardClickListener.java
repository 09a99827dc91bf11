/*
 * Forwards a tap on the customise-dashboard text to onCustomiseDashboardClick() on the
 * CardItemListener that the CustomiseDashboardView was built with.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CustomiseDashboardClickListener implements View.OnClickListener {
    private CustomiseDashboardView value;

    public CustomiseDashboardClickListener(CustomiseDashboardView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        CustomiseDashboardView dashboardView = this.value;
        Intrinsics.checkNotNull(dashboardView, "");
        dashboardView.getListener().onCustomiseDashboardClick();
    }
}
