/*
 * Maps the unread message count reply from JSON via Gson onto the shared status contract base,
 * adding only MessagesCount as an int with a getter and a setter.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class MessageUnreadCountResponse extends
		BaseDGStatusDataContract<MessageUnreadCountResponse> {

	@SerializedName("MessagesCount")
	private int messagesCount = 0;

	public int getMessagesCount() {
		return messagesCount;
	}
	public void setMessagesCount(int messagesCount) {
		this.messagesCount = messagesCount;
	}
}
