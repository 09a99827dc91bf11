/*
 * Collects a profile nickname, a client number and an access code, and starts registration with
 * them. The nickname uses the soft keyboard; the two numeric fields take input from an on-screen
 * NumberKeypadView, and focus listeners record which field is active and tell the handler to show
 * or hide the keypad. Pressing '#' in the access-code field checks that the nickname is not
 * already in use, then logIn encrypts both numbers and calls viewModel.startRegistration. The
 * outcome arrives in onRegistrationStarted, which moves on to VerificationActivity, or in
 * onErrorCode, which clears or keeps the fields before showing the error.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AndroidPayModel;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.model.StartRegistrationResponseStruct;
import au.com.dorvevik.android.util.SignOnHelper;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.ActionBar;
import app.ui.A2aIntentReader;
import app.ui.AnalyticsTracker;
import app.ui.AdobeAnalyticsTracker;
import app.ui.DialerUtils;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.Formatting;
import javax.inject.Inject;
import app.ui.InputEditText;
import app.ui.NumberKeypadView;
import android.util.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RegistrationStatusActivity;

public class SignInActivity extends RegistrationStatusActivity
{
	/**
	 * Error codes for which onErrorCode keeps what the user typed; any other code clears the
	 * client number and access code.
	 */
	private static final List<String>	KEEP_INPUT_ERROR_CODES	= Arrays.asList("20170", "E110", "E104", "20215");
	/**
	 * Request code passed with the dialer intent from the help dialog.
	 */
	private static int					dialRequestCode			= 1;

	private NumberKeypadView			keypad					= null;
	private KeypadClickHandler			keypadClickial			= null;
	/**
	 * Field the keypad writes into. onCreate points it at the nickname field, so the focus
	 * listeners can always read activeLayout's hint.
	 */
	private EditText					activeInput				= null;
	private TextInputLayout				activeLayout			= null;
	/**
	 * Compared with activeLayout's hint to tell whether focus is leaving the nickname field; the
	 * check only works if the layout's hint text equals this string.
	 */
	private String						nickNameHint			= null;
	private InputEditText				clientNumberInput;
	private TextInputLayout				clientNumberLayout;
	private InputEditText				accessCodeInput;
	private TextInputLayout				accessCodeLayout;
	private EditText					nickNameInput;
	private TextInputLayout				nickNameLayout;
	private TextView					nickNameCount;
	/**
	 * True only when the intent carries the add-profile extra; chooses which analytics names are
	 * sent.
	 */
	private boolean						addingProfile;

	@Inject
	public AnalyticsTracker				omnitureService;
	@Inject
	public SignOnHelper					signOnHelper;

	/**
	 * Static accessors that the listeners and the keypad handler use to read the fields.
	 */
	static InputEditText getClientNumberInput(SignInActivity activity)
	{
		return activity.clientNumberInput;
	}

	static EditText getNickNameInput(SignInActivity activity)
	{
		return activity.nickNameInput;
	}

	static TextInputLayout getAccessCodeLayout(SignInActivity activity)
	{
		return activity.accessCodeLayout;
	}

	/**
	 * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
	 */
	public static void start(Context c)
	{
		Intent i = new Intent(c, SignInActivity.class);

		boolean isActivity = (c instanceof Activity);
		if (!isActivity)
		{
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		c.startActivity(i);
	}

	public static void startWithFlags(final Activity activity, final int flags)
	{
		Intent i = new Intent(activity, SignInActivity.class);
		if (flags > 0)
		{
			i.setFlags(flags);
		}

		// Launches from MultiProfilesControlActivity are marked so that onCreate sets
		// addingProfile.
		boolean isFromAddProfile = (activity instanceof MultiProfilesControlActivity);
		if (isFromAddProfile)
		{
			i.putExtra("extra_is_launched_from_add_profile", true);
		}

		A2aIntentReader reader = new A2aIntentReader(activity);
		AndroidPayModel a2aModel = Formatting.fromJson(reader.readDecodedText(), AndroidPayModel.class);

		boolean hasValidA2aModel = a2aModel != null && a2aModel.isValid();
		if (hasValidA2aModel)
		{
			i.putExtra(Intent.EXTRA_TEXT, reader.readSharedText());
			i.setAction(".a2a");
		}

		activity.startActivity(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_signin);

		ActionBar toolbar = getSupportActionBar();
		if (toolbar != null)
		{
			toolbar.setTitle(R.string.text_screen_title_register);
		}

		keypadClickial = new KeypadClickHandler();
		keypad = (NumberKeypadView) findViewById(R.id.signin_keypad);
		keypad.setKeypadClickListener(keypadClickial);

		clientNumberInput = (InputEditText) findViewById(R.id.signin_clientnumber);
		clientNumberLayout = (TextInputLayout) findViewById(R.id.signin_clientnumber_layout);
		accessCodeInput = (InputEditText) findViewById(R.id.signin_accesscode);
		accessCodeInput.setPasswordFlag(true);
		accessCodeLayout = (TextInputLayout) findViewById(R.id.signin_accesscode_layout);

		nickNameInput = (EditText) findViewById(R.id.nick_name);
		nickNameInput.requestFocus();
		nickNameLayout = (TextInputLayout) findViewById(R.id.nick_name_layout);
		nickNameCount = (TextView) findViewById(R.id.nick_name_count);
		nickNameHint = "enter Profile Name";

		nickNameInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{}

			@Override
			public void afterTextChanged(Editable s)
			{
				// The counter shows the characters left out of 15; typing "Sam" shows 12.
				int count = 15 - s.length();
				nickNameCount.setText(count + "");
			}
		});

		nickNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View view, boolean hasFocus)
			{
				if (hasFocus)
				{
					activeLayout = nickNameLayout;
					activeInput = getNickNameInput(SignInActivity.this);
					// Focusing the nickname sends 1, which hides the keypad and leaves the soft
					// keyboard for typing.
					SignInActivity.this.handler.sendEmptyMessage(1);
				}
			}
		});

		clientNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View view, boolean hasFocus)
			{
				if (hasFocus)
				{
					// When focus comes from the nickname field, the soft keyboard is hidden and
					// the keypad is shown 500 ms later.
					if (SignInActivity.this.activeLayout.getHint() != null && nickNameHint.equals(SignInActivity.this.activeLayout.getHint().toString()))
					{
						InputMethodManager inputManager = (InputMethodManager) SignInActivity.this.getApplicationContext().getSystemService("input_method");

						View localView = SignInActivity.this.getCurrentFocus();
						if (localView != null)
						{
							inputManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
						}
						SignInActivity.this.handler.sendEmptyMessageDelayed(0, 500L);
					}
					SignInActivity.this.activeLayout = clientNumberLayout;
					SignInActivity.this.activeInput = getClientNumberInput(SignInActivity.this);
					// Key type 1 makes '#' move to the access code, so the action key is always
					// enabled here.
					SignInActivity.this.keypad.setKeyType(1);
					SignInActivity.this.keypad.setActionEnable(true);
				}
			}
		});

		accessCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View view, boolean hasFocus)
			{

				if (hasFocus)
				{
					if ((SignInActivity.this.activeLayout.getHint() != null) && (nickNameHint.equals(SignInActivity.this.activeLayout.getHint().toString())))
					{
						InputMethodManager inputManager = (InputMethodManager) SignInActivity.this.getApplicationContext().getSystemService("input_method");

						View localView = SignInActivity.this.getCurrentFocus();
						if (localView != null)
						{
							inputManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
						}

						SignInActivity.this.handler.sendEmptyMessageDelayed(0, 500L);
					}
					SignInActivity.this.activeLayout = getAccessCodeLayout(SignInActivity.this);
					SignInActivity.this.activeInput = SignInActivity.this.accessCodeInput;
					SignInActivity.this.keypad.setKeyType(3);
					// '#' is enabled only when the access code has at least 4 characters, the
					// client number is not empty and the trimmed nickname is not empty.
					SignInActivity.this.keypad
							.setActionEnable((accessCodeInput.getText().length() > 3 && getClientNumberInput(SignInActivity.this).length() > 0 && getNickNameInput(SignInActivity.this).getText().toString().trim().length() > 0));
				}
			}
		});

		this.activeLayout = nickNameLayout;
		this.activeInput = nickNameInput;
		// Starts on the nickname field with the keypad hidden.
		handler.sendEmptyMessage(1);

		this.addingProfile = false;
		if (getIntent() != null)
		{
			this.addingProfile = getIntent().getBooleanExtra("extra_is_launched_from_add_profile", false);
		}

		omnitureService.trackScreen(addingProfile ? "native_app:set_up:add_profile" : "native_app:set_up:register", null);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Focuses the first empty field in the order nickname, client number, access code; when
		// every field is filled, focus goes back to the nickname.
		if (nickNameInput.getText().length() == 0)
		{
			nickNameInput.requestFocus();
			nickNameInput.postDelayed(new Runnable()
			{
				public void run()
				{
					InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
					imm.showSoftInput(SignInActivity.getNickNameInput(SignInActivity.this), 0);
				}
			}, 500L);
		}
		else if ((nickNameInput.getText().length() > 0) && (clientNumberInput.getText().length() == 0))
		{
			clientNumberInput.requestFocus();
			handler.sendEmptyMessageDelayed(0, 500L);
		}
		else if ((nickNameInput.getText().length() > 0) && (clientNumberInput.getText().length() > 0) && (accessCodeInput.getText().length() == 0))
		{
			accessCodeInput.requestFocus();
			handler.sendEmptyMessageDelayed(0, 500L);
		}
		else
		{
			nickNameInput.requestFocus();
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				// Up returns to LoginActivity when any profile exists and to SetupActivity
				// otherwise, both with CLEAR_TOP, then finishes this screen.
				String[] names = mDB.getUsersInOrder();

				boolean hasActiveProfiles = (names != null && names.length != 0);
				if (!hasActiveProfiles)
				{
					SetupActivity.startWithFlags(SignInActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
				else
				{
					LoginActivity.start(SignInActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
				overridePendingTransition(R.anim.no_animation, R.anim.slide_down_out);
				finish();
				return true;

			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	// what == 0 shows the keypad, any other value hides it
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			int id = msg.what;
			// The keypad is hidden and the hide animation loaded first; only a message with what
			// == 0 swaps in the show animation and makes it visible again.
			Animation animation = AnimationUtils.loadAnimation(SignInActivity.this, R.anim.keypad_hide);
			keypad.setVisibility(View.GONE);
			if (id == 0)
			{
				animation = AnimationUtils.loadAnimation(SignInActivity.this, R.anim.keypad_show);
				keypad.setVisibility(View.VISIBLE);
			}

			animation.setDuration(200L);
			animation.setInterpolator(new LinearInterpolator());

			keypad.startAnimation(animation);
		}
	};

	@Override
	public final void onErrorCode(String errorCode)
	{
		// Error 20009 passes the trimmed nickname and only the length of the access code to
		// PhoneUpdateActivity and closes this screen without showing an error.
		if ("20009".equalsIgnoreCase(errorCode))
		{
			String profileName = nickNameInput.getText() != null ? nickNameInput.getText().toString() : "";
			profileName = profileName.trim();

			String accessCode = accessCodeInput.getText() != null ? accessCodeInput.getText().toString() : "";

			PhoneUpdateActivity.start(this, profileName, accessCode.length());

			Intrinsics.checkNotNullExpressionValue(this, "");

			overridePendingTransition(R.anim.push_inward_right, R.anim.push_outward_left);
			finish();
			return;
		}

		if ("20215".equalsIgnoreCase(errorCode))
		{
			AdobeAnalyticsTracker.trackPage("native_app:set_up:fail_account_not_set_up", null);
		}

		// Clears both numbers and refocuses the client number so the user re-enters them on the
		// keypad.
		if (!KEEP_INPUT_ERROR_CODES.contains(errorCode))
		{
			clientNumberInput.setText("");
			accessCodeInput.setText("");
			clientNumberInput.requestFocus();
		}

		showError(errorCode);
	}

	public final void logIn()
	{
		// Null text counts as empty. If either encrypted value is null, E80 is shown and no
		// request is sent; otherwise a loading dialog appears before startRegistration.
		String clientNumber = clientNumberInput.getText() != null ? clientNumberInput.getText().toString() : "";
		String accessCode = accessCodeInput.getText() != null ? accessCodeInput.getText().toString() : "";

		String encodedClientNumber = signOnHelper.encrypt(clientNumber);
		String encodedAccessCode = signOnHelper.encrypt(accessCode);

		Pair creds = null;
		if (encodedClientNumber != null && encodedAccessCode != null)
		{
			creds = new Pair<>(encodedClientNumber, encodedAccessCode);
		}

		if (creds == null)
		{
			showError("E80");
			return;
		}
		String sClientNumber = (String) creds.first;
		String sAccessCode = (String) creds.second;

		showBaseLoadingDialog("Logging in…");
		viewModel.startRegistration(sClientNumber, sAccessCode);
	}

	@Override
	public final void onRegistrationStarted(StartRegistrationResponseStruct data)
	{
		// Passes the trimmed nickname, the mobile number from the response and the access-code
		// length to VerificationActivity with CLEAR_TOP, then finishes.
		String profileName = nickNameInput.getText() != null ? nickNameInput.getText().toString() : "";
		profileName = profileName.trim();

		String accessCode = accessCodeInput.getText() != null ? accessCodeInput.getText().toString() : "";

		VerificationActivity.startWithFlags(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, profileName, data.getMobileNumber(), accessCode.length());

		Intrinsics.checkNotNullExpressionValue(this, "");

		overridePendingTransition(R.anim.push_inward_right, R.anim.push_outward_left);
		finish();
	}

	final class KeypadClickHandler implements NumberKeypadView.KeypadClickListener, NumberKeypadView.KeypadListener
	{
		private SignInActivity	signIn	= SignInActivity.this;

		KeypadClickHandler()
		{}

		// '#' moves on or submits, '*' deletes, digits are typed into the active field
		@Override
		public final void onClick(final char number)
		{
			// The key type is read before the press is handled. A '#' under type 1 moves focus,
			// and the focus listener switches the type to 3, but the refresh at the end still uses
			// 1.
			int keyType = signIn.keypad.getKeyType();
			if (number == '#')
			{
				// Outside type 1, '#' submits only if no stored profile already has the nickname;
				// a duplicate shows E1000.
				if (keyType == 1)
				{
					signIn.accessCodeInput.requestFocus();
				}
				else if (isNameAvailable(signIn))
				{
					signIn.logIn();
				}
				else
				{
					signIn.showError("E1000");
				}

			}
			else if (number == '*')
			{
				if (signIn.activeInput instanceof InputEditText)
				{
					((InputEditText) signIn.activeInput).deleteLast();
				}
			}
			else
			{
				// digit to KEYCODE_0..KEYCODE_9
				KeyEvent e = new KeyEvent(KeyEvent.ACTION_DOWN, number - '0' + 7);
				// '5' gives 5 + 7 = 12, which is KEYCODE_5; the key-down event types the digit
				// into whichever field is active.
				signIn.activeInput.dispatchKeyEvent(e);
			}
			// In the access-code field, every press re-checks when the action key becomes usable.
			if (keyType == 3)
			{
				signIn.keypad.setActionEnable(signIn.activeInput.getText().length() > 3 && getClientNumberInput(signIn).length() > 0 && getNickNameInput(signIn).getText().toString().trim().length() > 0);
			}
		}
	}

	/**
	 * Compares the trimmed nickname with each stored user's nickname, ignoring case, so " sam "
	 * clashes with "Sam". An empty or null user list always reports the name as available.
	 */
	private static boolean isNameAvailable(SignInActivity act)
	{

		String[] names = act.mDB.getUsersInOrder();
		if ((names != null) && (names.length > 0))
		{
			for (String name : names)
			{
				String temp = act.mDB.getUserNickname(name);
				if (act.nickNameInput.getText().toString().trim().equalsIgnoreCase(temp))
				{
					return false;
				}
			}
		}

		return true;
	}

	public void onButtonClick(View v)
	{
		omnitureService.trackAction(addingProfile ? "native_app:set_up:add_profile:access_code_help" : "native_app:set_up:register:access_code_help", null);

		// Falls back to E80 when the registry has no E29 entry.
		ErrorObject error = ErrorRegistry.getError("E29");

		mDialog = new ErrorDialog(this);
		mDialog.errorObject = error != null ? error : ErrorRegistry.getError("E80");

		// Each listener is stored on the dialog and also set on its button when the button already
		// exists, all before build and show.
		View.OnClickListener callUsListener = mDialog.positiveListener = v2 -> {
			omnitureService.trackAction("native_app:set_up:register:call_us", null);
			try {
				// A device without a dialer throws ActivityNotFoundException, which is caught so
				// the dialog still closes.
				startActivityForResult(new Intent("android.intent.action.DIAL", Uri.parse(DialerUtils.formatTelNumber("123 456"))), dialRequestCode);
			} catch (ActivityNotFoundException ignored) {
				// No app on this device can dial; nothing to open.
			}
			mDialog.dismiss();
		};
		View callUsButton = mDialog.positiveButton;
		if (callUsButton != null)
		{
			callUsButton.setOnClickListener(callUsListener);
		}

		View.OnClickListener closeListener = mDialog.negativeListener = v3 -> mDialog.dismiss();
		View closeButton = mDialog.negativeButton;
		if (closeButton != null)
		{
			closeButton.setOnClickListener(closeListener);
		}

		mDialog.build();

		mDialog.show();
	}

	public void onNickNameButtonClick(View v)
	{
		omnitureService.trackAction(addingProfile ? "native_app:set_up:add_profile:profile_help" : "native_app:set_up:register:profile_help", null);
		// Nickname help is shown as error E31 through the shared error display.
		showError("E31");
	}

	public static void start(final Activity activity, final int flags)
	{
		// Same as startWithFlags, including the add-profile check and forwarding of the payload.
		startWithFlags(activity, flags);
	}
}
