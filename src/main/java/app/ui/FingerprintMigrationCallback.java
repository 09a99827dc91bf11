/*
 * Runs once a migration completes on the fingerprint validation screen. It clears the tokens in
 * the activity's database, then starts a TokenRequestTask with the PIN login type, passing the
 * stored token string as its only execute argument.
 */
package app.ui;

import au.com.dorvevik.android.infra.migration.Migrator;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.ui.FPValidateActivity;

public final class FingerprintMigrationCallback implements Migrator.MigrationCompleteListener {
	private FPValidateActivity activity;
	private String token;

	@Override
	public final void onMigrationComplete() {

		FPValidateActivity fPValidateActivity = this.activity;
		String validPin = this.token;

		fPValidateActivity.mDB.clearTokens();

		// Unlike the login callback, the first argument is null rather than the activity, and the
		// login type is always PIN.
		new TokenRequestTask(null, fPValidateActivity.tokenManagementHelper, false, false, EnumerationModel.LoginTypeEnum.PIN, null).execute(new String[]{
				validPin
		});
	}

	public FingerprintMigrationCallback(FPValidateActivity activity, String token) {
		this.activity = activity;
		this.token = token;
	}
}
