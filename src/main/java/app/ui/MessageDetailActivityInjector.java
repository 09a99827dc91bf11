/*
 * Static setter that writes a message HTML helper into a MessageDetailActivity's field, replacing
 * any earlier value.
 */
package app.ui;

import au.com.dorvevik.android.message.MessageDetailActivity;
import dagger.MembersInjector;

public final class MessageDetailActivityInjector {

	public static void injectMessageHelper(MessageDetailActivity instance, MessageHtmlHelper messageHelper) {
		instance.mMessageHelper = messageHelper;
	}
}
