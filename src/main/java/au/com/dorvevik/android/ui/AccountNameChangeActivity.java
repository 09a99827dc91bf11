/*
 * Lets the user rename one account. The screen is started with an AccountDetailModel extra, fills
 * the field with its nickname, and keeps the done button enabled only while the trimmed text is
 * not blank. Done shows the status dialog and runs ChangeAccountNameTask on the thread pool, which
 * reports back through onResult. On failure an E80 error dialog appears. On success an analytics
 * event is sent, the matching accounts in mDB's list get their name fields rewritten, and the list
 * goes to saveShownFlags. The refresh broadcast and close happen in onSucceedAnimationEnd, the
 * same path the cancel button takes.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.ChangeAccountNameRequest;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.GenericDGResponse;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.AdobeAnalyticsTracker;
import app.ui.AdobeAnalyticsTracker.AnalyticsAction;
import app.ui.AdobeAnalyticsTracker.AnalyticsKey;
import app.ui.ChangeAccountNameTask;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.HttpClient;
import javax.inject.Inject;
import app.ui.StatusDialog;

public class AccountNameChangeActivity extends BaseActionBarActivity implements ChangeAccountNameTask.ChangeAccountNameCallback, StatusDialog.AnimationEndListener {

	private Button doneButton;

	private Button cancelButton;

	private EditText nameEditText;

	private TextInputLayout nameLayout;

	/**
	 * Shown while the rename request runs. Its animationEndListener is this activity, and that is
	 * the only route to onSucceedAnimationEnd.
	 */
	private StatusDialog statusDialog;

    @Inject
    public HttpClient communicator;

	/**
	 * Read from the launching intent in onCreate. If it is null or has no account number, the
	 * screen shows only an error dialog and no view is wired up.
	 */
	private AccountDetailModel accountDetail;

	/**
	 * The account goes under the key_account_details extra, which onCreate reads back with
	 * getSerializableExtra.
	 */
	public static void launch(Activity activity, AccountDetailModel detail) {
		Intent intent = new Intent(activity, AccountNameChangeActivity.class);
		intent.putExtra("key_account_details", detail);
        activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setupActionBar("Account name");
		setContentView(2131558443);

		statusDialog = new StatusDialog(this);
		statusDialog.animationEndListener = this;

		accountDetail = (AccountDetailModel) getIntent().getSerializableExtra("key_account_details");

		// With no account there is nothing to rename. The E80 dialog's button dismisses it and
		// finishes the activity. onCreate returns before any view field is assigned, so those
		// fields stay null.
		if (accountDetail == null || accountDetail.getAccountNumber() == null) {
            ErrorObject error = ErrorRegistry.getError("E80");
            this.mDialog = new ErrorDialog(this);
            if (error == null) {
                this.mDialog.errorObject = ErrorRegistry.getError("E80");
            }
            else {
                this.mDialog.errorObject = error;
            }
            AccountNameChangeCloseListener closeListener = new AccountNameChangeCloseListener(this);
            // The listener is stored on the dialog, and it is also attached to positiveButton
            // directly when that view already exists.
            this.mDialog.positiveListener = closeListener;
            View actionButton = this.mDialog.positiveButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(closeListener);
            }
            this.mDialog.build();
            mDialog.show();
            return;
        }

		nameLayout = (TextInputLayout) findViewById(R.id.change_account_name_text_layout);

		nameEditText = (EditText) findViewById(R.id.change_account_name_text);
		nameEditText.setText("");
		nameEditText.requestFocus();
		nameEditText.append(accountDetail.Nickname);
		// The watcher is added only after the field is pre-filled, so filling it does not run
		// afterTextChanged. That matters because doneButton is still null at this point.
		nameEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Blank or whitespace-only text disables done and shows the inline error, and any
				// other text clears it. For example, "  " trims to length 0 and disables the
				// button.
				if (nameEditText.getText().toString().trim().length() > 0) {
					doneButton.setEnabled(true);
					nameLayout.setError(null);

				} else {
					doneButton.setEnabled(false);
					nameLayout.setError("Please enter a valid account name.");
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		cancelButton = (Button) findViewById(R.id.change_account_name_cancel_button);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel also sends the refresh broadcast before closing, even though no rename
				// was made.
				sendRefreshBroadcast();
			}
		});

		doneButton = (Button) findViewById(R.id.change_account_name_done_button);
		doneButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The trimmed text is checked again, so a tap with blank text does nothing. The
				// request carries the padded account number and the trimmed name. The task is
				// given this activity as its callback, which ends in onResult.
				if (nameEditText.getText().toString().trim().length() > 0) {
                    statusDialog.setMessage("Updating");
					statusDialog.show();

					ChangeAccountNameRequest request = new ChangeAccountNameRequest();
					request.accountNumber = accountDetail.getPaddedAccountNumber();
					request.accountName = nameEditText.getText().toString().trim();
					new ChangeAccountNameTask(communicator, AccountNameChangeActivity.this, request)
							.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			}
		});

		// The page is tracked only when the account has a product, and that product's name goes
		// into the page path.
		if (accountDetail.Product != null) {
			AdobeAnalyticsTracker.trackPage(new StringBuilder().append("native_app:banking:account_detail:")
					.append(accountDetail.Product.getProductName()).append(":update_name").toString(), null);
		}
	}

	/**
	 * The account number is broadcast with a receiver permission, so only receivers holding
	 * SEND_LOCAL_BROADCASTS get it. The screen then closes.
	 */
	private void sendRefreshBroadcast() {
		Intent intent = new Intent("au.com.dorvevik.android.REFRESH_ACCOUNT_NAME_CHANGE");
		intent.putExtra("key_account_number", accountDetail.getAccountNumber());
		getApplicationContext().sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        close();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// close also dismisses a showing status dialog and applies the exit animation.
		close();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the action bar's home item is handled here. Other items return false, so they are
		// not consumed.
		switch (item.getItemId()) {
		case android.R.id.home:
			close();
			return true;

		default:
			return false;
		}
	}

	private void close() {
		// A status dialog that is still visible is dismissed so it is not left showing as the
		// screen finishes.
		if (statusDialog != null && statusDialog.isShowing()) {
			statusDialog.dismiss();
		}

        finish();
		overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
	}

	@Override
	public final void onResult(GenericDGResponse response) {
        String string;
        // On failure the only button on the E80 dialog dismisses it, so the user stays on the
        // screen with the typed name and can press done again.
        if (response == null || !response.Result) {
            if (statusDialog != null) {
                statusDialog.dismiss();
            }
            ErrorObject error = ErrorRegistry.getError("E80");
            this.mDialog = new ErrorDialog(this);
            if (error == null) {
                this.mDialog.errorObject = ErrorRegistry.getError("E80");
            }
            else {
                this.mDialog.errorObject = error;
            }
            View.OnClickListener dismissListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            };
            this.mDialog.positiveListener = dismissListener;
            View actionButton = this.mDialog.positiveButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(dismissListener);
            }
            this.mDialog.build();
            this.mDialog.show();
        }
        else {
            if (statusDialog != null) {
                // The refresh broadcast and close are not done here. They come from
                // onSucceedAnimationEnd.
                statusDialog.showSuccess("Done!", null);
            }
                HashMap<String, Object> analyticsParamsHashMap = new HashMap();
                if (accountDetail != null) {
                    if (accountDetail.Product != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // The product value is the product name with a semicolon in front, e.g.
                        // ";Savings" for a product named Savings.
                        stringBuilder.append(";");
                        stringBuilder.append(accountDetail.Product.getProductName());
                        analyticsParamsHashMap.put(AnalyticsKey.PRODUCT.toString(), stringBuilder.toString());
                    }
                }
                analyticsParamsHashMap.put(AnalyticsKey.SELF_SERVICE.toString(), "Updated account name");
                analyticsParamsHashMap.put(AnalyticsKey.ACCOUNT_NAME.toString(), nameEditText.getText().toString().trim());
                AdobeAnalyticsTracker.trackEvent(AnalyticsAction.SELF_SERVICE.toString(), analyticsParamsHashMap);
            // Each cached account whose detail number equals this account's, ignoring case, gets
            // all four name fields set from the trimmed new name. Entries with no detail instance
            // are skipped.
            ArrayList<AccountStatusModel> response2 = mDB.getAccounts();
            Iterator it = response2.iterator();
            while (it.hasNext()) {
                AccountStatusModel statusModel = (AccountStatusModel) it.next();
                if (statusModel.mDetailInstance != null && statusModel.mDetailInstance.getAccountNumber().equalsIgnoreCase(accountDetail.getAccountNumber())) {
                    statusModel.mDetailInstance.AccountName = nameEditText.getText().toString().trim();
                    statusModel.mDetailInstance.AccountNameDisplay = nameEditText.getText().toString().trim();
                    // AccountNameFullDisplay cuts names longer than 27 characters and adds "...".
                    // A 30-character name becomes its first 27 characters plus three dots, still
                    // 30 long. Names of 27 characters or fewer are kept whole.
                    if ((long) nameEditText.getText().toString().trim().length() > 27) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(nameEditText.getText().toString().trim().substring(0, 27));
                        sb.append("...");
                        string = sb.toString();
                    } else {
                        string = nameEditText.getText().toString().trim();
                    }
                    statusModel.mDetailInstance.AccountNameFullDisplay = string;
                    statusModel.mDetailInstance.Nickname = nameEditText.getText().toString().trim();
                }
            }
            // The whole list is passed back, both changed and unchanged entries.
            mDB.saveShownFlags(response2);
        }
    }

	@Override
	public void onSucceedAnimationEnd() {
		sendRefreshBroadcast();
	}
}
