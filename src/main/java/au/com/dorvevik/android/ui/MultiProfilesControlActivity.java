/*
 * Lets the user manage the stored profiles: list them, switch the current one, delete one, rename
 * them in an edit mode, or go to sign-in to add another. The rows come from getDataSource or
 * buildItemList, and each refills accountNumbers from the database in the same order, so row i
 * stands for accountNumbers[i]. Saving names and deleting rows both depend on that match. Edit
 * mode is shown by swapping toolbar icons in setEditing, and saving runs namesFilled, then
 * namesUnique, before writing each trimmed name back. Leaving by back, home or a row tap starts
 * the login screen and finishes this activity.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdobeAnalyticsTracker;
import app.ui.BalanceRefresher;
import app.ui.CertificateKeyStore;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.FingerprintAuthenticator;
import app.ui.IndexListener;
import app.ui.ListItem;
import app.ui.NickNameItem;
import app.ui.OnListItemClickListener;
import app.ui.RecyclerListActivity;
import app.ui.StringUtils;
import javax.inject.Inject;
import androidx.appcompat.widget.Toolbar;

public class MultiProfilesControlActivity extends RecyclerListActivity implements OnListItemClickListener, IndexListener {

	/**
	 * Account numbers in list order. They are refreshed whenever the rows are rebuilt and after a
	 * deletion, and adapter positions index into them.
	 */
	String[] accountNumbers;
	@Inject
	public FingerprintAuthenticator fingerprintHelper;
	@Inject
	public CertificateKeyStore keyStoreHelper;
	@Inject
	public OfferHelper offerHelper;

	private ImageView infoIcon;
	private ImageView doneIcon;
	private ImageView addIcon;
	private ImageView editIcon;

	/**
	 * Sets the target class on the caller's intent rather than on a new one, so any extras the
	 * caller put on it reach this activity.
	 */
	public static void start(Activity activity, Intent intent) {
		intent.setClass(activity, MultiProfilesControlActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return 2131558476;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it is in place before the superclass sets up
		// the activity.
		setTheme(2131951627);
		super.onCreate(savedInstanceState);

		Toolbar profileToolbar = findViewById(R.id.profile_toolbar);
		setSupportActionBar(profileToolbar);
		// The null check covers the case where no action bar is attached.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle("");
		}

		infoIcon = findViewById(R.id.profile_action_bar_info_icon);
		doneIcon = findViewById(R.id.profile_action_bar_done_icon);
		addIcon = findViewById(R.id.profile_action_bar_add_icon);
		editIcon = findViewById(R.id.profile_action_bar_edit_icon);

		infoIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ErrorDialog.createAndShow(MultiProfilesControlActivity.this,
						ErrorRegistry.getError("E31"));
			}
		});
		addIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Adding a profile goes through sign-in, and this screen is finished so it is not
				// left underneath.
				SignInActivity.start(MultiProfilesControlActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
				overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
				finish();
			}
		});
		editIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setEditing(true);
				// Replaces the rows with the edit variant from buildItemList, which also refreshes
				// accountNumbers.
				adapter.items = new ArrayList<>(buildItemList());
				adapter.notifyDataSetChanged();
			}
		});
		doneIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Blank names are checked first, so a list with both a blank name and a duplicate
				// reports E1001, not E1000.
				if (!namesFilled()) {
					ErrorDialog.createAndShow(MultiProfilesControlActivity.this,
							ErrorRegistry.getError("E1001"));
				} else {
					if (namesUnique()) {
						// Writes each trimmed name by index, relying on row i matching
						// accountNumbers[i].
						for (int i = 0; i < adapter.getItemCount(); i++) {
							String name = ((NickNameItem) adapter.items.get(i)).name.trim();
							mDB.setUserNickname(accountNumbers[i], name);
						}
						// The cache is cleared only when the database reports it as stale.
						if (mDB.isCacheStale()) {
							mDB.clearCache();
						}
						hideKeyboard();
						// Rebuilds the normal rows from the saved names, then leaves edit mode and
						// refreshes balances.
						adapter.items = new ArrayList<>(getDataSource());
						adapter.notifyDataSetChanged();
						setEditing(false);

						new BalanceRefresher(getApplicationContext()).refresh();
					} else {
						ErrorDialog.createAndShow(MultiProfilesControlActivity.this,
								ErrorRegistry.getError("E1000"));
					}
				}
			}
		});

		// The delete button id is added to the adapter's clickable ids and this activity becomes
		// its listener; onListItemClicked tells delete taps apart by that view id.
		adapter.clickableIds.add(R.id.user_cell_delete_button);
		adapter.listener = this;
	}

	/**
	 * Builds one item per stored profile, flagging the current one.
	 */
	@Override
	public List<ListItem> getDataSource() {
		ArrayList<ListItem> ret = new ArrayList<>();
		// The order is reloaded here too, so the rows and accountNumbers stay in step. The current
		// flag is true only for the entry equal to the stored current account.
		accountNumbers = mDB.getUsersInOrder();

		for (int i = 0; i < accountNumbers.length; i++) {
			NickNameItem item = new NickNameItem(mDB.getUserNickname(accountNumbers[i]), INGApplication
					.getInstance().settings.currentAccount.get().equals(accountNumbers[i]));
			ret.add(item);
		}
		return ret;
	}

	/**
	 * Item list shown while the nicknames are being edited.
	 */
	final List<ListItem> buildItemList() {
		ArrayList<ListItem> ret = new ArrayList<>();
		accountNumbers = mDB.getUsersInOrder();

		for (int i = 0; i < accountNumbers.length; i++) {
			// Same as getDataSource apart from the extra byte argument passed to each item.
			NickNameItem item = new NickNameItem(mDB.getUserNickname(accountNumbers[i]), INGApplication
					.getInstance().settings.currentAccount.get().equals(accountNumbers[i]), (byte) 0);
			ret.add(item);
		}
		return ret;
	}

	/**
	 * Handles a click on a profile row: the delete button asks for confirmation,
	 * any other click switches to that profile.
	 */
	@Override
	public void onListItemClicked(View view, ListItem item, final int position) {
		if (view.getId() == R.id.user_cell_delete_button) {
			// E80 is used when E120 is not registered.
			ErrorObject mErrorObj = ErrorRegistry.getError("E120");
			mDialog = new ErrorDialog(MultiProfilesControlActivity.this);
			if (null == mErrorObj) {
				mErrorObj = ErrorRegistry.getError("E80");
			}
			mDialog.errorObject = mErrorObj;

			View.OnClickListener confirmListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mDialog.dismiss();
					// Whether the deleted profile is the current one must be read before removal,
					// while accountNumbers still holds it.
					final boolean curProfile = INGApplication.getInstance().settings.currentAccount.get().equals(
							accountNumbers[position]);

					mDB.removeUser(accountNumbers[position]);

					// Deletes the profile's key and, if it is the fingerprint user (compared
					// ignoring case), its fingerprint data.
					keyStoreHelper.deleteKey(accountNumbers[position]);
					if (!StringUtils.isEmpty((CharSequence) mDB.getFingerprintUser())) {
						if (mDB.getFingerprintUser().equalsIgnoreCase(accountNumbers[position])) {
							fingerprintHelper.clearFingerprint(accountNumbers[position]);
						}
					}

					// Reloaded after removal, so later indexes come from the shortened array.
					accountNumbers = mDB.getUsersInOrder();

					new BalanceRefresher(getApplicationContext()).refresh();

					// With no profiles left, the task is cleared and setup starts; the adapter is
					// not updated because this activity finishes.
					if (accountNumbers.length == 0) {
						INGApplication.getInstance().settings.hasAccounts.set(false);
						SetupActivity.start(MultiProfilesControlActivity.this,
								Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						MultiProfilesControlActivity.this.finish();
						return;
					} else {
						// If the deleted profile was current, the first remaining one becomes
						// current. For example, deleting A from [A, B, C] makes B current.
						if (curProfile) {
							mDB.setCurrentUser(accountNumbers[0]);
							INGApplication application = INGApplication.getInstance();
							application.settings.currentAccount.set(accountNumbers[0]);
							AdobeAnalyticsTracker.thumbprint = application.dbClient.getThumbprint();
						}
					}

					adapter.items.remove(position);
					adapter.notifyItemRemoved(position);
					// Rows below the removed one move up by one, so they are rebound at their new
					// positions.
					adapter.notifyItemRangeChanged(position, adapter.getItemCount());

					boolean allUnchecked = true;

					// Edit mode ends once no remaining row is selected.
					for (ListItem profileItem : adapter.items) {
						if (((NickNameItem) profileItem).selected) {
							allUnchecked = false;
							break;
						}
					}

					if (allUnchecked) {
						setEditing(false);
					}
				}
			};
			// The listener is stored on the dialog and is also set on the button if the button
			// already exists.
			mDialog.positiveListener = confirmListener;
			View confirmButton = mDialog.positiveButton;
			if (confirmButton != null) {
				confirmButton.setOnClickListener(confirmListener);
			}

			View.OnClickListener cancleListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mDialog.dismiss();
				}
			};
			mDialog.negativeListener = cancleListener;
			View cancelButton = mDialog.negativeButton;
			if (cancelButton != null) {
				cancelButton.setOnClickListener(cancleListener);
			}
			mDialog.build();
			mDialog.show();

		} else {
			// A row tap makes that profile current in settings, the tracker and the database,
			// drops cached offers, and returns to login.
			INGApplication application = INGApplication.getInstance();
			application.settings.currentAccount.set(accountNumbers[position]);
			AdobeAnalyticsTracker.thumbprint = application.dbClient.getThumbprint();
			mDB.setCurrentUser(accountNumbers[position]);
			OfferHelper.clearOfferCache();
			hideKeyboard();
			LoginActivity.start(MultiProfilesControlActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
			MultiProfilesControlActivity.this.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
			MultiProfilesControlActivity.this.finish();
		}
	}

	/**
	 * Marks the item as selected and switches to edit mode.
	 */
	@Override
	public final void onIndexChanged(int position) {
		// Marks the row at position as selected; after a deletion, edit mode ends when no row is
		// still selected.
		setEditing(true);
		((NickNameItem) adapter.items.get(position)).selected = true;
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.delete:
				// The menu item keeps its mode in its title. "Edit" opens editing, and "Done"
				// validates and saves like the done icon but does not call setEditing.
				if (item.getTitle().equals("Edit")) {
					item.setTitle("Done");
					item.setIcon(2131231019);

					adapter.items = new ArrayList<>(buildItemList());
					adapter.notifyDataSetChanged();
				} else if (item.getTitle().equals("Done")) {
					if (!namesFilled()) {
						ErrorDialog.createAndShow(MultiProfilesControlActivity.this,
								ErrorRegistry.getError("E1001"));
					} else {
						if (namesUnique()) {
							item.setTitle("Edit");
							item.setIcon(2131231023);
							for (int i = 0; i < adapter.getItemCount(); i++) {
								String name = ((NickNameItem) adapter.items.get(i)).name.trim();
								mDB.setUserNickname(accountNumbers[i], name);
							}
							if (mDB.isCacheStale()) {
								mDB.clearCache();
							}
							hideKeyboard();
							adapter.items = new ArrayList<>(getDataSource());
							adapter.notifyDataSetChanged();

							new BalanceRefresher(getApplicationContext()).refresh();
						} else {
							ErrorDialog.createAndShow(MultiProfilesControlActivity.this,
									ErrorRegistry.getError("E1000"));
						}
					}
				}
				break;
			case android.R.id.home:
				hideKeyboard();
				LoginActivity.start(MultiProfilesControlActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
				MultiProfilesControlActivity.this.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
				MultiProfilesControlActivity.this.finish();
				break;
			default:
				break;
		}
		// Every item is reported as handled, including unknown ids.
		return true;
	}

	/**
	 * Compares each pair once after trimming and ignoring case, so "Home " and "home" count as
	 * duplicates; an empty or single-row list passes.
	 */
	final boolean namesUnique() {
		for (int i = 0; i < adapter.getItemCount(); i++) {
			String name = ((NickNameItem) adapter.items.get(i)).name.trim();
			for (int j = i + 1; j < adapter.getItemCount(); j++) {
				String nextName = ((NickNameItem) adapter.items.get(j)).name.trim();
				if (name.equalsIgnoreCase(nextName)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * A name of only spaces trims to length zero and fails.
	 */
	final boolean namesFilled() {
		for (int i = 0; i < adapter.getItemCount(); i++) {
			String name = ((NickNameItem) adapter.items.get(i)).name.trim();
			if (name.length() == 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Edit mode shows only the done icon; normal mode shows edit, info and add and hides done.
	 */
	final void setEditing(boolean editing) {
		if (editing) {
			editIcon.setVisibility(View.GONE);
			infoIcon.setVisibility(View.GONE);
			addIcon.setVisibility(View.GONE);
			doneIcon.setVisibility(View.VISIBLE);
		} else {
			editIcon.setVisibility(View.VISIBLE);
			infoIcon.setVisibility(View.VISIBLE);
			addIcon.setVisibility(View.VISIBLE);
			doneIcon.setVisibility(View.GONE);
		}

	}

	/**
	 * Hides the default Keyboard
	 */
	private void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) this.getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View currentFocus = getCurrentFocus();
		// Nothing happens when no view has focus; a focused text view also has its cursor hidden.
		if (currentFocus != null) {
			inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			if (currentFocus instanceof TextView) {
				((TextView) currentFocus).setCursorVisible(false);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes to login, the same as the home button, instead of using the default back
		// behaviour.
		hideKeyboard();
		LoginActivity.start(MultiProfilesControlActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
		MultiProfilesControlActivity.this.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
		MultiProfilesControlActivity.this.finish();
	}

}
