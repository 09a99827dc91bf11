/*
 * Sends a click to SecurityCodeBaseActivity.hideResendDialog for the activity given at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class SecondaryActionClickListener implements View.OnClickListener
{
        private SecurityCodeBaseActivity activity;

        public SecondaryActionClickListener(SecurityCodeBaseActivity activity)
        {
                this.activity = activity;
        }

        @Override
        public void onClick(View v)
        {
                SecurityCodeBaseActivity.hideResendDialog(activity);
        }
}
