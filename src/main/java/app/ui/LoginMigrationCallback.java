/*
 * Runs once a migration completes on the login screen. It clears the tokens in the activity's
 * database, then starts a TokenRequestTask for the activity with the chosen login type and the
 * saved password as its only execute argument. The constructor captures all three values, and they
 * are read when the callback fires.
 */
package app.ui;

import android.text.TextUtils;

import au.com.dorvevik.android.infra.migration.Migrator;
import au.com.dorvevik.android.model.EnumerationModel;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.util.TokenManagementHelper;

public final class LoginMigrationCallback implements Migrator.MigrationCompleteListener {
	private LoginActivity activity;
	private EnumerationModel.LoginTypeEnum loginType;
	private String password;

	@Override
	public final void onMigrationComplete() {
		LoginActivity loginActivity = this.activity;
		EnumerationModel.LoginTypeEnum loginType = this.loginType;
		String password = this.password;

		loginActivity.mDB.clearTokens();

		TokenManagementHelper tokenManagementHelper = loginActivity.tokenManagementHelper;

		// The third argument is true only when the activity holds a non-empty encryptedPin;
		// TextUtils.isEmpty treats null and "" alike, so both give false.
		new TokenRequestTask(loginActivity, tokenManagementHelper, !TextUtils.isEmpty(loginActivity.encryptedPin), false, loginType, null).execute(new String[]{
				password
		});
	}

	public LoginMigrationCallback(LoginActivity activity, EnumerationModel.LoginTypeEnum loginType, String password) {
		this.activity = activity;
		this.loginType = loginType;
		this.password = password;
	}
}
