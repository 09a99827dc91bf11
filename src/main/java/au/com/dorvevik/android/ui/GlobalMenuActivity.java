/*
 * Hosts the screens opened from a global menu, chosen by a MenuAction read from the launching
 * intent. onCreate sets the action bar title from that action and then either places a fragment in
 * the shared container or hands off to another app or screen, finishing itself for LOCATION and
 * APP_TOUR. Between onStart and onStop a content observer watches a search-suggestion provider URI
 * and shows an error dialog on any change. For LOCATION the options menu carries a SearchView
 * whose query is held below 30 characters.
 */
package au.com.dorvevik.android.ui;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.model.ErrorObject;

import app.ui.AdobeAnalyticsTracker;
import app.ui.CmsListFragment;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import app.ui.FlavourUiManager;

import javax.inject.Inject;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;

public class GlobalMenuActivity extends BaseActionBarActivity {

	/**
	 * Ordinals matter here: onCreate reads the action bar title from a string array by ordinal, so
	 * adding or reordering constants must keep that array in step.
	 */
	public static enum MenuAction {
		CONTACT, LOCATION, INTEREST, RATE, VISIT, APP_TOUR, SWITCH_REGION, BIAB_REGION, TOGGLE_FEATURE,
	}
	/** The setup screen's names for the actions it opens. */
	public interface Item {
		/**
		 * Interface fields are implicitly public static final, so these are fixed aliases of the
		 * enum constants; RATE and VISIT have no alias.
		 */
		MenuAction CONTACT = MenuAction.CONTACT, LOCATION = MenuAction.LOCATION, INTEREST = MenuAction.INTEREST, APP_TOUR = MenuAction.APP_TOUR,
				SWITCH_REGION = MenuAction.SWITCH_REGION, BIAB_REGION = MenuAction.BIAB_REGION, TOGGLE_FEATURE = MenuAction.TOGGLE_FEATURE;
	}
	/**
	 * Turns every change notification for the observed URI into an error dialog on the enclosing
	 * activity.
	 */
	final class SearchSuggestionObserver extends ContentObserver {

		private GlobalMenuActivity menuActivity;

		SearchSuggestionObserver(Handler h){
			super(h);
			menuActivity = GlobalMenuActivity.this;
		}

		@Override
		public final void onChange(boolean selfChange, Uri uri) {
			// The platform's two-argument onChange calls the one-argument overload, so one
			// notification can reach showErrorDialog twice; its isShowing check keeps that to a
			// single dialog.
			super.onChange(selfChange, uri);
			menuActivity.showErrorDialog();
		}

		@Override
		public final void onChange(boolean selfChange) {
			super.onChange(selfChange);
			menuActivity.showErrorDialog();
		}
		
	}

	/**
	 * Non-null only while registered with the content resolver.
	 */
	private SearchSuggestionObserver searchObserver = null;
	private boolean searchEnabled = false;
	/**
	 * Read once in onCreate and reused by onCreateOptionsMenu to decide whether to build the
	 * search menu.
	 */
	private MenuAction action;
	/**
	 * Kept so showErrorDialog can tell whether a dialog is already on screen.
	 */
	private ErrorDialog errorDialog;
	/**
	 * Assigned only when the LOCATION menu is built; the query listener reads it to rewrite the
	 * text.
	 */
	SearchView searchView;

	/**
	 * The flavour cases call getFragment on this, so it must be injected before onCreate reaches
	 * the switch.
	 */
	@Inject //set by flavor
	public FlavourUiManager flavourUiManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		action = (MenuAction) intent.getSerializableExtra("key_url_position");

		// content (reuse for all action)
		setContentView(2131558464);

		ActionBar bp = getSupportActionBar();
		if (bp != null) {
			bp.show();
			bp.setDisplayHomeAsUpEnabled(true);
			if(action != null) {
				// For example INTEREST, ordinal 2, takes the third entry; the array needs at least
				// nine entries for the ordinal lookup to stay in range.
				bp.setTitle(getResources().getStringArray(2130903048)[action.ordinal()]);
			}
		}
		Fragment fragment = null;
		FragmentManager fragmentManager = null;
		FragmentTransaction fragmentTransaction = null;
		// Switching on a null enum throws NullPointerException, so the launching intent must carry
		// an action.
		switch (action) {
			case CONTACT:
				fragment = new ContactUsFragment();
				searchEnabled = false;
				AdobeAnalyticsTracker.trackEvent("native_app:public:contact_us", null);
				break;
			case LOCATION:
				Uri webpage = Uri.parse("https://auspost.com.au/locate");
				Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
				startActivity(webIntent);
				searchEnabled = false;
				AdobeAnalyticsTracker.trackEvent("native_app:public:bank_post_map", null);
				//Finish the activity to avoid back page where user may land upon pressing back key
				finish();
				break;
			case INTEREST:
				fragment = new CmsListFragment();
				searchEnabled = false;
				AdobeAnalyticsTracker.trackEvent("native_app:public:interest_rates", null);
				break;
			case RATE:
				Uri uriGoogle = Uri.parse("market://details?id=example.bank.app");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uriGoogle);
				// If no app can open market links, startActivity throws; the catch reports it and
				// the activity stays open with an empty container.
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					ErrorReporter.reportError();
				}
				break;
			case VISIT:
				Uri webpage2 = Uri.parse("http://www.bank.example/?re=n");
				Intent webIntent2 = new Intent(Intent.ACTION_VIEW, webpage2);
				startActivity(webIntent2);
				break;
			case SWITCH_REGION:
				// Enum toString returns the constant name, so region_type is "SWITCH_REGION"; the
				// BIAB_REGION case passes "BIAB_REGION" the same way.
				String url = MenuAction.SWITCH_REGION.toString();
				Bundle arg = new Bundle();
				arg.putString("region_type", url);
				// The flavour's region screen gets the region type as its argument.
				fragment = flavourUiManager.getFragment();
				fragment.setArguments(arg);
				break;
			case BIAB_REGION:
				String urlBiab = MenuAction.BIAB_REGION.toString();
				Bundle argBiab = new Bundle();
				argBiab.putString("region_type", urlBiab);
				fragment = flavourUiManager.getFragment();
				fragment.setArguments(argBiab);
				break;
			case TOGGLE_FEATURE:
				// Unlike the region cases, this fragment gets no arguments.
				fragment = flavourUiManager.getFragment();
				break;
			case APP_TOUR:
				Intent i = new Intent();
				i.putExtra("app_tour_mode",
						AppTourActivity.TourMode.App_Tour);
				AppTourActivity.start(this, i);
				//Finish the activity to avoid back page where user may land upon pressing back key
				finish();
				// Called right after finish so these animations replace the default transition.
				overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
				break;
			default:
				searchEnabled = false;
		}

		// Only CONTACT, INTEREST and the flavour's switches supply a fragment; the other actions leave the
		// container empty.
		if (fragment != null) {
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			// replace swaps out whatever the container holds; savedInstanceState is not checked,
			// so a recreated activity also gets a fresh fragment.
			fragmentTransaction.replace(R.id.fragment_container, fragment, null);
			fragmentTransaction.commit();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Uri suggestionContentUri = Uri.parse("content://au.com.dorvevik.android.util.CustomSuggestionProvider/search_suggest_query?limit=50");
		// new Handler() binds to the calling thread's looper, so onChange runs on the main thread,
		// where the dialog can be shown.
		searchObserver = new SearchSuggestionObserver(new Handler());
		// The second argument also reports changes to URIs below this one. The observer is removed
		// in onStop and added again here.
		getContentResolver().registerContentObserver(suggestionContentUri, true, searchObserver);
	}

	@Override
	public void onStop() {
		super.onStop();
		ContentResolver cr = getContentResolver();
		// Pairs with onStart so each start registers one observer and each stop removes it once; a
		// stop with nothing registered does nothing.
		if (this.searchObserver != null) {
			cr.unregisterContentObserver(this.searchObserver);
			this.searchObserver = null;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// onOptionsItemSelected routes Up here too, so both leave with these animations.
		overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
	}

	@Override
	public boolean onSearchRequested() {
		// No branch sets searchEnabled to true, so this returns false and the system search dialog
		// does not open.
		return searchEnabled;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Only LOCATION gets the search menu; every other action uses the default menu.
		if(action == MenuAction.LOCATION) {
			getMenuInflater().inflate(2131623938, menu);

			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

			searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
			// Binds the SearchView to this activity's searchable configuration, so queries and
			// suggestions use it.
			searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			searchView.setIconifiedByDefault(false);
			final GlobalMenuActivity activity = this;
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextSubmit(String query) {
					return false;
				}

				@Override
				public boolean onQueryTextChange(String s) {
					// keep the query shorter than 30 characters
					if (s.length() >= 30) {
						// Typing a 30th character cuts the text to its first 29; setQuery then
						// calls this listener again with 29 characters, which passes the check and
						// ends the loop. Passing false means no search is submitted.
						s = s.subSequence(0,29).toString();
						activity.searchView.setQuery(s, false);
					}
					return true;
				}
			});
			return super.onCreateOptionsMenu(menu);
		}else
			return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if(itemId == android.R.id.home) {
			// Up is handled exactly like back.
			onBackPressed();

			return true;
		}
		else if(item.getItemId() == R.id.search) {
			// The search item only records an analytics event and consumes the click; the
			// SearchView handles the input itself.
			AdobeAnalyticsTracker.trackEvent("native_app:public:bank_post_search", null);
			return true;
		}else
			return super.onOptionsItemSelected(item);
	}

	private void showErrorDialog() {
		// Skips when a dialog is already showing, so a burst of notifications yields one dialog.
		if(errorDialog == null || !errorDialog.isShowing()) {
			// Uses the E18 entry and falls back to E80 when the registry has none.
			ErrorObject eObj = ErrorRegistry.getError("E18");
			errorDialog = new ErrorDialog(this);
			if(eObj == null) {
				errorDialog.errorObject = ErrorRegistry.getError("E80");
			}else {
				errorDialog.errorObject = eObj;
			}
			errorDialog.build();
			errorDialog.show();
		}
	}
}
