/*
 * Shows the fingerprint login terms screen. Continue opens fingerprint validation and finishes
 * this screen. Back and the up button both run the same exit path, which opens the account screen
 * first when this screen is the task root.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.FPValidateActivity;

public class FingerprintTermsActivity extends BaseActionBarActivity {

	/**
	 * Starts the screen with a plain explicit intent that carries no extras.
	 */
	public static void start(Activity context) {
		context.startActivity(new Intent(context, FingerprintTermsActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setupActionBar("Fingerprint login security");
		setContentView(2131558461);

		View continueButton = findViewById(R.id.activity_fingerprint_terms_continue_button);
		continueButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FPValidateActivity.start(FingerprintTermsActivity.this);
				// Finishing after starting validation takes this screen off the back stack, so
				// back from validation does not return here.
				FingerprintTermsActivity.this.finish();
				// The transition override comes right after finish so it applies to this screen's
				// exit.
				FingerprintTermsActivity.this.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
			}
		});
	}

	@Override
	public void onBackPressed() {
		if(this.isTaskRoot()) {
			AccountActivity.launch(this);
		}
		finish();
		overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up button is treated as back, so both share the task-root handling; any other
			// item returns false and is left unconsumed.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return false;
	}

	/**
	 * Leaving fingerprint enrolment: as the task root there is nothing beneath the screen, so the
	 * account screen opens first to keep back from leaving the app.
	 */
	public static void clear(Activity activity) {
		if (activity.isTaskRoot()) {
			AccountActivity.launch(activity);
		}
	}
}
