/*
 * Sends a click to CardProvisioningConsentActivity.onConsentButtonClicked for the activity given
 * at construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.wallet.ui.screens.consent.CardProvisioningConsentActivity;

public final class ConsentClickListener implements View.OnClickListener
{
        private CardProvisioningConsentActivity activity;

        public ConsentClickListener(CardProvisioningConsentActivity activity)
        {
                this.activity = activity;
        }

        @Override
        public void onClick(View v)
        {
                CardProvisioningConsentActivity.onConsentButtonClicked(activity);
        }
}
