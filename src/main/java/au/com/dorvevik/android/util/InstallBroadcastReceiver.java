/*
 * Passes each broadcast it receives, with its context, straight to Analytics.processReferrer,
 * without filtering or checking anything itself.
 */
package au.com.dorvevik.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.Analytics;

public class InstallBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, final Intent intent) {
		Analytics.processReferrer(context, intent);
	}
}
