package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Envelope pairing a task type with its request and the response that comes back. The request
 * classes are inner classes, so creating one needs an existing MessageTaskRequest, as in outer.new
 * GetAllMessagesRequest().
 */
public class MessageTaskRequest {

	public enum TaskType {
		UNREAD_COUNT, MESSAGE_LIST, GET_MESSAGE, DELETE_MESSAGE, SAVE_MESSAGE, SEND_MESSAGE, REFERENCE_DATA
	}

	/**
	 * Serialized by Gson as the constant name, for example "MESSAGE_LIST". Renaming a constant
	 * changes the value on the wire.
	 */
	@SerializedName("TaskTypeEnum")
	private TaskType taskTypeEnum;
	@SerializedName("Request")
	private IBaseRequestInterface request;

	/**
	 * Typed as Object, so callers cast according to taskTypeEnum.
	 */
	@SerializedName("Response")
	private Object response;
	
	
	
	public TaskType getTaskTypeEnum() {
		return taskTypeEnum;
	}

	public void setTaskTypeEnum(TaskType taskTypeEnum) {
		this.taskTypeEnum = taskTypeEnum;
	}

	public IBaseRequestInterface getRequest() {
		return request;
	}

	public void setRequest(IBaseRequestInterface request) {
		this.request = request;
	}

	public Object getResponse() {
		return response;
	}


	public void setResponse(Object response) {
		this.response = response;
	}

	/**
	 * Paged list request. It carries the page number, page size and message type.
	 */
	public class GetAllMessagesRequest implements IBaseRequestInterface {

		@SerializedName("PageNumber")
		private int pageNumber;
		@SerializedName("PageSize")
		private int pageSize;
		@SerializedName("MessageType")
		private String messageType;

		/**
		 * @return the pageSize
		 */
		public int getPageSize() {
			return pageSize;
		}

		/**
		 * @param pageSize
		 *            the pageSize to set
		 */
		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		/**
		 * @return the pageNumber
		 */
		public int getPageNumber() {
			return pageNumber;
		}

		/**
		 * @param pageNumber
		 *            the pageNumber to set
		 */
		public void setPageNumber(int pageNumber) {
			this.pageNumber = pageNumber;
		}

		/**
		 * @return the messageType
		 */
		public String getMessageType() {
			return messageType;
		}

		/**
		 * @param messageType
		 *            the messageType to set
		 */
		public void setMessageType(String messageType) {
			this.messageType = messageType;
		}

	}

	public class GetOneMessageRequest implements IBaseRequestInterface {

		@SerializedName("ThreadId")
		private long threadId;
		@SerializedName("MessageType")
		private String messageType;

		/**
		 * @return the threadId
		 */
		public long getThreadId() {
			return threadId;
		}

		/**
		 * @param threadId
		 *            the threadId to set
		 */
		public void setThreadId(long threadId) {
			this.threadId = threadId;
		}

		/**
		 * @return the messageType
		 */
		public String getMessageType() {
			return messageType;
		}

		/**
		 * @param messageType
		 *            the messageType to set
		 */
		public void setMessageType(String messageType) {
			this.messageType = messageType;
		}
	}

	/**
	 * Deletes several threads in one request. The IDs are boxed in a list and serialized as a JSON
	 * array under ThreadIDs.
	 */
	public class DeleteMessagesRequest implements IBaseRequestInterface {

		@SerializedName("ThreadIDs")
		private ArrayList<Long> threadIDs;
		@SerializedName("MessageType")
		private String messageType;

		/**
		 * @return the threadIDs
		 */
		public ArrayList<Long> getThreadIDs() {
			return threadIDs;
		}

		/**
		 * @param threadIDs
		 *            the threadIDs to set
		 */
		public void setThreadIDs(ArrayList<Long> threadIDs) {
			this.threadIDs = threadIDs;
		}

		/**
		 * @return the messageType
		 */
		public String getMessageType() {
			return messageType;
		}

		/**
		 * @param messageType
		 *            the messageType to set
		 */
		public void setMessageType(String messageType) {
			this.messageType = messageType;
		}
	}

	/**
	 * Fixes MessageType to "SENT". The field is final and has no setter, so every instance carries
	 * that value.
	 */
	public class SendMessageRequest extends SaveSendRequestBase {
		
		@SerializedName("MessageType")
		private final String messageType = "SENT";

	}

	/**
	 * Fixes MessageType to "DRAFT", the same way as SendMessageRequest. The base class itself
	 * declares no MessageType.
	 */
	public class SaveMessageRequest extends SaveSendRequestBase {
		@SerializedName("MessageType")
		private final String messageType = "DRAFT";
	}

	/**
	 * Fields shared by the send and save requests. The subclasses differ only in their fixed
	 * MessageType.
	 */
	public abstract class SaveSendRequestBase implements
			IBaseRequestInterface {
		@SerializedName("MessageId")
		private long messageId;
		@SerializedName("MessageDescription")
		private String messageDescription;
		@SerializedName("MessageTopicId")
		private int messageTopicId;
		@SerializedName("MessageTopicDescription")
		private String messageTopicDescription;
		/**
		 * Starts at -1 rather than 0, so a request built without a product carries -1.
		 */
		@SerializedName("MessageProductId")
		private int messageProductId = -1;
		/**
		 * accountNumber and otherTopic start as "" rather than null. Gson skips null fields by
		 * default, so these keys are sent even when unset.
		 */
		@SerializedName("AccountNumber")
		private String accountNumber = "";
		@SerializedName("OtherTopic")
		private String otherTopic = "";
		/**
		 * Starts at 0 until setThreadId is called.
		 */
		@SerializedName("ThreadId")
		private long threadId = 0;

		/**
		 * @return the messageDescription
		 */
		public String getMessageDescription() {
			return messageDescription;
		}

		/**
		 * @param messageDescription
		 *            the messageDescription to set
		 */
		public void setMessageDescription(String messageDescription) {
			this.messageDescription = messageDescription;
		}

		/**
		 * @return the messageTopicId
		 */
		public int getMessageTopicId() {
			return messageTopicId;
		}

		/**
		 * @param messageTopicId
		 *            the messageTopicId to set
		 */
		public void setMessageTopicId(int messageTopicId) {
			this.messageTopicId = messageTopicId;
		}

		/**
		 * @return the messageTopicDescription
		 */
		public String getMessageTopicDescription() {
			return messageTopicDescription;
		}

		/**
		 * @param messageTopicDescription
		 *            the messageTopicDescription to set
		 */
		public void setMessageTopicDescription(String messageTopicDescription) {
			this.messageTopicDescription = messageTopicDescription;
		}

		/**
		 * @return the messageProductId
		 */
		public int getMessageProductId() {
			return messageProductId;
		}

		/**
		 * @param messageProductId
		 *            the messageProductId to set
		 */
		public void setMessageProductId(int messageProductId) {
			this.messageProductId = messageProductId;
		}

		/**
		 * @return the accountNumber
		 */
		public String getAccountNumber() {
			return accountNumber;
		}

		/**
		 * @param accountNumber
		 *            the accountNumber to set
		 */
		public void setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
		}

		/**
		 * @return the messageId
		 */
		public long getMessageId() {
			return messageId;
		}

		/**
		 * @param messageId
		 *            the messageId to set
		 */
		public void setMessageId(long messageId) {
			this.messageId = messageId;
		}

		/**
		 * @return the otherTopic
		 */
		public String getOtherTopic() {
			return otherTopic;
		}

		/**
		 * @param otherTopic
		 *            the otherTopic to set
		 */
		public void setOtherTopic(String otherTopic) {
			this.otherTopic = otherTopic;
		}

		/**
		 * @return the threadId
		 */
		public long getThreadId() {
			return threadId;
		}

		/**
		 * @param threadId
		 *            the threadId to set
		 */
		public void setThreadId(long threadId) {
			this.threadId = threadId;
		}

	}

}
