/*
 * Shows the message threads of the Inbox, Sent and Draft folders as a paged list and lets the user
 * open, compose or delete threads. Selecting a folder resets paging and requests page 1, and
 * reaching the last row requests the next page. onResult appends each page to one accumulated
 * MessageListResponse, which ThreadListAdapter renders. Requests run as MessageTask instances on
 * AsyncTask's thread pool and report back through the callback interfaces this class implements.
 * Selection state is shared by the adapter's selectionMode and selectedThreadIds, the Edit/Done
 * menu items and the compose button, and the delete listeners in this package read and reset it
 * through package-private fields and getters.
 */
package au.com.dorvevik.android.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.MessageListResponse;
import au.com.dorvevik.android.model.MessageReferenceModel;
import au.com.dorvevik.android.model.MessageTaskRequest;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.AdobeAnalyticsTracker;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import app.ui.Formatting;
import javax.inject.Inject;
import app.ui.LongValueListener;
import app.ui.MessageHtmlHelper;
import app.ui.MessageTabs;
import app.ui.MessageTabs.Folder;
import app.ui.MessageTabs.FolderListener;
import app.ui.MessageTask;
import app.ui.MessageTask.DeleteCallback;
import app.ui.MessageTask.ReferenceDataCallback;
import app.ui.MessageTask.ResultCallback;
import app.ui.MessageThreadView;
import app.ui.OnLastItemVisibleListener;
import app.ui.PromptListView;
import app.ui.RefreshableView.PullToRefreshListener;
import app.ui.StatusDialog;
import app.ui.MessageTabsSelectionListener;

/**
 * Task, list and tab callbacks are implemented here, so the views and most MessageTask instances
 * this class creates are handed the activity itself.
 */
public class MessageListActivity extends
        BaseActionBarActivity implements
        PullToRefreshListener<ListView>, ResultCallback,
        DeleteCallback, ReferenceDataCallback,
        OnLastItemVisibleListener, FolderListener, LongValueListener {

	private PromptListView threadListView;
	/**
	 * Full-screen spinner. Folder changes show it, and every onResult hides it.
	 */
	private LinearLayout progressBarLayout;
	
	/**
	 * Accumulates every page loaded for the current folder. The outer object is only a holder: its
	 * Response field carries the thread list, the last-page flag and the unread count that the
	 * adapter reads. It stays null until the first successful page arrives.
	 */
	private MessageListResponse messageListResponse;
	
	/**
	 * Holds the last page requested, and steps back when that request fails. requestMessages increments it
	 * before sending, so setting it to 0 makes the next request fetch page 1.
	 */
	private int pageNumber = 0; 
	Folder currentFolder = Folder.Inbox;
	
	/**
	 * True while a list request is outstanding. onLastItemVisible checks it so that reaching the
	 * end does not start a second request for the same page.
	 */
	private boolean loadingPage = false;
	
	/**
	 * The latest list request, kept so that the next request can cancel it.
	 */
	private MessageTask messagesTask;
	
	/**
	 * Package-private so the delete listeners can show it again.
	 */
	Button composeButton;
	private Menu optionsMenu;
	/**
	 * Created by ConfirmDeleteListener and used again by onDeleteFinished to show success or be
	 * dismissed.
	 */
	StatusDialog statusDialog;
	
	/**
	 * Injected, and passed to every MessageTask this activity starts.
	 */
	@Inject
    public MessageHtmlHelper messageHelper;
	
	/**
	 * Holds the selection state that the menu handlers, the thread callbacks and both delete
	 * listeners read and clear.
	 */
	ThreadListAdapter threadAdapter;
	
	
    /**
     * Set to this activity in onCreate. The adapter and ConfirmDeleteListener use it to build
     * views and dialogs.
     */
    Context context;
	
	@Override	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        super.setupActionBar("Messages");

		setContentView(2131558475);
		context = this;

		// Reference data is fetched only when none is stored yet. The task reports back through
		// onReferenceData, which stores it.
		if (INGApplication.getInstance().dbClient.getMessageReferenceData() == null) {
			MessageTaskRequest referenceDataTaskRequest = new MessageTaskRequest();
			referenceDataTaskRequest.setTaskTypeEnum(MessageTaskRequest.TaskType.REFERENCE_DATA);
			MessageTask referenceDataTask = new MessageTask(messageHelper, this, referenceDataTaskRequest);
	        referenceDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}

		progressBarLayout = (LinearLayout) findViewById(R.id.message_progress_bar_layout);
		
		// Compose Button:
		final MessageListActivity activity = this;
		composeButton = (Button) findViewById(R.id.message_list_compose_button);
		composeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Saves the current folder, which onCreate reads as the default tab, so the list
				// reopens on the same folder after composing.
				mDB.setMessageCurrentTab(activity.currentFolder.toString().toUpperCase());
				
				Intent intent = new Intent(activity, MessageComposeActivity.class);
				// Finishing before starting the composer removes the list from the back stack, so
				// returning to it needs a fresh launch.
				activity.finish();
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.anim_7f01003a, R.anim.anim_7f01003c);
			}
		});
		
		// View:
		threadAdapter = new ThreadListAdapter();
		// Selection starts off and there is no selection list yet. onThreadChecked creates
		// selectedThreadIds lazily, which is why every caller null-checks it.
		threadAdapter.selectionMode = false;
		
		threadListView = (PromptListView) findViewById(R.id.message_list);
		threadListView.setActivityInstance(this);
		threadListView.initRefresh();
		threadListView.setAdapter(threadAdapter);
		// Reaching the last row calls onLastItemVisible, which loads the next page.
		threadListView.setOnLastItemVisibleListener(this);
		threadListView.setOnRefreshListener(this);

		// Set last updated text:
		SimpleDateFormat formattor = new SimpleDateFormat("dd MMM yyyy hh:mm a");
		// The label shows the time stored by the last onResult, before any new request has
		// finished.
		long lastUpdateDateTime = mDB.getLastMessageUpdateTime();
		threadListView.setLastUpdatedLabel(formattor.format(new Date(lastUpdateDateTime)));
		
		// TabLayout:
		TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		MessageTabs tabs = new MessageTabs(this, tabLayout);
		// Folder saved by the compose button, a thread click or the back key. onBackPressed resets
		// it to Inbox.
		Folder defaultFolder = mDB.getMessageCurrentTab();
		
		// Add tabs:
		tabs.tabLayout.addTab(tabs.tabLayout.newTab().setCustomView(tabs.createTabView(Folder.Inbox)).setText(Folder.Inbox.toString()));
		tabs.tabLayout.addTab(tabs.tabLayout.newTab().setCustomView(tabs.createTabView(Folder.Sent)).setText(Folder.Sent.toString()));
		tabs.tabLayout.addTab(tabs.tabLayout.newTab().setCustomView(tabs.createTabView(Folder.Draft)).setText(Folder.Draft.toString()));
		tabs.tabLayout.setOnTabSelectedListener(new MessageTabsSelectionListener(tabs));
		
		// Set the selected folder:
		tabs.selectedFolder = defaultFolder;
		// The folder's value is used as the tab index, so it must line up with the order in which
		// the three tabs are added above.
		if (tabs.tabLayout != null)
			tabs.tabLayout.getTabAt(defaultFolder.getValue()).select();
		
		// Notify the listener of the selected folder:
		tabs.listener.onFolderSelected(tabs.selectedFolder);

		// The Inbox tab's badge shows how many threads are unread (MessageTask's unread count).
		MessageTaskRequest unreadTaskRequest = new MessageTaskRequest();
		unreadTaskRequest.setTaskTypeEnum(MessageTaskRequest.TaskType.UNREAD_COUNT);
		// The cast gives the method reference its functional-interface target, which routes the
		// unread count to showUnreadCount rather than to onResult.
		new MessageTask(messageHelper, (MessageTask.UnreadCountCallback) this::showUnreadCount, unreadTaskRequest)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Shows the unread thread count on the Inbox tab's badge, which MessageTabs creates hidden;
	 * no unread thread keeps it hidden.
	 */
	void showUnreadCount(int count) {
		// Looked up again by the folder's value as the tab index, because the tabs are not kept in
		// fields.
		TabLayout.Tab inbox = ((TabLayout) findViewById(R.id.tab_layout)).getTabAt(Folder.Inbox.getValue());
		if (inbox != null && inbox.getCustomView() != null) {
			TextView badge = inbox.getCustomView().findViewById(R.id.tab_header_badge);
			badge.setText(String.valueOf(count));
			badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		}
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu){
		
		// Inflate the menu
		getMenuInflater().inflate(2131623944, menu);
		
		// Hide Done button
		menu.findItem(R.id.message_menu_done).setVisible(false);
		// Kept because the Edit and Done items are shown and hidden by many handlers, and by the
		// delete listeners through getMenu.
		this.optionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// respond to menu item selection
		 case android.R.id.home:
			 onBackPressed();
			 overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
			 return true;
		 // Edit enters selection mode with an empty selection. The rows redraw with checkboxes,
		 // Done replaces Edit, and compose stays hidden until selection ends.
		 case R.id.message_menu_edit:

			 if (threadAdapter.selectedThreadIds != null)
			 {
				 threadAdapter.selectedThreadIds.clear();
			 }
				
			threadAdapter.selectionMode = true;
			threadAdapter.notifyDataSetChanged();
			
			item.setVisible(false);
			optionsMenu.findItem(R.id.message_menu_done).setVisible(true);
			optionsMenu.findItem(R.id.message_menu_done).setTitle("Done");
			composeButton.setVisibility(View.GONE);
			
			return true;
			
		// Done with a selection asks for confirmation; with nothing selected it simply leaves
		// selection mode. Example: with two threads selected the dialog opens and the item stays
		// titled Delete, while with none selected Edit and compose come back.
		case R.id.message_menu_done:
			
			if(threadAdapter.selectedThreadIds != null && threadAdapter.selectedThreadIds.size() > 0)
			{
				optionsMenu.findItem(R.id.message_menu_edit).setVisible(false);	
				optionsMenu.findItem(R.id.message_menu_done).setVisible(true);
				optionsMenu.findItem(R.id.message_menu_done).setTitle("Delete");
				composeButton.setVisibility(View.GONE);
				// The dialog content comes from the error registry, falling back to the E80 entry
				// when this code has no entry.
				ErrorObject error = ErrorRegistry.getError("307050");
				
				ConfirmDeleteListener confirmDeleteListener = new ConfirmDeleteListener(this);
				CancelDeleteListener cancelDeleteListener = new CancelDeleteListener(this);
				mDialog = new ErrorDialog(this);
				if (error == null) {
					mDialog.errorObject = ErrorRegistry.getError("E80");
				} else {
					mDialog.errorObject = error;
				}
				// Each listener goes into the dialog's field and, when the button already exists,
				// straight onto the button as well.
				mDialog.positiveListener = confirmDeleteListener;
				if (mDialog.positiveButton != null) {
					mDialog.positiveButton.setOnClickListener(confirmDeleteListener);
				}
				mDialog.negativeListener = cancelDeleteListener;
				if (mDialog.negativeButton != null) {
					mDialog.negativeButton.setOnClickListener(cancelDeleteListener);
				}
				mDialog.build();
				mDialog.show();
			}
			
			// Selection mode ends even while the dialog is open, but selectedThreadIds is kept so
			// ConfirmDeleteListener can send it or CancelDeleteListener can clear it.
			threadAdapter.selectionMode = false;
			threadAdapter.notifyDataSetChanged();
			item.setVisible(false);
			
			if(threadAdapter.selectedThreadIds == null || threadAdapter.selectedThreadIds.isEmpty())
			{				
				composeButton.setVisibility(View.VISIBLE);
				optionsMenu.findItem(R.id.message_menu_edit).setVisible(true);
			}
			else
			{
				optionsMenu.findItem(R.id.message_menu_done).setVisible(true);
				optionsMenu.findItem(R.id.message_menu_done).setTitle("Delete");		
			}
			return true;
			
		 default:
			 return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onFolderSelected(final Folder newFolder) {
		
		// Any folder selection, including reselecting the same folder, leaves selection mode,
		// clears the selection and restarts paging.
		progressBarLayout.setVisibility(View.VISIBLE);
		
		if(threadAdapter != null)
		{
			threadAdapter.selectionMode = false;
			threadAdapter.notifyDataSetChanged();
			
			if(threadAdapter.selectedThreadIds != null)
			{
				threadAdapter.selectedThreadIds.clear();			
			}
		}

		// The menu may not be created yet when this runs, so the menu and compose reset is skipped
		// in that case.
		if(optionsMenu != null) 
		{		
			optionsMenu.findItem(R.id.message_menu_done).setVisible(false);
			optionsMenu.findItem(R.id.message_menu_edit).setVisible(true);
			composeButton.setVisibility(View.VISIBLE);
		}
		
		// A page view is tracked only on an actual change. currentFolder starts as Inbox, so
		// opening straight into Inbox tracks nothing, while switching from Inbox to Sent tracks
		// the sent messages page.
		if (currentFolder != newFolder) {
			
			if (newFolder == Folder.Draft) {
				AdobeAnalyticsTracker.trackPage("native_app:banking:draft_messages", null);
			}
			else 
			if (newFolder == Folder.Sent) {
				AdobeAnalyticsTracker.trackPage("native_app:banking:sent_messages", null);
			}
			else 
			if (newFolder == Folder.Inbox) {
				AdobeAnalyticsTracker.trackPage("native_app:banking:message_list", null);
			}
		}
		
		currentFolder = newFolder;
		// Zero makes requestMessages send page 1, which onResult treats as the start of a fresh
		// list.
		this.pageNumber = 0;
		this.requestMessages(true);
	}
	
	@Override
	public void onLastItemVisible() {
		
		// Last thread visible in the list
		if (this.loadingPage == false && this.messageListResponse != null && this.messageListResponse.Response.isLastThreadPage() == false) {
			this.requestMessages(false);
		}
	}
	
	/**
	 * Requests the page after pageNumber in the current folder, 15 threads per page, and records
	 * the task as the one in flight.
	 */
	private void requestMessages(boolean showProgressSpinner) {
		
		this.loadingPage = true;
		
		if (showProgressSpinner) {
			progressBarLayout.setVisibility(View.VISIBLE);
		}
		
		// Request
		MessageTaskRequest.GetAllMessagesRequest messagesRequest = new MessageTaskRequest().new GetAllMessagesRequest();
		messagesRequest.setMessageType(currentFolder.toString().toUpperCase());
		messagesRequest.setPageSize(15);
		// Pre-increment means pageNumber already holds the requested page when onResult runs, so
		// onResult can test for page 1 or step back on failure.
		messagesRequest.setPageNumber(++this.pageNumber);
		
		// Task
		MessageTaskRequest messagesTaskRequest = new MessageTaskRequest();
		messagesTaskRequest.setTaskTypeEnum(MessageTaskRequest.TaskType.MESSAGE_LIST);
		messagesTaskRequest.setRequest(messagesRequest);
		
		if (this.messagesTask != null) {
			// Passing false cancels the older task without interrupting a thread that is already
			// running it.
			this.messagesTask.cancel(false);
		}
		MessageTask messagesTask = new MessageTask(messageHelper, this, messagesTaskRequest);
        messagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		this.messagesTask = messagesTask;
	}
	
	@Override
	public void onResult(Object result) {
		
		if (result != null && result instanceof MessageListResponse) {
	
			// Page 1 replaces everything loaded before, such as after a folder switch or a delete,
			// and later pages are appended. Example: two pages of 15 threads give 30 thread rows
			// plus the two trailing rows.
			if(this.pageNumber == 1)
			{
				this.messageListResponse = new MessageListResponse();
				this.messageListResponse.Response = new MessageListResponse();
				this.messageListResponse.Response.setMyMessageThreads(new ArrayList<MessageListResponse.MessageThreadStruct>());
			}
			
			MessageListResponse messageListResponseTemp = (MessageListResponse)result;
			
			// The last-page flag and unread count come from the newest page only, while the
			// threads accumulate.
			this.messageListResponse.Response.setLastThreadPage(messageListResponseTemp.Response.isLastThreadPage());
			this.messageListResponse.Response.setUnreadThreadsCount(messageListResponseTemp.Response.getUnreadThreadsCount());
			this.messageListResponse.Response.getMyMessageThreads().addAll(messageListResponseTemp.Response.getMyMessageThreads());

			threadAdapter.notifyDataSetChanged();
		}
		else
		{
			// The failed page is requested again on the next scroll.
			this.pageNumber--;
		}
		
		// This runs after success and failure alike: the stored time and label are refreshed, the
		// spinner is hidden, and loadingPage is cleared so the next scroll can request again.
		mDB.updateLastMessageUpdateTime();
		SimpleDateFormat formattor = new SimpleDateFormat("dd MMM yyyy hh:mm a");
		long lastUpdateDateTime = mDB.getLastMessageUpdateTime();
		threadListView.setLastUpdatedLabel(formattor.format(new Date(lastUpdateDateTime)));
		progressBarLayout.setVisibility(View.GONE);
		this.loadingPage = false;
	}
	
	/**
	 * Launch the messages activity
	 */
	public static void launch(Activity context) {

		Intent intent = new Intent(context, MessageListActivity.class);
		// If an instance is already in the task, CLEAR_TOP closes the activities above it and
		// SINGLE_TOP hands the intent to that instance instead of creating a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
	
	@Override
	public Object onReferenceDataLoad() {
		
		// Reload the current folder from the first page
		pageNumber = 0;
		this.requestMessages(false);
		
		return null;
	}
	
	/**
	 * Renders the accumulated threads, with one empty-state row when there are none or two
	 * trailing rows after them. Rows are built fresh on every getView call, and convertView is not
	 * reused.
	 */
	final class ThreadListAdapter extends BaseAdapter {
		
		private MessageListActivity activity;
		/**
		 * Null until the first thread is checked. Each id appears at most once, because
		 * onThreadChecked skips ids already present.
		 */
		ArrayList<Long> selectedThreadIds;
		boolean selectionMode;		

			
		private ThreadListAdapter() {
			this.activity = MessageListActivity.this;
		}
		
		public void removeSelectedThread(long messageId) {
		
			if(this.selectedThreadIds != null && this.selectedThreadIds.contains(messageId))
			{
				this.selectedThreadIds.remove(Long.valueOf(messageId));
				// When the last id is removed the item goes back to Done, so pressing it leaves
				// selection mode without opening the delete dialog.
				if(this.selectedThreadIds.isEmpty())
				{	
					this.activity.optionsMenu.findItem(R.id.message_menu_done).setVisible(true);
					this.activity.optionsMenu.findItem(R.id.message_menu_done).setTitle("Done");
				}
			}
		}
		
		@Override
		public int getCount() {
			
			// One row for the empty state when nothing is loaded, otherwise the threads plus two
			// trailing rows. Example: 15 threads give 17 rows, where position 15 is the loading
			// row and position 16 the spacer.
			if (this.activity.messageListResponse == null || this.activity.messageListResponse.Response == null || this.activity.messageListResponse.Response.getMyMessageThreads() == null || this.activity.messageListResponse.Response.getMyMessageThreads().size() == 0) {
				return 1;
			}
			
			int padding = 2;
			return this.activity.messageListResponse.Response.getMyMessageThreads().size() + padding;
		}

		@Override
		public Object getItem(int position) {
		
			// Positions past the threads, that is the trailing rows, have no item.
			if (position < this.activity.messageListResponse.Response.getMyMessageThreads().size())
				return this.activity.messageListResponse.Response.getMyMessageThreads().get(position);
			else 
				return null;
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the row id; each thread view carries its own thread struct.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			if (this.activity.messageListResponse == null || this.activity.messageListResponse.Response == null || this.activity.messageListResponse.Response.getMyMessageThreads() == null || this.activity.messageListResponse.Response.getMyMessageThreads().size() <= 0) {
				// No threads loaded, so one empty-state view is inflated, matching the single row
				// that getCount reports.
				return this.activity.getLayoutInflater().inflate(2131558794, parent, false);
				
			} else if (position == this.activity.messageListResponse.Response.getMyMessageThreads().size()) {

				// This is the trailing "loading" padding view (if this is the last page of data, it is empty)
				if (this.activity.messageListResponse.Response.isLastThreadPage() == false) {
					// More data so show the loading spinner:
					return this.activity.getLayoutInflater().inflate(2131558789, parent, false);
				
				} else {
					// Last page - no padding
					TextView textView = new TextView(this.activity.context);
					textView.setHeight(1);
					return textView;
				}
			
			} else if (position == this.activity.messageListResponse.Response.getMyMessageThreads().size() + 1) {

				// This is the trailing 1px spacer view
				TextView textView = new TextView(this.activity.context);
				textView.setHeight(1);
				return textView;
			
			} else {
				
				// A new view is made on every call, so every field below is set each time rather
				// than left over from a recycled view.
				MessageThreadView threadView = new MessageThreadView(this.activity.context);
				
				MessageListResponse.MessageThreadStruct threadStruct =  this.activity.messageListResponse.Response.getMyMessageThreads().get(position);	
				threadView.thread = threadStruct;
				
				threadView.subjectText.setText(threadStruct.getSubject());
				try {
					SimpleDateFormat dateFormat;
					// The date string is parsed with the date_format_IS8601 pattern and shown
					// through Formatting.relativeDate. An unparsable value falls back to
					// convertDateFormat with the d_MMM_yyyy_h_mm_a pattern and is reported.
					dateFormat = new SimpleDateFormat(Formatting.DateFormatPattern.date_format_IS8601.toString());
					
					Date date = dateFormat.parse(threadStruct.getDateTime());
					
					threadView.dateText.setText(Formatting.relativeDate(date));
					
				} catch (ParseException e) {
					String formatDate = Formatting.convertDateFormat(threadStruct.getDateTime(), Formatting.DateFormatPattern.date_format_IS8601, Formatting.DateFormatPattern.d_MMM_yyyy_h_mm_a);
					threadView.dateText.setText(formatDate);
					
					ErrorReporter.reportError();
				}

				// Read and unread threads get different subject text appearances. Below Android M
				// only the overload that takes a Context exists, so both branches check the SDK
				// level.
				if (threadStruct.isRead()) {
					TextView textView = threadView.subjectText;
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
						textView.setTextAppearance(textView.getContext(), 2131951872);
					} else {
						textView.setTextAppearance(2131951872);
					}
				} else {
					TextView textView = threadView.subjectText;
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
						textView.setTextAppearance(textView.getContext(), 2131951870);
					} else {
						textView.setTextAppearance(2131951870);
					}
				}
				
				// Clicks and selection changes on the row are reported to this activity.
				threadView.setOnMessageClickListener(this.activity);
				
				// The checkbox shows only in selection mode and is checked only when this thread's
				// id is in the selection. Drawing a checked row also keeps the menu item titled
				// Delete.
				threadView.setCheckBox(this.selectionMode);
				threadView.setCheckBoxClicked(false);
				if(this.selectedThreadIds != null && this.selectionMode && this.selectedThreadIds.contains(threadStruct.getThreadID()))
				{
					threadView.setCheckBoxClicked(true);
					if(this.selectedThreadIds.size() > 0)
					{
						optionsMenu.findItem(R.id.message_menu_done).setVisible(true);
						optionsMenu.findItem(R.id.message_menu_done).setTitle("Delete");
					}
				}
				
				return threadView;
			}
		}
		
	}
	
	@Override
	public void onThreadClicked(long threadId) {
		
		// Outside selection mode a click opens the thread; inside it, the click toggles the
		// thread's selection.
		if(!this.threadAdapter.selectionMode)
		{
			// Ids of 0 or less are ignored.
			if (threadId > 0) {
				mDB.setMessageCurrentTab(this.currentFolder.toString().toUpperCase());
				// Drafts reopen in the composer, and other folders open the detail screen with the
				// folder as MessageType. This activity finishes first, and the saved tab lets the
				// next list open on the same folder.
				if (currentFolder == Folder.Draft) {
					
					Intent intent = new Intent(MessageListActivity.this, MessageComposeActivity.class);
					intent.putExtra("ThreadId", threadId);	
					
					MessageListActivity.this.finish();
					MessageListActivity.this.startActivity(intent);
					MessageListActivity.this.overridePendingTransition(R.anim.anim_7f01003a, R.anim.anim_7f01003c);
					
				} else {
					
					Intent intent = new Intent(MessageListActivity.this, MessageDetailActivity.class);
					
					intent.putExtra("ThreadId", threadId);	
					intent.putExtra("MessageType", this.currentFolder.toString().toUpperCase());
					
					MessageListActivity.this.finish();
					MessageListActivity.this.startActivity(intent);
					MessageListActivity.this.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
				}
			}		
			
		}else{
			
			
			// Example: clicking a checked thread removes it, and removing the last one turns
			// Delete back into Done.
			if(this.threadAdapter.selectedThreadIds != null && this.threadAdapter.selectedThreadIds.contains(threadId))
			{
				this.threadAdapter.removeSelectedThread(threadId);	
				
			}else{
				
				onThreadChecked(threadId);
			}
			this.threadAdapter.notifyDataSetChanged();		
		}
		
	}
	
	@Override
	public void onThreadLongPressed(long threadId) {

		// A long press only starts selection mode, with this thread as the only selection; while
		// selection mode is on it does nothing.
		if(!this.threadAdapter.selectionMode){
			
		
			if(this.threadAdapter.selectedThreadIds != null)
			{
				this.threadAdapter.selectedThreadIds.clear();			
			}
			
			this.threadAdapter.selectionMode = true;
			onThreadChecked(threadId);
			
			this.threadAdapter.notifyDataSetChanged();
			
			composeButton.setVisibility(View.GONE);
			optionsMenu.findItem(R.id.message_menu_edit).setVisible(false);
			optionsMenu.findItem(R.id.message_menu_done).setVisible(true);
			optionsMenu.findItem(R.id.message_menu_done).setTitle("Delete");
		}
	}
	
	/**
	 * Returns the dialog last assigned to mDialog, which the delete listeners dismiss.
	 */
	ErrorDialog getErrordialog(){
		return this.mDialog;
	}

	@Override
	public void onThreadDeselected(long threadId) {
		
		// Deselecting goes through the same removal as clicking a checked row.
		this.threadAdapter.removeSelectedThread(threadId);
		
	}

	Menu getMenu(){
		
		return this.optionsMenu;
		
	}


	@Override
	public void onThreadChecked(long threadId) {

		// Checking any thread switches the menu item to Delete.
		optionsMenu.findItem(R.id.message_menu_edit).setVisible(false);	
		optionsMenu.findItem(R.id.message_menu_done).setVisible(true);
		optionsMenu.findItem(R.id.message_menu_done).setTitle("Delete");
		
		// Created on the first check. The contains test keeps each id at most once.
		if(this.threadAdapter.selectedThreadIds == null)
		{
			this.threadAdapter.selectedThreadIds = new ArrayList<Long>();
		}
		
		if(!this.threadAdapter.selectedThreadIds.contains(threadId))
		{
			this.threadAdapter.selectedThreadIds.add(Long.valueOf(threadId));
		}

	}

	@Override
	public void onDeleteFinished(boolean result) {
		
		if(result == true)
		{
			// On success the folder reloads from page 1, so the deleted threads drop out. The
			// success message stays for 500 ms before the status dialog closes and the list
			// redraws.
			pageNumber = 0;
			requestMessages(false);
			statusDialog.showSuccess("Done", null);
			final MessageListActivity activity = this;
			new Handler().postDelayed(new Runnable() {
	            @Override
	            public void run() {
	                // code to execute after wait time
	            	activity.statusDialog.dismiss();
            		activity.threadListView.invalidate(); 	
	            }
	        }, 500);
			
		}else{
		
			// On failure the status dialog closes at once, and the E80 entry is shown with a
			// positive button that only dismisses it.
			statusDialog.dismiss();
			
			ErrorObject error = ErrorRegistry.getError("E80");
			
			 View.OnClickListener listener = new View.OnClickListener() {
				@Override 
	             public void onClick(View v) {
					mDialog.dismiss();
				}		
			};
							
			mDialog = new ErrorDialog(this);
			if (error == null) {
				mDialog.errorObject = ErrorRegistry.getError("E80");
			} else {
				mDialog.errorObject = error;
			}
			mDialog.positiveListener = listener;
			if (mDialog.positiveButton != null) {
				mDialog.positiveButton.setOnClickListener(listener);
			}
			mDialog.build();
			mDialog.show();
		}
		
		// Both outcomes clear the selection, and notifyDataSetInvalidated makes the list rebuild
		// all rows.
		if(this.threadAdapter.selectedThreadIds != null)
		{
			this.threadAdapter.selectedThreadIds.clear();
		}
		this.threadAdapter.notifyDataSetInvalidated();	
		
	}

	/**
	 * This screen does not save messages, so both save callbacks are left empty.
	 */
	@Override
	public void onSaveStarted() {
	}

	@Override
	public void onSaveFinished(Object result) {
	}

	@Override
	public void onReferenceData(MessageReferenceModel referenceData) {
		
		// Saved only for a successful result with at least one topic. Otherwise nothing is stored,
		// and the next onCreate requests reference data again.
		if (referenceData != null && referenceData.Result) {

			if (referenceData.Response != null && referenceData.Response.getMessageTopics() != null && referenceData.Response.getMessageTopics().length > 0) {
				
				// Store the reference data
				INGApplication.getInstance().dbClient.saveMessageReferenceData(referenceData.Response);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Leaving through back resets the saved tab to Inbox, unlike leaving through compose or a
		// thread click, which keep the current folder.
		mDB.setMessageCurrentTab(Folder.Inbox.toString().toUpperCase());
		super.onBackPressed();
	}
	
	
}
