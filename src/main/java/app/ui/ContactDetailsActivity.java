/*
 * Hosts the contact-details screens in one fragment container, starting on either the read-only or
 * the edit fragment depending on intent flags, and decides how back, Up, save and the
 * leave-without-saving dialog exit. The three flow flags are read once in onCreate and then steer
 * showEditDetails, onBackPressed, onContactSaved and the dialog callbacks. In the OTP or
 * update-address flows, leaving the edit screen finishes the activity; otherwise it pops one
 * fragment. A ContactDetailsViewModel scoped to the activity supplies the unsaved-changes flag,
 * and ContactDetailsLauncher builds the starting intent.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;
import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

public final class ContactDetailsActivity extends BaseViewModelActivity implements NavigationCallbacks, ErrorDialogFragment.DialogListener {
    /**
     * Shared launcher instance; the byte constructor lets the outer class create it even though
     * the no-argument constructor is private.
     */
    public static final ContactDetailsLauncher Companion = new ContactDetailsLauncher((byte) 0);
    /**
     * View binding, inflated by ContactDetailsViewProvider on the first getValue; NONE mode adds
     * no locking, so it must be read on one thread only, as onCreate does on the main thread.
     */
    private final Lazy binding;
    /**
     * Set in onCreate; onBackPressed throws if it is still unset.
     */
    private ContactDetailsViewModel viewModel;
    /**
     * Flow flags copied from the intent in onCreate; each stays false if the intent lacks it.
     */
    private boolean isOtpFlow;
    private boolean isUpdateAddressFlow;
    private boolean isDamageCardFlow;

    public ContactDetailsActivity() {
        super();
        final FragmentActivity activity = this;
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ContactDetailsViewProvider(activity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = "Contact details";
        setupActionBar(title);
        FragmentActivity activity = this;
        ModelFactory modelFactory = getViewModelFactory();
        // The provider is keyed to this activity, so repeated lookups from it, including after a
        // configuration change, return the same ContactDetailsViewModel instance.
        viewModel = new ViewModelProvider(activity, modelFactory)
                .get(ContactDetailsViewModel.class);
        // First access to the lazy binding inflates the layout here; its root becomes the content
        // view and holds contactDetailsFragmentContainer, which every fragment swap below targets.
        View root = ((RelativeFrameBinding) binding.getValue()).getRoot();
        setContentView(root);
        Intent intent = getIntent();
        // Each extra missing from the intent reads as false. For example,
        // ContactDetailsLauncher.launch(activity, true, true, true) yields isOtpFlow false,
        // isDamageCardFlow false and isUpdateAddressFlow true, so the edit fragment opens at once.
        if (intent != null) {
            isOtpFlow = intent.getBooleanExtra("isOTPFlow", false);
            isDamageCardFlow = intent.getBooleanExtra("isDamageCardFlow", false);
            isUpdateAddressFlow = intent.getBooleanExtra("isUpdateAddressFlow", false);
        }
        // Either flow skips the read-only screen and opens the edit fragment immediately;
        // otherwise the view fragment fills the container.
        if (isOtpFlow || isUpdateAddressFlow) {
            showEditDetails(isOtpFlow, isDamageCardFlow, isUpdateAddressFlow);
        } else {
            DialogUtils.showFragment(activity, R.id.contactDetailsFragmentContainer, new ViewContactDetailsFragment(), false);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentManager finalFxm = supportFragmentManager;
        // On every back-stack change the fragment now in the container has onResume called
        // directly, so a fragment revealed by a pop refreshes itself; an empty container is
        // skipped.
        supportFragmentManager.addOnBackStackChangedListener(() -> {
            FragmentManager thisFxm = finalFxm;
            Fragment fragment = thisFxm.findFragmentById(R.id.contactDetailsFragmentContainer);
            if (fragment != null) {
                fragment.onResume();
            }
        });
    }

    /**
     * Builds an EditContactDetailsFragment whose arguments repeat the three flags under the same
     * keys as the intent extras, then shows it. The allowBack value is stored under isOTPFlow, and
     * both callers pass isOtpFlow for it.
     */
    private final  void showEditDetails(boolean allowBack, boolean isDamageCardFlow, boolean isUpdateAddressFlow) {
        EditContactDetailsFragment.Companion companion = EditContactDetailsFragment.Companion;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isOTPFlow", allowBack);
        arguments.putBoolean("isDamageCardFlow", isDamageCardFlow);
        arguments.putBoolean("isUpdateAddressFlow", isUpdateAddressFlow);
        EditContactDetailsFragment fragment = new EditContactDetailsFragment();
        fragment.setArguments(arguments);
        DialogUtils.showFragment(this, fragment, new AnimParams((byte) 0));
    }

    @Override
    public final void onBackPressed() {
        Context context = this;
        // The soft keyboard is hidden before any branch runs, so it does not linger over the next
        // fragment or after finishing.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            Object systemService = context.getSystemService("input_method");
            ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        FragmentManager fxm = getSupportFragmentManager();
        // Only the edit screen gets the unsaved-changes check; any other fragment goes straight to
        // closeScreen.
        if (fxm.findFragmentById(R.id.contactDetailsFragmentContainer) instanceof EditContactDetailsFragment) {
            ContactDetailsViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            // Only an explicit TRUE counts as changed; a null or false value lets the user leave
            // without a prompt.
            if (Intrinsics.areEqual(viewModel.hasChangesLiveData.getValue(), Boolean.TRUE)) {
                ErrorDialogFragment.Factory factory = ErrorDialogFragment.Factory;
                ErrorDialogFragment.Builder builder = new ErrorDialogFragment.Builder(context);
                FragmentActivity activity = this;
                // The prompt uses two stacked buttons and is shown under the tag leaveWithoutSave;
                // its title, message and button texts all come from string resources.
                builder.option = new DialogOption(10011, null, null, 4094);
                ErrorDialogFragment.Builder layoutBuilder = (ErrorDialogFragment.Builder) builder.setButtonType(DialogLayout.DOUBLE_VERTICAL);
                String title = layoutBuilder.context.getString(2131887133);
                layoutBuilder.setTitle(title);
                String message = layoutBuilder.context.getString(2131887134);
                layoutBuilder.setMessage(message);
                String positiveText = layoutBuilder.context.getString(2131888041);
                layoutBuilder.setPositiveButtonText(positiveText);
                String negativeText = layoutBuilder.context.getString(2131886565);
                layoutBuilder.setNegativeButtonText(negativeText);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                layoutBuilder.show(supportFragmentManager, "leaveWithoutSave");
            } else {
                // With no changes, the OTP and update-address flows finish the whole activity,
                // matching how onCreate opened the edit screen directly for them, while the normal
                // flow leaves through closeScreen.
                if (!isOtpFlow) {
                    if (!isUpdateAddressFlow) {
                        closeScreen();
                        return;
                    }
                }
                finish();
            }
        } else {
            closeScreen();
        }
    }

    /**
     * Pops one fragment when the back stack has entries and otherwise finishes with the exit
     * transition: with one entry it returns to the previous fragment, with zero it closes the
     * screen.
     */
    private final void closeScreen() {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        if (count > 0) {
            manager.popBackStack();
        } else {
            finish();
            // The transition override follows finish so it replaces this activity's closing
            // animation.
            this.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void updateActionBarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        super.updateActionBarTitle(title);
    }

    @Override
    public final void onContactDetailsLoaded() {
        showEditDetails(isOtpFlow, isDamageCardFlow, isUpdateAddressFlow);
    }

    @Override
    public final void onContactSaved() {
        if (!isOtpFlow) {
            if (!isUpdateAddressFlow) {
                closeScreen();
                return;
            }
        }
        finish();
    }

    @Override
    public final void onDialogNegativeButtonClick(ErrorDialogFragment dialog, int requestCode) {
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.dismiss();
    }

    @Override
    public final void onDialogPositiveButtonClick(ErrorDialogFragment dialog, int requestCode) {
        Intrinsics.checkNotNullParameter(dialog, "");
        if (isOtpFlow) {
            finish();
        } else if (isUpdateAddressFlow) {
            finish();
        } else {
            FragmentManager manager = getSupportFragmentManager();
            manager.popBackStack();
        }
    }

    @Override
    public final void onDialogListItemClick(ErrorDialogFragment dialog, int requestCode, RecyclerView list, ListItem item, int index) {
        Intrinsics.checkNotNullParameter(this, "");
        Intrinsics.checkNotNullParameter(dialog, "");
        Intrinsics.checkNotNullParameter(item, "");
    }

    @Override
    public final void onManualEntry() {
        AddressFormFragment fragment = new AddressFormFragment();
        DialogUtils.showFragment(this, fragment, new AnimParams((byte) 0));
    }

    @Override
    public final void onAddressSaved() {
        AddressSearchFragment fragment = new AddressSearchFragment();
        DialogUtils.showFragment(this, fragment, new AnimParams((byte) 0));
    }

    /**
     * Opens the screen with all flags false, so onCreate lands on the read-only fragment.
     */
    public static final void start(Activity activity) {
        ContactDetailsLauncher.launch(activity, false, false, false);
    }

    /** The profile menu's name for ContactDetailsLauncher.launch. */
    public static final void launch(Activity activity, boolean isInitialSetup, boolean isDamageCardFlow, boolean isUpdateAddressFlow) {
        ContactDetailsLauncher.launch(activity, isInitialSetup, isDamageCardFlow, isUpdateAddressFlow);
    }

    /**
     * Holder for the static launch entry points; its no-argument constructor is private and is
     * reached through the byte constructor.
     */
    public static final class ContactDetailsLauncher {

        private ContactDetailsLauncher() {}

        /**
         * A null activity throws before any intent is built. The transition override follows
         * startActivity so it applies to the opening animation.
         */
        public static void launch(Activity activity, boolean isInitialSetup, boolean isDamageCardFlow, boolean isUpdateAddressFlow) {
            Intrinsics.checkNotNullParameter(activity, "");
            Intent intent = new Intent(activity, ContactDetailsActivity.class);
            // The OTP and damage-card flags are always launched as false.
            intent.putExtra("isOTPFlow", false);
            intent.putExtra("isDamageCardFlow", false);
            intent.putExtra("isUpdateAddressFlow", isUpdateAddressFlow);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035);
        }

        public ContactDetailsLauncher(byte marker) {
            this();
        }

        /** The statement preferences' name for launch. */
        public static void start(Activity activity, boolean isInitialSetup, boolean isDamageCardFlow, boolean isUpdateAddressFlow) {
            launch(activity, isInitialSetup, isDamageCardFlow, isUpdateAddressFlow);
        }
    }
}
