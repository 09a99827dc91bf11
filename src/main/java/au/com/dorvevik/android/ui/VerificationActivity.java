/*
 * Runs the screen where the user types the security code sent by SMS to finish registering a
 * profile. The keypad's '#' key or the done button starts a SendCodeTask, which calls
 * finishRegistration off the main thread. On success the task broadcasts completion, updates
 * stored settings and opens login; on failure it clears the input and shows an error dialog. A
 * shared Handler fades in the keypad after a delay and re-enables the SMS-failed button, whose
 * dialog can open the dialer or restart registration. Counter broadcasts and registration-started
 * callbacks count SMS updates, and after two of them the SMS-failed button stays disabled.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AndroidPayModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.FinishRegistrationResponseStruct;
import au.com.dorvevik.android.model.StartRegistrationResponseStruct;
import au.com.dorvevik.android.util.SignOnHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.A2aIntentReader;
import app.ui.AnalyticsTracker;
import app.ui.DeviceInfoProvider;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import app.ui.InputEditText;
import app.ui.NumberKeypadView;
import app.ui.RegistrationCodeMapper;
import app.ui.RegistrationStatusActivity;
import app.ui.StringUtils;
import javax.inject.Inject;
import androidx.appcompat.app.ActionBar;

/**
 * Verification activity screen
 */
public class VerificationActivity extends RegistrationStatusActivity {

	/**
	 * Number keypad
	 */
	private NumberKeypadView keypad = null;

	/**
	 * Field that holds the typed code. Its text is sent on submit, and whether it is empty decides
	 * if submitting is enabled.
	 */
	private InputEditText secureCodeInput;
	private TextView greetingView;
	/**
	 * Opens the SMS-failed dialog. It is disabled at start and after each use, re-enabled by
	 * handler message 1, and disabled for good once navigationCount reaches 2.
	 */
	private Button smsFailedButton;

	private Button doneButton;
	/**
	 * Kept so that onDestroy can dismiss it if it is still showing. It is replaced each time the
	 * SMS-failed button is tapped.
	 */
	private Dialog smsFailedDialog;
	private KeypadListener keypadListener;

	@Inject
	public DeviceInfoProvider deviceDao;
	@Inject
	public AnalyticsTracker omnitureService;

	/**
	 * number of SMS counter updates and registration restarts
	 */
	private int navigationCount = 0;
	/**
	 * Latest submit task, or null before the first submit. A new task is made for each submit
	 * because an AsyncTask runs only once. onDestroy cancels it while it is pending or running.
	 */
	private SendCodeTask sendCodeTask = null;
	/**
	 * Expected code length from the launch intent, 0 if absent. It is written to the local
	 * database only after a successful registration.
	 */
	private int codeLength;
	/**
	 * Set in onCreate from the stored user count, and sent as the second task parameter; nickName
	 * is the third.
	 */
	private String profileCode;
	private String nickName;
	/**
	 * Read only when a submit happens, so assigning it at the end of onCreate still comes before
	 * any use. It picks which analytics screen names are tracked.
	 */
	private boolean isAddProfile;
	/**
	 * 5000 ms. This is the wait before the SMS-failed button is enabled, both when the screen
	 * opens and after each use of its dialog.
	 */
	public static final long SMS_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);
	/** How long other code screens wait before offering a resend: the same SMS timeout. */
	public static final long RESEND_DELAY = SMS_TIMEOUT_MILLIS;

	@Inject
	public SignOnHelper mHelper;

	/**
	 * The second update, and any after it, removes a pending enable message and disables the
	 * button. Enabling happens only through message 1, which is posted only by onCreate or by
	 * tapping this button, so once the count reaches 2 nothing turns it back on.
	 */
	private void onSmsCounterUpdate() {
		navigationCount++;
		if (this.navigationCount >= 2) {
			this.handler.removeMessages(1);
			this.smsFailedButton.setEnabled(false);
		}
	}

	/**
	 * Bound to the main thread, where the activity is created. Message 0 fades in and shows the
	 * keypad, message 1 enables the SMS-failed button, and other codes are ignored.
	 */
	final Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				final Animation fadeIn = AnimationUtils.loadAnimation(VerificationActivity.this, R.anim.anim_7f010010);
				fadeIn.setDuration(200);           //闪烁时间长短
				fadeIn.setInterpolator(new LinearInterpolator());
				keypad.startAnimation(fadeIn);
				keypad.setVisibility(View.VISIBLE);
				return;

			case 1:
				smsFailedButton.setEnabled(true);
				return;
			}
		}
	};

	/**
	 * Sends the code, profile code and nickname, in that order, to finishRegistration on a pool
	 * thread, then handles the result on the main thread.
	 */
	final class SendCodeTask extends AsyncTask<String, Void, FinishRegistrationResponseStruct> {

		@Override
		protected final FinishRegistrationResponseStruct doInBackground(String[] paramsArrayOfString) {

			// Runs off the main thread. The fourth argument is the device information from the
			// injected provider.
			return VerificationActivity.this.mHelper.finishRegistration(paramsArrayOfString[0], paramsArrayOfString[1], paramsArrayOfString[2], VerificationActivity.this.deviceDao.deviceInfo);
		}

		@Override
		protected final void onPostExecute(FinishRegistrationResponseStruct paramFinishRegistrationResponseStruct) {
			FinishRegistrationResponseStruct localFinishRegistrationResponseStruct2 = paramFinishRegistrationResponseStruct;
			// Skips all UI work when the task was cancelled, for example by onDestroy, because the
			// screen may already be gone.
			if (isCancelled()) {
				return;
			}

			// Success only when Result equals "0", ignoring case. A null response or a null Result
			// falls through to the error branch.
			if ((localFinishRegistrationResponseStruct2 != null) && (localFinishRegistrationResponseStruct2.Result != null) && (localFinishRegistrationResponseStruct2.Result.equalsIgnoreCase("0"))) {
				Intent localIntent1 = new Intent("au.com.dorvevik.android.INTENT_REGISTRATION_COMPLETE");
				// Only receivers that hold the local-broadcast permission get this completion
				// broadcast.
				VerificationActivity.this.sendBroadcast(localIntent1, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");

				Intent localIntent2 = new Intent();
				// Tells the login screen it was opened from registration. The encrypted pin is
				// added only when the helper holds a non-empty one.
				localIntent2.putExtra("key_from_registration", true);
				if (!TextUtils.isEmpty(VerificationActivity.this.mHelper.pin)) {
					localIntent2.putExtra("Encrypted_pin", VerificationActivity.this.mHelper.pin);
				}
				LoginActivity.start(VerificationActivity.this, localIntent2);
				// The code length and terms-of-use confirmation are stored only on success, after
				// login has been started and before this screen finishes.
				INGApplication.getInstance().dbClient.setAccessLength(VerificationActivity.this.codeLength);
				INGApplication.getInstance().dbClient.setTermsOfUseConfirmed();
				VerificationActivity.this.omnitureService.trackScreen(VerificationActivity.this.isAddProfile ? "native_app:set_up:add_profile:success" : "native_app:set_up:setup_success", null);
				VerificationActivity.this.finish();

				// Must follow finish() directly for the custom exit animation to take effect.
				VerificationActivity.this.overridePendingTransition(R.anim.anim_7f010024, R.anim.anim_7f010028);
				return;

			} else {
				// Clearing the field and then calling updateSubmitState disables the done button
				// and the keypad action until a new digit is typed.
				VerificationActivity.this.secureCodeInput.setText("");
				VerificationActivity.this.secureCodeInput.requestFocus();
				VerificationActivity.updateSubmitState(VerificationActivity.this);
				VerificationActivity.this.dismissBaseLoadingDialog();

				ErrorObject localErrorObject = null;
				// A returned Result is mapped to an error code. A null response uses E80, and E80
				// is also used when the registry has no entry for the mapped code.
				if ((localFinishRegistrationResponseStruct2 != null) && (localFinishRegistrationResponseStruct2.Result != null)) {
					localErrorObject = ErrorRegistry.getError(RegistrationCodeMapper.mapCode(localFinishRegistrationResponseStruct2.Result));
				} else {
					localErrorObject = ErrorRegistry.getError("E80");
				}
				ErrorDialog localErrorDialog = new ErrorDialog(VerificationActivity.this);
				if ( localErrorObject == null){
					localErrorDialog.errorObject  = ErrorRegistry.getError("E80");
				}else {
					localErrorDialog.errorObject = localErrorObject;
				}

				localErrorDialog.build();
				localErrorDialog.show();
				return;
			}
		}
	}

	/**
	 * Turns keypad presses into input: '#' submits, '*' deletes the last character, and any other
	 * key is sent to the field as a digit key press.
	 */
	final class KeypadListener implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener {

		@Override
		public final void onClick(char key) {
			KeypadListener localKeypadListener2 = this;
			if (key == '#') {
				localKeypadListener2.activity.showBaseLoadingDialog("Logging in…");
				localKeypadListener2.activity.sendCodeTask = localKeypadListener2.activity.new SendCodeTask();
				// Parameters go in the order SendCodeTask reads them: typed code, profile code,
				// nickname.
				localKeypadListener2.activity.sendCodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, VerificationActivity.this.secureCodeInput.getText().toString(), VerificationActivity.this.profileCode, VerificationActivity.this.nickName);
				if (isAddProfile) {
					VerificationActivity.this.omnitureService.trackScreen("native_app:set_up:add_profile:sms_security", null);
				}else {
					VerificationActivity.this.omnitureService.trackScreen("native_app:set_up:security_code", null);
				}
			} else if (key == '*') {
				VerificationActivity.this.secureCodeInput.deleteLast();
			} else {
				// Maps a digit character to its key code. For example, '7' is 55; 55 - 48 = 7,
				// plus KEYCODE_0 (7) gives 14, which is KEYCODE_7.
				int k = key -48+KeyEvent.KEYCODE_0;
				KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,k);
				// Only a key-down event is dispatched; no matching key-up is sent.
				VerificationActivity.this.secureCodeInput.dispatchKeyEvent(event);
			}

			// Runs after every key, including submit, so the done button and the keypad action
			// follow whether the field is empty.
			updateSubmitState(VerificationActivity.this);
		}

		/**
		 * Input activity
		 */
		private VerificationActivity activity = VerificationActivity.this;

	}

	/**
	 * Each registration start counts toward the limit checked in onSmsCounterUpdate.
	 */
	@Override
	public final void onRegistrationStarted(StartRegistrationResponseStruct paramStartRegistrationResponseStruct) {
		onSmsCounterUpdate();
	}

	/**
	 * Builds the launch intent for this screen from the caller's nickname, mobile number and
	 * expected code length.
	 */
	public static void startWithFlags(Activity activity, int flags, String nickName, String mobileNumber, int codeLength) {
		Intent localIntent = new Intent(activity, VerificationActivity.class);

		A2aIntentReader reader = new A2aIntentReader(activity);
		AndroidPayModel pm = Formatting.fromJson(reader.readDecodedText(), AndroidPayModel.class);
		// When the caller's intent holds valid a2a payment data, its shared text and a ".a2a"
		// action are copied into the new intent.
		boolean flag = pm != null && pm.isValid();
		if (flag) {// 如果a2a跳转到此函数
			localIntent.putExtra(Intent.EXTRA_TEXT, reader.readSharedText());
			localIntent.setAction(".a2a");
		}
		localIntent.putExtra("key_user_nick_name", nickName);
		localIntent.putExtra("key_mobile_number", mobileNumber);
		localIntent.putExtra("key_code_length", codeLength);

		// Flags of 0 or less are ignored, so the intent keeps its default flags.
		if (flags > 0) {
			localIntent.setFlags(flags);
		}
		// A launch from SignInActivity marks the flow as adding another profile, and onCreate
		// reads this into isAddProfile.
		if (activity instanceof SignInActivity) {
			localIntent.putExtra("extra_is_launched_from_add_profile", true);
		}

		activity.startActivity(localIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558524);

		String mobileNumber = getIntent().getStringExtra("key_mobile_number");
		codeLength = getIntent().getIntExtra("key_code_length", 0);

		// The profile code and the default nickname both come from the stored user count. With 0
		// users they are "lion" and "Profile 1"; with 2 users they are "lion3" and "Profile 3".
		int accountsCount = INGApplication.getInstance().dbClient.getUserCount();

		if (accountsCount == 0) {
			profileCode = "lion";
		} else {
			profileCode = "lion" + (accountsCount + 1);
		}

		nickName = getIntent().getStringExtra("key_user_nick_name");
		// A null, empty or whitespace-only nickname falls back to the numbered default.
		if ((nickName == null) || (nickName.trim().equals(""))) {
			nickName = "Profile " + (accountsCount + 1);
		}

		ActionBar bar = getSupportActionBar();
		if (bar != null) bar.setTitle(2131887971);

		// listen to keyboard state and update submit button state

		keypadListener = new KeypadListener();
		// The keypad starts with its submit action disabled; updateSubmitState turns it on once
		// the field has text.
		keypad = (NumberKeypadView) findViewById(R.id.verification_keypad);
		keypad.setKeypadClickListener(keypadListener);
		keypad.setKeyType(2);
		keypad.setActionEnable(false);

		secureCodeInput = (InputEditText) findViewById(R.id.verification_secure_code);
		secureCodeInput.setPasswordFlag(false);

		greetingView = (TextView) findViewById(R.id.verification_greeting);
		String string = greetingView.getText().toString();
		// Replaces the {MobileNumber} placeholder in the layout's greeting with
		// StringUtils.getSuffix of the number and 3. The dialog body below does the same for its
		// own placeholder.
		string = string.replace("{MobileNumber}", StringUtils.getSuffix(mobileNumber, 3));
		greetingView.setText(string);

		smsFailedButton = (Button) findViewById(R.id.verification_smsfailed);

		final VerificationActivity self = this;

		smsFailedButton.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				Dialog localDialog = new Dialog(VerificationActivity.this);
				localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				localDialog.setCanceledOnTouchOutside(false);
				localDialog.setContentView(2131558570);

				TextView localTextView = (TextView) localDialog.findViewById(R.id.dialog_body);
				String str = localTextView.getText().toString();
				localTextView.setText(str.replace("{Last Three Digits}", StringUtils.getSuffix( mobileNumber, 3)));

				LinearLayout dialerButton = (LinearLayout) localDialog.findViewById(R.id.dialog_btn1);

				// The dialer option is hidden when no installed activity handles ACTION_DIAL, so
				// DialerClickListener is attached only when a dialer exists.
				PackageManager localPackageManager = self.getPackageManager();
				Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
				List<ResolveInfo> list = localPackageManager.queryIntentActivities(dialerIntent, PackageManager.MATCH_DEFAULT_ONLY);
				if ((list == null) || (list.size() == 0)) {
					dialerButton.setVisibility(View.GONE);
				} else {
					dialerButton.setOnClickListener(new DialerClickListener(VerificationActivity.this, localDialog));
				}

				LinearLayout localLinearLayout3 = (LinearLayout) localDialog .findViewById(R.id.dialog_btn2);
				// The second button restarts registration through DialogSmsClickListener; the
				// close button only dismisses the dialog.
				localLinearLayout3.setOnClickListener(new DialogSmsClickListener(VerificationActivity.this, localDialog));

				Button localButton4 = (Button) localDialog.findViewById(R.id.dialog_button_close);
				localButton4.setOnClickListener(new DialogCloseClickListener(VerificationActivity.this, localDialog));

				// Stored before showing so that onDestroy can dismiss it.
				VerificationActivity.this.smsFailedDialog = localDialog;
				if (VerificationActivity.this.smsFailedDialog != null) {
					VerificationActivity.this.smsFailedDialog.show();
				}
				// Keeps the button off until message 1 fires SMS_TIMEOUT_MILLIS later, unless
				// onSmsCounterUpdate removes that message first.
				VerificationActivity.this.smsFailedButton.setEnabled(false);
				VerificationActivity.this.handler.sendEmptyMessageDelayed(1, SMS_TIMEOUT_MILLIS);
			}
		});

		smsFailedButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public final void onFocusChange(View v, boolean focus) {
				if (focus) {
					// Gaining focus schedules the keypad fade-in again, 50 ms later.
					handler.sendEmptyMessageDelayed(0, 50L);
				}
			}
		});
		doneButton = (Button) findViewById(R.id.verification_done);
		doneButton.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View v) {
				self.showBaseLoadingDialog("Logging in…");
				self.sendCodeTask = self.new SendCodeTask();
				self.sendCodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, self.secureCodeInput.getText().toString(), self.profileCode, self.nickName);
				if (isAddProfile) {
					VerificationActivity.this.omnitureService.trackScreen("native_app:set_up:add_profile:sms_security", null);
				}else {
					VerificationActivity.this.omnitureService.trackScreen("native_app:set_up:security_code", null);
				}
			}
		});
		// Submit and SMS-failed start disabled and the keypad starts hidden. The handler then
		// shows the keypad after 100 ms and enables SMS-failed after SMS_TIMEOUT_MILLIS.
		doneButton.setEnabled(false);
		smsFailedButton.setEnabled(false);

		keypad.setVisibility(View.INVISIBLE);
		this.handler.sendEmptyMessageDelayed(0, 100L);
		this.handler.sendEmptyMessageDelayed(1, SMS_TIMEOUT_MILLIS);
		// Only senders holding the local-broadcast permission can reach this receiver, and
		// onDestroy unregisters it.
		registerReceiver(this.counterReceiver, new IntentFilter("au.com.dorvevik.android._UPDATE_SMS_COUNTER") ,"au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS",null);

		isAddProfile = (getIntent() != null) && (getIntent().getBooleanExtra("extra_is_launched_from_add_profile", false));
	}

	/**
	 * Each counter broadcast received counts as one SMS update.
	 */
	private BroadcastReceiver counterReceiver = new BroadcastReceiver() {
		@Override
		public final void onReceive(Context context, Intent intent) {
			notifySmsCounterUpdate(VerificationActivity.this);
		}
	};

	@Override
	public void onDestroy() {
		unregisterReceiver(this.counterReceiver);
		if ((this.smsFailedDialog != null) && this.smsFailedDialog.isShowing()) {
			this.smsFailedDialog.dismiss();
		}
		// Cancels a submit that is pending or running so its result is not applied to a destroyed
		// screen; onPostExecute checks isCancelled for this.
		if ((this.sendCodeTask != null) && ((this.sendCodeTask.getStatus() == AsyncTask.Status.RUNNING) || (this.sendCodeTask.getStatus() == AsyncTask.Status.PENDING))) {
			this.sendCodeTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the helper's cif and pin and the encrypted session and transaction ids so a
		// recreated screen can still finish registration. The helper's registrationResponse must
		// be non-null here.
		outState.putString("encrypt_cif", this.mHelper.cif);
		outState.putString("encrypt_pin", this.mHelper.pin);
		StartRegistrationResponseStruct localStartRegistrationResponseStruct = this.mHelper.registrationResponse;
		outState.putString("encrypt_session_id", localStartRegistrationResponseStruct.getEncryptedSessionId());
		outState.putString("encrypt_trans_id", localStartRegistrationResponseStruct.getEncryptedTransactionId());

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Falls back to the helper singleton when injection has not supplied one yet.
		if (this.mHelper == null){
			this.mHelper = SignOnHelper.getInstance(getApplicationContext());
		}
		this.mHelper.cif = savedInstanceState.getString("encrypt_cif");
		this.mHelper.pin = savedInstanceState.getString("encrypt_pin");
		StartRegistrationResponseStruct localStartRegistrationResponseStruct = new StartRegistrationResponseStruct();
		localStartRegistrationResponseStruct.setEncryptedSessionId(savedInstanceState.getString("encrypt_session_id"));
		localStartRegistrationResponseStruct.setEncryptedTransactionId(savedInstanceState.getString("encrypt_trans_id"));

		SignOnHelper localHelper = this.mHelper;
		// Creates the response holder if the helper has none, then copies only the two encrypted
		// ids into it, leaving its other fields as they were.
		if (localHelper.registrationResponse == null) {
			localHelper.registrationResponse = new StartRegistrationResponseStruct();
		}

		localHelper.registrationResponse.setEncryptedSessionId(localStartRegistrationResponseStruct.getEncryptedSessionId());
		localHelper.registrationResponse.setEncryptedTransactionId(localStartRegistrationResponseStruct.getEncryptedTransactionId());
	}

	/**
	 * Both the keypad action and the done button are enabled exactly when the field holds at least
	 * one character.
	 */
	static void updateSubmitState(VerificationActivity paramVerificationActivity) {
		paramVerificationActivity.keypad.setActionEnable(
				paramVerificationActivity.secureCodeInput.getText().length() > 0);
		paramVerificationActivity.doneButton.setEnabled(
				paramVerificationActivity.secureCodeInput.getText().length() > 0);
	}

	/**
	 * Entry point used by counterReceiver to record one SMS counter update.
	 */
	static void notifySmsCounterUpdate(VerificationActivity paramInputActivity) {
		paramInputActivity.onSmsCounterUpdate();
	}
}
