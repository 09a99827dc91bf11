/*
 * Dagger-style static setters that write a message HTML helper and an analytics tracker into a
 * MessageComposeActivity's fields, replacing their current values.
 */
package app.ui;

import au.com.dorvevik.android.message.MessageComposeActivity;
import dagger.MembersInjector;

public final class MessageComposeActivityInjector {

	public static void injectMessageHelper(MessageComposeActivity instance, MessageHtmlHelper messageHelper) {
		instance.mMessageHelper = messageHelper;
	}

	public static void injectOmnitureService(MessageComposeActivity instance, AnalyticsTracker omnitureService) {
		instance.omnitureService = omnitureService;
	}
}
