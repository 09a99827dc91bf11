/*
 * Handles the confirm button of the delete dialog. It closes that dialog, shows a "Deleting"
 * status dialog and starts a background MessageTask that deletes the selected threads of the
 * current folder. The status dialog is stored on the activity so that onDeleteFinished can later
 * show success or dismiss it. The compose button and Edit menu item are restored at once, without
 * waiting for the task to finish.
 */
package au.com.dorvevik.android.message;

import android.os.AsyncTask;
import android.view.View;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.MessageTaskRequest;

import app.ui.MessageTask;
import app.ui.StatusDialog;

final class ConfirmDeleteListener implements View.OnClickListener {
	
	private MessageListActivity activity;

	ConfirmDeleteListener(MessageListActivity activity){
		this.activity = activity;
	}
		
	@Override
	public void onClick(View v) {
		
		this.activity.getErrordialog().dismiss();
		// Kept on the activity rather than in a local, because the task's delete callback needs
		// this same dialog.
		this.activity.statusDialog = new StatusDialog(this.activity.context);
		this.activity.statusDialog.setMessage("Deleting");
		this.activity.statusDialog.show();
		
		
		MessageTaskRequest.DeleteMessagesRequest deleteMessagesRequest = new MessageTaskRequest().new DeleteMessagesRequest();
		deleteMessagesRequest.setMessageType(this.activity.currentFolder.toString().toUpperCase());
		deleteMessagesRequest.setThreadIDs(this.activity.threadAdapter.selectedThreadIds);
		
		MessageTaskRequest messagesTaskRequest = new MessageTaskRequest();
		messagesTaskRequest.setTaskTypeEnum(MessageTaskRequest.TaskType.DELETE_MESSAGE);
		messagesTaskRequest.setRequest(deleteMessagesRequest);
		MessageTask messagesTask = new MessageTask(this.activity.messageHelper, this.activity, messagesTaskRequest);
		
        // The thread pool lets this task run alongside other message tasks instead of queueing
        // behind them on AsyncTask's serial default executor.
        messagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
		this.activity.composeButton.setVisibility(View.VISIBLE);
		this.activity.getMenu().findItem(R.id.message_menu_edit).setVisible(true);		
		this.activity.getMenu().findItem(R.id.message_menu_done).setVisible(false);
		

	}

}
