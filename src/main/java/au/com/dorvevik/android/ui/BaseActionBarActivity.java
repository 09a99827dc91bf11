package au.com.dorvevik.android.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.util.TokenManagementHelper;

import com.adobe.mobile.Config;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Timer;

import app.ui.AccountApi;
import androidx.appcompat.app.ActionBar;
import app.ui.AutoLogoutManager;
import androidx.core.content.ContextCompat;
import app.ui.ErrorDialog;
import androidx.fragment.app.Fragment;
import javax.inject.Inject;
import app.ui.PermissionChecker;
import androidx.core.app.ActivityCompat;
import app.ui.StatementsNavigator;
import app.ui.StatusDialog;
import app.ui.TokenRenewListener;
import app.ui.TokenRenewTask;

/**
 * Generic activity to deal with common activities such as dealing with
 * timeout.
 */

public abstract class BaseActionBarActivity extends DaggerAppCompatActivity implements TokenRenewListener {
	/**
	 * Injected by Dagger during super.onCreate, so it is null until then and every use of it must
	 * come after that call.
	 */
	@Inject
	public AccountApi mDB;

	public StatusDialog mBaseLoadingDialog;
	public ErrorDialog mDialog;
	@Inject
	public AutoLogoutManager mSecurityTimer;

	@Inject
	public PermissionChecker permissionHelper;
	
	@Inject
	public TokenManagementHelper tokenManagementHelper; 
	
	@Inject
	public StatementsNavigator navigator;

	/**
	 * Called whenever the user interacts with the activity
	 */
	@Override
	public void onUserInteraction() {
		// record when user interact with the activity
		long currentTime = System.currentTimeMillis();
		// The inactivity check below reads the previous value, kept here, while the token refresh
		// check reads this newly stored value, so it must be set before the branches.
		long previousInteractionTime = INGApplication.getInstance().session.lastInteractionTime.get();
		INGApplication.getInstance().session.lastInteractionTime.set(currentTime);
		
		//In token expiry mode, restart the security timer while the user is logged in
		if(INGApplication.getInstance().session.tokenExpiry.get()){
			if(INGApplication.getInstance().session.loggedIn.get()){
				//Cancelling the current timer
				Timer timer = mSecurityTimer.timer;
				// A cancelled java.util.Timer cannot schedule again, so the field is also cleared
				// before startTimer runs; purge drops the cancelled tasks from its queue.
				if (timer != null) {
					timer.cancel();
					timer.purge();
				}
				mSecurityTimer.timer = null;
		    	//Registering the next timertask to run
		    	mSecurityTimer.startTimer();
			}
		}else{
			//check if the user has been inactive for longer than 8 minutes
			boolean hasTimedOut = (System.currentTimeMillis() > previousInteractionTime + 480000L);
			if (hasTimedOut)
			{ 
				//Cancelling the current timer
				Timer timer = mSecurityTimer.timer;
				if (timer != null) {
					timer.cancel();
					timer.purge();
				}
				mSecurityTimer.timer = null;
		    	//Registering the next timertask to run
		    	mSecurityTimer.startTimer();
			}
			else //user might still be active
			{
				if(INGApplication.getInstance().session.loggedIn.get()){
					long duration = 210000L;
					// Worked example: with the token issued at time T, an interaction at T +
					// 211000 gives 211000 > 210000 (3.5 minutes), so a renewal starts. This is
					// reached only when logged in and not in token expiry mode.
					boolean refreshToken = INGApplication.getInstance().session.lastInteractionTime.get()  > (mDB.getNormalTokenTimestamp() + (duration));
					
					if(refreshToken){
						// This activity is passed as the listener, so the outcome comes back
						// through tokenRenewResponse.
						new TokenRenewTask(tokenManagementHelper, this).execute();
					}
				}
			}			
		}
	}
	
	/**
	 * The status must not be null. Any status other than "20140" leaves the timer alone.
	 */
	@Override
	public void tokenRenewResponse(String status){
		long currentTime = System.currentTimeMillis();
		long tokenTime = mDB.getNormalTokenTimestamp();
		
		//When the renewal returns status 20140 and less than 90 seconds of the
		//session remain, restart the security timer
		if(status.equalsIgnoreCase("20140")){
			    // Worked example: if the token was issued 400000 ms ago, 480000 - 400000 = 80000,
			    // which is under 90000, so the timer restarts.
			    boolean isLoggedOut = 480000L - (currentTime - 
			    		tokenTime) < 90000L;
			    if(isLoggedOut){
					//Cancelling the current timer
					Timer timer = mSecurityTimer.timer;
					if (timer != null) {
						timer.cancel();
						timer.purge();
					}
					mSecurityTimer.timer = null;
			    	//Registering the next timertask to run
			    	mSecurityTimer.startTimer();
			    }
		}
	}
	
	/**
	 * These keys must match the ones read in onRestoreInstanceState.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState){
		//Pass the background time
		outState.putLong("key_inbackground_time", INGApplication.getInstance().session.lastInteractionTime.get());
		//Pass the token expiry mode and whether the user is logged in
		outState.putBoolean("key_token_expiry", INGApplication.getInstance().session.tokenExpiry.get());
		outState.putBoolean("key_logged_in", INGApplication.getInstance().session.loggedIn.get());
		mDB.saveCache(outState);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Restore the saved state when the activity is recreated
		if(savedInstanceState != null){
			// This must follow super.onCreate, because mDB is only injected during that call.
			mDB.restoreCache(savedInstanceState);
		}
		changeStatusBarColor();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState){
		// A missing key reads as 0 or false, which restores a logged-out state with no token
		// expiry mode.
		super.onRestoreInstanceState(savedInstanceState);
		//Restoring the background time
		INGApplication.getInstance().session.lastInteractionTime.set(savedInstanceState.getLong("key_inbackground_time"));
		//Token renewal
		INGApplication.getInstance().session.tokenExpiry.set(savedInstanceState.getBoolean("key_token_expiry"));
		INGApplication.getInstance().session.loggedIn.set(savedInstanceState.getBoolean("key_logged_in"));
	}

	/**
	 * This method is called when the activity is about to start again. Thus we
	 * are checking if the user is required to re-login or not
	 */
	@Override
	public void onResume(){
		super.onResume();
		
		//Resetting the navigation event flag
		INGApplication.getInstance().session.navigationEvent.set(false);
		Config.collectLifecycleData(this);
		Config.setDebugLogging(false);
		
		//If the user is logged in, notify the security timer
		if(INGApplication.getInstance().session.loggedIn.get()){
			mSecurityTimer.onActivityResumed();
		}	

		//allow screen capture while in the foreground on Android 8 and above
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// This pairs with onPause, which sets the flag again. Below API 26 neither call
			// changes the flag.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	@Override
	public void onPause(){
		super.onPause();
		//notify the auto logout manager that the activity is paused
		AutoLogoutManager.onActivityPaused();
		
		//mark the window secure while in the background on Android 8 and above
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
	}

	/**
	 * Dismissing here is safe when no dialog was ever set, or when it is already hidden.
	 */
	protected void dismissBaseDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
	
	
	/**
	 * Displaying base loading dialog to be called by subclasses
	 * so dialog are dismissed properly when subclass's activity is destroyed
	 */
	public void showBaseLoadingDialog(String message) {
		// A single dialog instance is created lazily and reused for every message.
		if (mBaseLoadingDialog == null)
			mBaseLoadingDialog = new StatusDialog(this);
		mBaseLoadingDialog.setMessage(message);
		mBaseLoadingDialog.show();
	}
	
	/**
	 * Hiding base loading dialog to be called subclasses
	 */
	public void dismissBaseLoadingDialog() {
		if (mBaseLoadingDialog != null && mBaseLoadingDialog.isShowing()) {
			mBaseLoadingDialog.dismiss();
		}
	}
	
	/**
	 * Lets subclasses obtain a reference of the loading dialog
	 * for modification
	 */
	public StatusDialog getBaseLoadingDialog() {
		if (mBaseLoadingDialog == null)
			mBaseLoadingDialog = new StatusDialog(this);
		
		return mBaseLoadingDialog;
	}

	/**
	 * Lets subclasses provide full control
	 * over underlying dialog box
	 */
	public void setBaseLoadingDialog(StatusDialog dialog) {
		// The previous dialog is replaced without being dismissed, so a showing one stays up and
		// is no longer dismissed in onDestroy.
		mBaseLoadingDialog = dialog;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Dismisses any dialog still showing, so none outlives the activity's window.
		dismissBaseDialog();
		dismissBaseLoadingDialog();
	}
	
	public ErrorDialog getBaseDialog() {
		return mDialog;
	}

	public void setBaseDialog(ErrorDialog dialog) {
		mDialog = dialog;
	}

	/**
	 * This method changes the color of the native status bar
	 */
	public void changeStatusBarColor(){
		Window window = getWindow();

		// The status bar colour only takes effect once the window draws the system bar backgrounds
		// and translucent status is cleared.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
		    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		    window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), 2131099903));
		} 
	}

	/**
	 * Set up the action bar with the up button and the given title
	 */
	public void setupActionBar(@NonNull String title) {
		ActionBar actionbar  = getSupportActionBar();
		if (actionbar != null) {
			actionbar.setDisplayHomeAsUpEnabled(true);
			actionbar.setTitle(title);
		}
	}

	public void hideActionBar() {
		if(getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
	}

	public void showActionBar() {
		if(getSupportActionBar() != null) {
			getSupportActionBar().show();
		}
	}

	public void updateActionBarTitle(@NonNull String title) {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
		}
	}

	@Override
	public boolean onSearchRequested() {
		return false;
	}

	public boolean hasPermission(@NonNull String permissionId) {

		return PermissionChecker.hasPermission(this, permissionId);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean isPermissionGranted = true;
		// Only the first permission in the result is checked. A null or empty array counts as
		// granted, so no toast is shown.
		if(permissions != null && permissions.length > 0)
			isPermissionGranted = androidx.core.content.PermissionChecker.checkPermission(this, permissions[0], android.os.Process.myPid(),
					android.os.Process.myUid(), getPackageName()) == PackageManager.PERMISSION_GRANTED;


		if(!isPermissionGranted){
			// Request codes other than these four show no toast.
			switch (requestCode) {
				case 202:
					Toast.makeText(this,2131887661,Toast.LENGTH_LONG).show();
					break;
				case 203:
					Toast.makeText(this,2131887664,Toast.LENGTH_LONG).show();
					break;
				case 206:
					Toast.makeText(this,2131887659,Toast.LENGTH_LONG).show();
					break;
				case 207:
					Toast.makeText(this,2131887660,Toast.LENGTH_LONG).show();
					break;
			}
		}

		// Fragments receive the result whether or not the permission was granted.
		propagateOnRequestPermissionsResult(requestCode,permissions,grantResults);
	}

	private void propagateOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		if(!getSupportFragmentManager().getFragments().isEmpty()){
			for(Fragment fragment: getSupportFragmentManager().getFragments()){
				fragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
			}
		}
	}

	public void requestPermission(@NonNull String permissionRequired, int permissionRequestCode) {
		// When the permission is already held, no request is made, so onRequestPermissionsResult
		// is not called.
		if (!PermissionChecker.hasPermission(this, permissionRequired)) {
			ActivityCompat.requestPermissions(this, new String[]{permissionRequired}, permissionRequestCode);
		}
	}

}
