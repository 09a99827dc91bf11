/*
 * Maps one message detail reply from JSON via Gson: an unread-thread count, a body, nested
 * account, product and topic objects, and a list of messages. The nested types are plain holders
 * whose fields match JSON keys through SerializedName. Their values have public setters as well as
 * getters, so a loaded response can be changed in place. The only logic is
 * MessageStruct.isSenderING, which classifies a message by its sender field alone.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessageDetailResponse extends BaseDGStatusDataContract<MessageDetailResponse> {

	@SerializedName("UnreadThreadsCount")
	private long unreadThreadsCount = 0;
	/**
	 * This top-level Body maps the same JSON key name as each MessageStruct's own Body, but at a
	 * different nesting level, so the two are separate values.
	 */
	@SerializedName("Body")
	private String body;
	@SerializedName("MyMessageAccount")
	private AccountStruct myMessageAccount;
	@SerializedName("MyMessageProduct")
	private ProductStruct myMessageProduct;
	@SerializedName("MyMessageTopic")
	private TopicStruct myMessageTopic;
	/**
	 * Null when the JSON has no MyMessages key, so callers iterating it must check for null first.
	 */
	@SerializedName("MyMessages")
	private ArrayList<MessageStruct> myMessages;

	public AccountStruct getMyMessageAccount() {
		return myMessageAccount;
	}

	public void setMyMessageAccount(AccountStruct myMessageAccount) {
		this.myMessageAccount = myMessageAccount;
	}

	public ProductStruct getMyMessageProduct() {
		return myMessageProduct;
	}

	public void setMyMessageProduct(ProductStruct myMessageProduct) {
		this.myMessageProduct = myMessageProduct;
	}

	public TopicStruct getMyMessageTopic() {
		return myMessageTopic;
	}

	public void setMyMessageTopic(TopicStruct myMessageTopic) {
		this.myMessageTopic = myMessageTopic;
	}

	public ArrayList<MessageStruct> getMyMessages() {
		return myMessages;
	}

	public void setMyMessages(ArrayList<MessageStruct> myMessages) {
		this.myMessages = myMessages;
	}

	/**
	 * @return the unreadThreadsCount
	 */
	public long getUnreadThreadsCount() {
		return unreadThreadsCount;
	}

	/**
	 * @param unreadThreadsCount the unreadThreadsCount to set
	 */
	public void setUnreadThreadsCount(long unreadThreadsCount) {
		this.unreadThreadsCount = unreadThreadsCount;
	}

	/**
	 * @return the body
	 */
	public String getBody() {
		return body;
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing MessageDetailResponse.
	 * Besides the id and description that MessageReferenceModel.TopicStruct also carries, it holds
	 * otherMessageTopicDescription.
	 */
	public class TopicStruct {

		@SerializedName("MessageTopicDescription")
		private String messageTopicDescription;
		@SerializedName("MessageTopicId")
		private int messageTopicId;
		@SerializedName("OtherMessageTopicDescription")
		private String otherMessageTopicDescription;

		public int getMessageTopicId() {
			return messageTopicId;
		}

		public void setMessageTopicId(int messageTopicId) {
			this.messageTopicId = messageTopicId;
		}

		public String getMessageTopicDescription() {
			return messageTopicDescription;
		}

		public void setMessageTopicDescription(String messageTopicDescription) {
			this.messageTopicDescription = messageTopicDescription;
		}

		/**
		 * @return the otherMessageTopicDescription
		 */
		public String getOtherMessageTopicDescription() {
			return otherMessageTopicDescription;
		}

		/**
		 * @param otherMessageTopicDescription
		 *            the otherMessageTopicDescription to set
		 */
		public void setOtherMessageTopicDescription(
				String otherMessageTopicDescription) {
			this.otherMessageTopicDescription = otherMessageTopicDescription;
		}
	}

	/**
	 * Uses the same JSON keys as MessageReferenceModel.ProductStruct but is a separate type with
	 * setters, so instances of the two cannot be passed for one another.
	 */
	public class ProductStruct {
		@SerializedName("MessageProductDescription")
		private String messageProductDescription;
		@SerializedName("MessageProductId")
		private int messageProductId;

		public int getMessageProductId() {
			return messageProductId;
		}

		public void setMessageProductId(int messageProductId) {
			this.messageProductId = messageProductId;
		}

		public String getMessageProductDescription() {
			return messageProductDescription;
		}

		public void setMessageProductDescription(
				String messageProductDescription) {
			this.messageProductDescription = messageProductDescription;
		}
	}

	/**
	 * All three account fields are strings, so the account number and BSB keep exactly the
	 * characters the JSON gave, leading zeros included.
	 */
	public class AccountStruct {

		@SerializedName("AccountName")
		private String accountName;
		@SerializedName("AccountNumber")
		private String accountNumber;
		@SerializedName("BSB")
		private String bsb;

		public String getAccountName() {
			return accountName;
		}

		public void setAccountName(String accountName) {
			this.accountName = accountName;
		}

		public String getAccountNumber() {
			return accountNumber;
		}

		public void setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
		}

		public String getBsb() {
			return bsb;
		}

		public void setBsb(String bsb) {
			this.bsb = bsb;
		}
	}

	/**
	 * One message in the list; it has both a myMessageID and a deprecated threadID, each mapped
	 * from its own JSON key.
	 */
	public class MessageStruct {

		@SerializedName("Body")
		private String body;
		/**
		 * Kept as the raw received string with no parsing; the deprecated DateTimeReceivedDisplay
		 * below is a separate key, so the two values can differ.
		 */
		@SerializedName("DateTimeReceived")
		private String dateTimeReceived;
		/**
		 * Deprecated fields are still filled by Gson and still have working accessors; the
		 * annotation only warns code that reads or writes them.
		 */
		@Deprecated
		@SerializedName("DateTimeReceivedDisplay")
		private String dateTimeReceivedDisplay;
        @Deprecated
        @SerializedName("ThreadID")
		private long threadID;
		@SerializedName("MyMessageID")
		private long myMessageID;
		@SerializedName("DisplayReplyIcon")
		private boolean displayReplyIcon;
		@SerializedName("IsRead")
		private boolean isRead;
		@SerializedName("Sender")
		private String sender;
		@SerializedName("Subject")
		private String subject;

		public String getBody() {
			return body;
		}

		public void setBody(String body) {
			this.body = body;
		}

		public String getDateTimeReceived() {
			return dateTimeReceived;
		}

		public void setDateTimeReceived(String dateTimeReceived) {
			this.dateTimeReceived = dateTimeReceived;
		}

		public String getSubject() {
			return subject;
		}

		public void setSubject(String subject) {
			this.subject = subject;
		}

		public long getMyMessageID() {
			return myMessageID;
		}

		public void setMyMessageID(long myMessageID) {
			this.myMessageID = myMessageID;
		}

		public boolean isDisplayReplyIcon() {
			return displayReplyIcon;
		}

		public void setDisplayReplyIcon(boolean displayReplyIcon) {
			this.displayReplyIcon = displayReplyIcon;
		}

		/**
		 * @return the isRead
		 */
		public boolean isRead() {
			return isRead;
		}

		/**
		 * @param isRead the isRead to set
		 */
		public void setRead(boolean isRead) {
			this.isRead = isRead;
		}

		/**
		 * @return the sender
		 */
		public String getSender() {
			return sender;
		}

		/**
		 * @param sender the sender to set
		 */
		public void setSender(String sender) {
			this.sender = sender;
		}

		/**
		 * @return the dateTimeReceivedDisplay
		 */
		public String getDateTimeReceivedDisplay() {
			return dateTimeReceivedDisplay;
		}

		/**
		 * @param dateTimeReceivedDisplay the dateTimeReceivedDisplay to set
		 */
		public void setDateTimeReceivedDisplay(String dateTimeReceivedDisplay) {
			this.dateTimeReceivedDisplay = dateTimeReceivedDisplay;
		}

		/**
		 * @return the threadID
		 */
		public long getThreadID() {
			return threadID;
		}

		/**
		 * @param threadID the threadID to set
		 */
		public void setThreadID(long threadID) {
			this.threadID = threadID;
		}

		/**
		 * True when sender is null or is any value other than "cif", ignoring case. For example
		 * "CIF" gives false, while null, "" or "Bank" give true, so a missing sender is treated
		 * the same as any sender other than "cif".
		 */
		public boolean isSenderING () {
			return sender == null || !sender.equalsIgnoreCase("cif");
        }
	}
}
