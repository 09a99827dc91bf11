/*
 * Static setter that stores the given MessageHtmlHelper into the activity's messageHelper field,
 * replacing any earlier value.
 */
package app.ui;

import au.com.dorvevik.android.message.MessageListActivity;

public final class MessageListInjector {
    public static void injectMessageHelper(MessageListActivity messageListActivity, MessageHtmlHelper messageHtmlHelper) {
        messageListActivity.messageHelper = messageHtmlHelper;
    }
}
