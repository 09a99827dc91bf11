/*
 * Sends every click on its view to FinancialSupportActivity.navigateBack for the stored activity,
 * ignoring the clicked view.
 */
package app.ui;

import android.view.View;

public final class FinancialSupportClickListener implements View.OnClickListener {
    private FinancialSupportActivity activity;

    public FinancialSupportClickListener(FinancialSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FinancialSupportActivity.navigateBack(this.activity);
    }
}
