/*
 * Runnable that opens the device dialer with a phone number already filled in. DialerUtils turns
 * the number into a tel URI, and the activity starts from a DashboardOfferBannerView's context.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import au.com.dorvevik.android.ui.DashboardOfferBannerView;

public final class DialPhoneRunnable implements Runnable {


    private DashboardOfferBannerView view;
    private String phoneNumber;

    public DialPhoneRunnable(DashboardOfferBannerView view, String phoneNumber)
    {
        this.view = view;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void run()
    {
        DashboardOfferBannerView view1 = view;
        String number = phoneNumber;
        LoadingIndicator indicator = view1.loadingIndicator;
        // A null number does nothing. ACTION_DIAL only fills in the dialer and needs no call
        // permission, unlike ACTION_CALL.
        if (number != null)
        {
            try
            {
                view1.getContext().startActivity(new Intent( "android.intent.action.DIAL", Uri.parse(DialerUtils.formatTelNumber(number))));
            }
            catch (ActivityNotFoundException ignored)
            {
                // No app on this device can dial; nothing to open.
            }
        }
    }
}
