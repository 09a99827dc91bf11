/*
 * Sends a click to SecurityCodeBaseActivity.onPrimaryActionClicked for the activity given at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class PrimaryActionClickListener implements View.OnClickListener
{
        private SecurityCodeBaseActivity activity;

        public PrimaryActionClickListener(SecurityCodeBaseActivity activity)
        {
                this.activity = activity;
        }

        @Override
        public void onClick(View v)
        {
                SecurityCodeBaseActivity.onPrimaryActionClicked(activity);
        }
}
