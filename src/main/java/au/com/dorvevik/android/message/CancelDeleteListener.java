/*
 * Handles the cancel button of the delete confirmation dialog: it drops the selected thread ids,
 * closes the dialog, shows the compose button and Edit again, and hides Done.
 */
package au.com.dorvevik.android.message;

import android.view.View;

import au.com.dorvevik.android.R;

final class CancelDeleteListener implements View.OnClickListener{

	private MessageListActivity activity;

	CancelDeleteListener(MessageListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if(this.activity.threadAdapter.selectedThreadIds != null)
		{
			this.activity.threadAdapter.selectedThreadIds.clear();			
		}
		this.activity.getErrordialog().dismiss();
		

		
		this.activity.composeButton.setVisibility(View.VISIBLE);
		this.activity.getMenu().findItem(R.id.message_menu_edit).setVisible(true);		
		this.activity.getMenu().findItem(R.id.message_menu_done).setVisible(false);
		
	}

}
