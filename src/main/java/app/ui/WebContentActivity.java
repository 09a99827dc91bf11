/*
 * Hosts a WebViewFragment that shows the URL passed in the intent, optionally full screen with the
 * action bar hidden. start and startForResult both build the intent in startInternal, and a result
 * request always opens full screen. onCreate finishes at once when the intent has no extras. It
 * adds the fragment only on first creation and looks it up again after recreation. In full screen,
 * Back is handed to the fragment instead of closing the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

public class WebContentActivity extends AsyncLoadingActivity {
    private boolean showFullScreen = false;
    private WebViewFragment webViewFragment;

    public static void start(Activity activity, String url, boolean showFullScreen) {
        startInternal(activity, url, showFullScreen, false, 0);
    }

    public static void startForResult(Activity activity, String url, int requestCode) {
        startInternal(activity, url, true, true, requestCode);
    }

    private static void startInternal(Activity activity, String url, boolean showFullScreen, boolean startForResult, int requestCode) {
        Intent intent = new Intent(activity, WebContentActivity.class);
        intent.putExtra("URL_TO_LOAD", url);
        intent.putExtra("SHOW_FULL_SCREEN", showFullScreen);
        if (startForResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("TITLE");
            // TITLE is optional; a blank or absent value keeps the title from setupActionBar.
            if (!StringUtils.isBlank((CharSequence) title)) {
                getSupportActionBar().setTitle(title);
            }
            if (bundle.get("SHOW_FULL_SCREEN") != null && bundle.getBoolean("SHOW_FULL_SCREEN", false)) {
                this.showFullScreen = true;
                hideActionBar();
            }
            if (bundle.get("URL_TO_LOAD") != null) {
                // After recreation the fragment manager has already restored the fragment, so it
                // is looked up by container id rather than added again as a second copy.
                if (savedInstanceState == null) {
                    this.webViewFragment = WebViewFragment.newInstance(bundle.getString("URL_TO_LOAD"));
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, this.webViewFragment).commit();
                } else {
                    this.webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
                }
                // Without a URL the activity stays open with no fragment, and webViewFragment
                // remains null.
                return;
            }
            return;
        }
        finish();
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010038, au.com.dorvevik.android.R.anim.anim_7f010039);
    }

    @Override
    public void onBackPressed() {
        if (this.showFullScreen) {
            this.webViewFragment.handleBackPress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the activity but still passes the item on to the base class.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
