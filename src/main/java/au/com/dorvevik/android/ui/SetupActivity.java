/*
 * Shows the setup landing screen, which offers two paths: registering an existing customer through
 * SignInActivity, or opening an account through the new-customer offers in OfferActivity.
 * startWithFlags, onCreateOptionsMenu and onResume each decode the text from an A2aIntentReader
 * into an AndroidPayModel; a valid model is forwarded on launch, leaves the options menu empty and
 * keeps the tool tip hidden. A registration-complete broadcast closes the screen; its receiver is
 * registered in onCreate and unregistered in onDestroy. The tool tip flickers on each resume until
 * any menu item is selected, which onOptionsItemSelected records through mDB.setMenuClicked and
 * onResume reads back through mDB.isMenuClicked.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AndroidPayModel;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.AbstractCollection;
import java.util.ArrayList;

import app.ui.A2aIntentReader;
import androidx.appcompat.widget.Toolbar;
import app.ui.AnalyticsTracker;
import app.ui.Formatting;
import javax.inject.Inject;
import app.ui.NavigationHelper;
import app.ui.FlavourUiManager;
import app.ui.SecurityTipsActivity;
import app.ui.TermsOfUseActivity;

public class SetupActivity extends BaseActionBarActivity
{
	/**
	 * Finishes this screen when the registration-complete action arrives, so a registration
	 * finished on a later screen does not leave setup open underneath it.
	 */
	private final BroadcastReceiver registrationReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(final Context context, final Intent intent)
		{
			if (intent.getAction().equalsIgnoreCase("au.com.dorvevik.android.INTENT_REGISTRATION_COMPLETE"))
			{
				finish();
			}
		}
	};
	/**
	 * Tool tip image that onResume animates into view; opening the action bar menu or selecting an
	 * item hides it.
	 */
	private ImageView				toolTipsView;

	@Inject
	public FlavourUiManager		flavourUiManager;
	@Inject
	public AnalyticsTracker			omnitureService;

	@Inject
	public OfferHelper				mOfferHelper;

	public SetupActivity()
	{
		super();
	}

	/**
	 * A flags value of zero or less leaves the intent's flags unset, so callers pass 0 for a plain
	 * launch.
	 */
	public static void startWithFlags(final Activity activity, final int flags)
	{
		Intent i = new Intent();
		i.setClass(activity, SetupActivity.class);
		if (flags > 0)
		{
			i.setFlags(flags);
		}

		// The reader is built over the calling activity; when its decoded text parses to a valid
		// AndroidPayModel, the raw shared text is copied into EXTRA_TEXT and the action set to
		// ".a2a", so the payload reaches the new screen.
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
	public void onCreate(final Bundle savedInstanceState)
	{
		// The theme is set before super.onCreate and setContentView so that it applies to every
		// view this screen inflates.
		setTheme(2131951627);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_setup);
		setSupportActionBar((Toolbar) findViewById(R.id.login_toolbar));

		findViewById(R.id.login_action_bar_profile_icon).setVisibility(View.GONE);

		final Button registrationButton = (Button) this.findViewById(R.id.setup_btn);
		// Goes to SignInActivity with no extra flags, slides the screens across and finishes this
		// one, so Back from sign-in does not return here.
		registrationButton.setOnClickListener(v -> {
			SignInActivity.startWithFlags(SetupActivity.this, 0);

			final int frmRight = R.anim.push_inward_right;
			final int toLeft = R.anim.push_outward_left;
			overridePendingTransition(frmRight, toLeft);
			finish();
		});

		final Button joinInd = (Button) this.findViewById(R.id.join_ing_btn);
		joinInd.setOnClickListener(v -> {

			omnitureService.trackScreen("native_app:set_up:open_account", null);

			// Store the new-customer offers under the profile key before showing them
			AbstractCollection offers = new ArrayList<>();
			offers.add(OfferHelper.createNtbOffer("/offer/NTB-OE/index.html", "OE"));
			offers.add(OfferHelper.createNtbOffer("/offer/NTB-SM/index.html", "SM"));
			offers.add(OfferHelper.createNtbOffer("/offer/NTB-SA/index.html", "SA"));
			offers.add(OfferHelper.createNtbOffer("/offer/NTB-PTD/index.html", "PTD"));
			// The list is put in the shared static cache under the user key for
			// "key_available_offers" before OfferActivity starts.
			String offersKey = mOfferHelper.mDBClient.getUserKey("key_available_offers");
			OfferHelper.offersCache.put(offersKey, offers);

			OfferActivity.startEmpty(SetupActivity.this);
		});

		toolTipsView = (ImageView) this.findViewById(R.id.tool_tips);

		final IntentFilter intentFilter = new IntentFilter("au.com.dorvevik.android.INTENT_REGISTRATION_COMPLETE");
		// Only senders holding the named permission can deliver this broadcast; the registration
		// must stay paired with the unregisterReceiver call in onDestroy.
		registerReceiver(registrationReceiver, intentFilter, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);

		// Kept for onCreateOptionsMenu and onResume, which both dereference it, so it has to be
		// assigned here in onCreate.
		a2aIntentReader = new A2aIntentReader(this);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	{
		// The hardware menu key opens the toolbar's overflow menu and the event is consumed; every
		// other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			Toolbar toolbar = (Toolbar) findViewById(R.id.login_toolbar);
			toolbar.showOverflowMenu();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private A2aIntentReader	a2aIntentReader;

	@Override
	public boolean onCreateOptionsMenu(final Menu menu)
	{
		// With a valid payload, true is returned without inflating anything, so the menu stays
		// empty; otherwise the global menu is inflated with its help-and-support item hidden.
		A2aIntentReader reader = a2aIntentReader;
		AndroidPayModel a2aModel = Formatting.fromJson(reader.readDecodedText(), AndroidPayModel.class);

		boolean hasValidA2aModel = a2aModel != null && a2aModel.isValid();
		if (hasValidA2aModel)
		{
			return true;
		}

		getMenuInflater().inflate(R.menu.menu_global, menu);
		menu.findItem(R.id.menu_help_and_support).setVisible(false);

		return super.onCreateOptionsMenu(menu);
	}

	@Override

	public void onDestroy()
	{
		super.onDestroy();

		// Unregisters the receiver added in onCreate so it is not kept after the screen is
		// destroyed.
		unregisterReceiver(registrationReceiver);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu)
	{
		// 108 is the support action bar's feature id
		if ((featureId == 108) && (null != toolTipsView))
		{
			toolTipsView.setVisibility(View.GONE);
		}
		return super.onMenuOpened(featureId, menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		// Any selection, handled or not, hides the tool tip and records the click, which stops
		// onResume from showing it again.
		toolTipsView.setVisibility(View.INVISIBLE);

		mDB.setMenuClicked();

		NavigationHelper navigation = new NavigationHelper(this);
		switch (item.getItemId())
		{
			case R.id.menu_rate_this_app:
				return navigation.rateApp();

			case R.id.menu_security:
				return navigation.navigate(SecurityTipsActivity.class, null);

			case R.id.menu_terms_of_use:
				return navigation.navigate(TermsOfUseActivity.class, null);

			case R.id.menu_location:
				return navigation.navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.LOCATION);

			case R.id.menu_app_tour:
				return navigation.navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.APP_TOUR);

			case R.id.menu_interest:
				return navigation.navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.INTEREST);

			case R.id.menu_contact:
				return navigation.navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.CONTACT);

			case R.id.menu_website:
				return navigation.openWebsite();

			// These three ids are matched as plain numbers rather than resource ids, and each
			// opens GlobalMenuActivity on its own item.
			case 999995:
				return navigation.navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.BIAB_REGION);

			case 999998:
				return navigation.navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.TOGGLE_FEATURE);

			case 999999:
				return navigation.navigate(GlobalMenuActivity.class, GlobalMenuActivity.Item.SWITCH_REGION);

			default:
				break;
		}

		// Unmatched ids return false so the selection is left for other handlers.
		return false;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		A2aIntentReader reader = a2aIntentReader;
		AndroidPayModel a2aModel = Formatting.fromJson(reader.readDecodedText(), AndroidPayModel.class);

		// The tool tip animates only when there is no valid payload and no menu item has been
		// clicked yet.
		boolean m = (a2aModel != null && a2aModel.isValid());
		if (!m && !mDB.isMenuClicked())
		{
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.tool_tips_flicker);
			toolTipsView.startAnimation(animation);
			toolTipsView.setVisibility(View.VISIBLE);
		}
	}

	public static void start(final Activity activity, final int flags)
	{
		// Same as startWithFlags; flags of zero or less are ignored.
		startWithFlags(activity, flags);
	}
}
