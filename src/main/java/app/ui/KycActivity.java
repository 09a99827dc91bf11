/*
 * Hosts the KYC screens in one container: IntroFragment on first creation, then other screens
 * swapped in through DialogUtils.showFragment when the Navigator methods are called. Callers start
 * it through start, which puts a NationalityUiModel under the "Nationality" extra. showNationality
 * reads that extra back and hands it to NationalityFragment as an argument. Back, home and
 * closeScreen all end in finish, which applies the custom exit transition.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;
import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;

/**
 * This activity hosts the KYC screens, starting with the {@link IntroFragment}.
 **/

public final class KycActivity extends BaseActionBarActivity implements Navigator {

    /**
     * Built through the byte constructor because the no-argument constructor is private.
     */
    public static final Companion companion = new Companion((byte) 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558470);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This runs only on first creation; after recreation the fragment manager restores the
        // fragment that was showing, so adding IntroFragment again would stack a duplicate.
        if (savedInstanceState == null) {
            DialogUtils.showFragment(this, au.com.dorvevik.android.R.id.container, new IntroFragment(), false);
        }

    }

    /**
     * finish follows super.onBackPressed, so back leaves the activity even when a later screen is
     * on top.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void finish() {
        super.finish();
        // The custom exit transition is set here, after super.finish, so every path that calls
        // finish gets it.
        this.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    /**
     * Returns true for every item, marking each one as handled even when it is not home.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    @Override
    public final void setToolbarTitle(String title) {
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle((CharSequence) title);
        }

    }

    @Override
    public final void showCloseScreen() {
        DialogUtils.showFragment(this, au.com.dorvevik.android.R.id.container, new KycCloseFragment(), true);
    }

    @Override
    public final void closeScreen() {
        this.finish();
        this.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    @Override
    public final void showNationality() {
        // Without the "Nationality" extra nothing is shown; the same key carries the model into
        // the fragment's arguments.
        NationalityUiModel nationality = (NationalityUiModel) this.getIntent().getParcelableExtra("Nationality");
        if (nationality != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("Nationality", nationality);
            Fragment fragment = new NationalityFragment();
            fragment.setArguments(bundle);
            DialogUtils.showFragment(this, au.com.dorvevik.android.R.id.container, fragment, true);
        }

    }

    public static final void start(Activity triggerActivity, NationalityUiModel nationalityUiModel) {
        Companion.start(triggerActivity, nationalityUiModel);
    }

    public static final class Companion {
        public static void start(Activity triggerActivity, NationalityUiModel nationalityUiModel) {
            Context context = triggerActivity;
            // The extra key must stay equal to the one that showNationality reads.
            Pair[] extras = {new Pair<>("Nationality", nationalityUiModel)};
            context.startActivity(AnkoInternals.createIntent(context, KycActivity.class, extras));
        }

        private Companion() {
        }

        public Companion(byte unused) {
            this();
        }
    }
}
