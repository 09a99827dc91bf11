package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a message folder's threads (DG_MESSAGE_LIST). The envelope's Response is another
 * MessageListResponse holding the threads, the unread count and whether this is the last page.
 */
public class MessageListResponse extends BaseDGStatusDataContract<MessageListResponse> {

	@SerializedName("LastThreadPage")
	private boolean lastThreadPage;
	@SerializedName("UnreadThreadsCount")
	private long unreadThreadsCount;
	@SerializedName("MyMessageThreads")
	private ArrayList<MessageThreadStruct> myMessageThreads;

	public boolean isLastThreadPage() {
		return lastThreadPage;
	}

	public void setLastThreadPage(boolean lastThreadPage) {
		this.lastThreadPage = lastThreadPage;
	}

	public long getUnreadThreadsCount() {
		return unreadThreadsCount;
	}

	public void setUnreadThreadsCount(long unreadThreadsCount) {
		this.unreadThreadsCount = unreadThreadsCount;
	}

	public ArrayList<MessageThreadStruct> getMyMessageThreads() {
		return myMessageThreads;
	}

	public void setMyMessageThreads(ArrayList<MessageThreadStruct> myMessageThreads) {
		this.myMessageThreads = myMessageThreads;
	}

	/**
	 * One thread of the folder: its id, subject, the time of its newest message (ISO 8601) and
	 * whether the customer has read it.
	 */
	public static class MessageThreadStruct {

		@SerializedName("ThreadID")
		private long threadID;
		@SerializedName("Subject")
		private String subject;
		@SerializedName("DateTime")
		private String dateTime;
		@SerializedName("IsRead")
		private boolean isRead;

		public long getThreadID() {
			return threadID;
		}

		public String getSubject() {
			return subject;
		}

		public String getDateTime() {
			return dateTime;
		}

		public boolean isRead() {
			return isRead;
		}
	}
}
