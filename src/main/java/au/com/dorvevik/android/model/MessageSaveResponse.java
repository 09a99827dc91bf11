package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to saving a draft (DG_MESSAGE_SAVE): the envelope's Response carries the draft's id.
 */
public class MessageSaveResponse extends BaseDGStatusDataContract<MessageSaveResponse> {

	@SerializedName("MessageId")
	private long messageId;

	/**
	 * The saved draft's id, read from the Response when the envelope has one.
	 */
	public long getMessageId() {
		return Response != null ? Response.messageId : messageId;
	}
}
