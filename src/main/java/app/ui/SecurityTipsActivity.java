/*
 * Static security-tips screen built on RecyclerListActivity. onCreate sets the action bar title
 * and records a page view, and getDataSource supplies seven heading and body pairs as
 * TermSecurityItem entries.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class SecurityTipsActivity extends RecyclerListActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar("Security");
		// The page name is passed with null as the tracker's second argument.
		AdobeAnalyticsTracker.trackPage("native_app:public:security", null);
	}
	
	@Override
	protected List<ListItem> getDataSource() {
		// A new list is built on each call, so a caller may change the result without affecting
		// later calls.
		List<ListItem> result = new ArrayList<>();
		
		// The first entry is a plain introduction; later bodies use bullet lines separated by
		// blank lines, written as two newline characters.
		result.add(new TermSecurityItem("Safe banking on your mobile",
			"Juggling your day-to-day finances is infinitely more manageable with a mobile device in your hands. Here we explain the basics on protecting yourself when installing and running banking apps on your mobile devices. "));
		
		result.add(new TermSecurityItem("Mobile device basics",
			"●  Don't lend or share it with anyone else (just as you would with a debit card)\n\n●  Keep it locked when not in use\n\n●  Set a PIN or swipe-code (and keep it to yourself please)\n\n●  Avoid storing your PIN on the actual device\n\n●  Steer clear of open wireless networks when banking, for example in cafes and shops"));
		
		result.add(new TermSecurityItem("Links in emails",
			"Be wary of unknown links in emails, SMS and instant messages. These messages look like they came from your bank – but in most cases they didn't – and clicking on the link may take you to a fake website or install malicious software on your mobile device."));
		
		// The contact number here is plain text only; nothing in this class dials it.
		result.add(new TermSecurityItem("Lost, stolen and other breaches",
			"Call us straight away on 555 010 if your device is lost, stolen or you believe your PIN has been breached – that way we can place a block from the device to your accounts immediately."));
		
		result.add(new TermSecurityItem("App installation and updates",
			"●  Only install applications from the App Store for iDevices and Google Play for Android\n\n●  Update our banking app when updates are advised by the App Store and Google Play \n\n●  Keep your device updated if prompted by your telco provider or handset manufacturer"));
		
		// A single-bullet body that still uses the bullet prefix, matching the other lists.
		result.add(new TermSecurityItem("Apple tips",
			"●  Don't make unauthorised modifications to the device, as this circumvents the security controls built into the Apple operating system (a hacking process known as 'jailbreaking')"));
		
		// This body ends with a trailing newline, unlike the other bullet lists.
		result.add(new TermSecurityItem("Android tips",
			"●  Don't 'root' your device, as this circumvents the security controls built into Android (Android rooting is the process of allowing users of smartphones, tablets and other devices running the Android mobile operating system to get privileged control known as 'root access' within Android's subsystem) \n\n●  Consider installing anti-malware software from a well-known security vendor\n\n●  Consider installing an anti-theft application to help you locate, lock or wipe your device in case you lose it or your device is stolen\n"));
		
		// The order of the additions above is the order of the returned list.
		return result;
	}
}
