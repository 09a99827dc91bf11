/*
 * Shows a fixed disclaimer paragraph in a padded, scrolling TextView under an action bar titled
 * "Terms of use". newIntent() builds the Intent that opens it, and the home button closes it. The
 * whole view tree is built in code, so no layout resource is used.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.dorvevik.android.ui.BaseActionBarActivity;

/**
 * The app's Terms of Use, opened from the overflow menus and from the terms change screen's
 * link. The app holds the paragraph of the terms that the change notice quotes; it is shown here.
 */
public final class TermsOfUseActivity extends BaseActionBarActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, TermsOfUseActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setupActionBar("Terms of use");
        TextView termsText = new TextView(this);
        // 16 dp in pixels, rounded to the nearest pixel: density 2.0 gives 32 px and 1.5 gives 24
        // px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        termsText.setPadding(padding, padding, padding, padding);
        termsText.setText("Harbor Bank tries to ensure the information contained in this application is correct and current as at the date this application was last updated. However, Harbor Bank does not warrant the accuracy, adequacy or completeness of the information or that it is suitable for your intended use. To the extent permitted by law, Harbor Bank, its related bodies corporate (as that term is defined in Corporations Act) and their directors, employees, and agents will not be liable for any loss or damage incurred by any person as a result of any information, statement or recommendation in this application except to the extent that Harbor Bank’s negligence, wilful misconduct or fraud contributed to that loss. This does not limit any rights a person may have under the Australian Consumer Law, the Australian Securities and Investments Commission Act or other applicable legislation.");
        // The ScrollView lets the long paragraph scroll on short screens instead of being cut off.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(termsText);
        setContentView(scrollView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's home button, and finishing returns to the screen
        // below.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other item returns false without calling super, so nothing else is handled here.
        return false;
    }
}
