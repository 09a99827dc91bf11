/*
 * Shows a single content page chosen by index. launch passes the index as an extra, and onCreate
 * uses it to pick both the action bar title and the page fragment from two parallel string-array
 * resources. A missing extra becomes 0. An index outside either array throws when the array is
 * read.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.CMSFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CmsDetailActivity extends BaseActionBarActivity {

	public static void launch(Activity activity, int position) {
		Intent intent = new Intent(activity, CmsDetailActivity.class);
		intent.putExtra("key_url_position", position);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558464);

		// get position
		Intent intent = getIntent();
		int position = intent.getIntExtra("key_url_position", 0);

		// set title
		String[] titles = getResources().getStringArray(
				2130903041);
		setupActionBar(titles[position]);

		// show fragment
		String[] urls = getResources().getStringArray(
						2130903043);
		// The fragment receives the whole URL array plus the index rather than a single URL.
		CMSFragment cmsFragment = new CMSFragment(urls, position);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.fragment_container, cmsFragment, null);
		fragmentTransaction.commit();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// Runs right after finish, so the custom exit animation replaces the default transition.
		overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The Up button takes the same path as Back, including the exit animation.
		case android.R.id.home:
			// respond to the UP button
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
