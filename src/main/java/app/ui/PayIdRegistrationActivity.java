/*
 * Runs PayID registration as a back stack of fragments tagged with PaymentStep names. The F2A step
 * shows nothing: it stores the selection and sets a pending flag, and onPostResume then shows the
 * completion step. Back pops one step at a time until the completion screen exists, and from then
 * on it finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import app.ui.PaymentStepListener.PaymentStep;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.registration.complete.PayIdRegistrationFragment;
import au.com.dorvevik.android.features.npp.registration.setup.PayIdRegistrationPayIdTypeFragment;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import java.util.AbstractCollection;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PayIdRegistrationActivity extends BaseActionBarActivity implements PayIdRegistrationFragment.Listener {

    /**
     * Set by the F2A step and cleared by onPostResume. The compare-and-set shows the completion
     * screen exactly once for each pending result.
     */
    private AtomicBoolean resultPending = new AtomicBoolean(false);
    /**
     * Selection carried from the F2A step to the completion screen; it stays null until that step
     * runs.
     */
    private PayIdSelection payIdSelection = null;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayIdRegistrationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558495);
        super.setupActionBar("Create PayID");

        // On recreation the fragment manager restores the existing stack, so the terms step is
        // shown only on a fresh start.
        if (savedInstanceState == null) {
            navigateTo(PaymentStep.TNC, null);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // The completion step is shown here rather than in navigateTo, so its transaction is
        // committed only once the activity has resumed again.
        if (resultPending.compareAndSet(true, false)) {
            navigateTo(PaymentStep.COMPLETE, payIdSelection);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int backStack = fm.getBackStackEntryCount();
        // With two or more entries and no completion fragment present, back pops one step. A
        // single entry, or a completion screen already shown, finishes the activity instead. For
        // example, with TNC and PAYID_TYPE on the stack, back returns to TNC; pressing back again
        // finishes.
        if (backStack > 1) {
            String tag = PaymentStep.COMPLETE.name();
            if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
                // Pops the top back stack entry
                fm.popBackStack();
                return;
            }
        }
        finish();
    }

    private void showFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Enter, exit, pop enter and pop exit animations
        transaction.setCustomAnimations(R.anim.anim_7f010033, R.anim.anim_7f01002c,
                R.anim.anim_7f01002b, R.anim.anim_7f010035);
        // Operation 2 replaces the fragment in the container
        transaction.replace(R.id.fragment_container, fragment, tag);
        // The null name means each step adds exactly one entry, which onBackPressed counts.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onCloseRequested() {
        finish();
    }

    @Override
    public final void navigateTo(PaymentStep step, PayIdSelection selection) {
        switch (step) {
            case TNC:
                showFragment(PayIdTncFragment.newInstance(), PaymentStep.TNC.name());
                AdobeAnalyticsTracker.trackPage("native_app:banking:pay_id_npp_registration", null);
                break;

            case PAYID_TYPE:
                showFragment(PayIdRegistrationPayIdTypeFragment.newInstance(), PaymentStep.PAYID_TYPE.name());
                break;

            case F2A:
                // Nothing is shown here; the selection waits for onPostResume.
                payIdSelection = selection;
                resultPending.set(true);
                break;

            case COMPLETE:
                showFragment(PayIdRegistrationFragment.newInstance(selection), PaymentStep.COMPLETE.name());
                AdobeAnalyticsTracker.trackPage("native_app:banking:pay_id_npp_registered", null);
                break;
        }
    }

    @Override
    public final void onExitRequested() {
        finish();
    }

    @Override
    public final void onOkClicked() {
        onExitRequested();
    }

    @Override
    public final void restartRegistration() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops the back stack inclusively before starting over
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        navigateTo(PaymentStep.TNC, null);
    }
}
