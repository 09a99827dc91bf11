/*
 * Shows a scam warning screen and reports back to whichever activity started it. start() launches
 * it for a result with the account's list position as an extra. onCreate inflates the layout
 * lazily through ScamWarningViewBinder, styles the texts and attaches listener objects that
 * receive this activity or its make-payment button. The public static helpers take the activity as
 * an argument and do one of three things: end the screen with RESULT_OK and a make-payment flag,
 * relaunch AccountActivity, or show a dialog. Dialog button callbacks arrive through
 * ErrorDialogFragment.DialogListener and are told apart by an integer code.
 */
package au.com.dorvevik.android.features.scamwarning;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import app.ui.AnalyticsTracker;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.CardDialogs;
import app.ui.CustomTypefaceSpan;
import app.ui.DialerUtils;
import app.ui.DialogLayout;
import app.ui.DialogOption;
import app.ui.ErrorDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ResultBinding;
import app.ui.ScamWarningCheckListener;
import app.ui.ScamWarningClickListener;
import app.ui.ScamWarningCloseListener;
import app.ui.ScamWarningConfirmListener;
import app.ui.ScamWarningRetryListener;
import app.ui.TypefaceSwitcher;
import kotlin.Unit;

/**
 * Scam warning activity
 */
public final class ScamWarningActivity extends BaseActionBarActivity implements ErrorDialogFragment.DialogListener {
    /**
     * Set by dependency injection. onCreate and showWhyDialog both call trackScreen on it, so it
     * must be populated before onCreate reaches its last line, or that call throws a
     * NullPointerException.
     */
    @Inject
    public AnalyticsTracker omnitureService;
    /**
     * Written only in returnToAccount, from the launching intent's extra, with 0 when the extra is
     * absent.
     */
    private int accountPosition;
    /**
     * Holds a ScamWarningViewBinder under LazyThreadSafetyMode.NONE, which does no locking. The
     * first read should come from one thread; onCreate's getValue() calls inflate once and then
     * reuse the same instance.
     */
    private final Lazy binding;

    @Override
    public final void onDialogPositiveButtonClick(ErrorDialogFragment dialog, int which) {
        Intrinsics.checkParameterIsNotNull(dialog, "");
        // Code 10012 opens the dialer with a formatted number. An ActivityNotFoundException is
        // swallowed, so on a device without a dialer the tap does nothing.
        if (which == 10012) {
            final Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber("1800000000")));
            try {
                startActivity(callIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app on this device can dial; nothing to open.
            }
        }
    }

    @Override
    public final void onDialogNegativeButtonClick(ErrorDialogFragment dialog, int which) {
        Intrinsics.checkParameterIsNotNull(dialog, "");
        switch (which) {
            // 10008 matches the DialogOption id set in showWhyDialog, so its negative button just
            // closes that dialog.
            case 10008:
                dialog.dismiss();
                break;
            // For 10012, the negative button opens a web page through ACTION_VIEW and then
            // dismisses the dialog. Any other code is ignored.
            case 10012:
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example/contact-us.html"));
                startActivity(intent);
                dialog.dismiss();
                break;
            default: break;
        }
    }

    @Override
    public final void onDialogListItemClick(ErrorDialogFragment dialog, int which, RecyclerView recyclerView, ListItem item, int position) {
        Intrinsics.checkParameterIsNotNull(this, "");
        Intrinsics.checkParameterIsNotNull(dialog, "");
        Intrinsics.checkParameterIsNotNull(item, "");
    }

    /**
     * Only the lazy holder is created here. The layout is not inflated until onCreate first reads
     * binding.
     */
    public ScamWarningActivity() {
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ScamWarningViewBinder(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("Stop and think");
        // This first getValue() inflates the layout, and the later read two lines down returns the
        // same ResultBinding.
        final View root = ((ResultBinding) this.binding.getValue()).root;
        setContentView(root);
        final ResultBinding binding = (ResultBinding) this.binding.getValue();
        // LinkMovementMethod lets link spans inside body1 respond to taps instead of rendering as
        // plain text.
        binding.body1.setMovementMethod(LinkMovementMethod.getInstance());
        final TextView callIngView = binding.callIng;
        callIngView.getResources();
        String callIng = "call XYZ";
        SpannableString callIngString = new SpannableString(callIng);
        // The span covers indexes 0 to 8, the whole of the 8-character text, so the entire label
        // is drawn as a link.
        callIngString.setSpan(new URLSpan("call XYZ"), 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        callIngView.setText(callIngString);
        final TextView callIngTextview = callIngView;
        final ScamWarningConfirmListener scamWarningConfirmListener = new ScamWarningConfirmListener(this);
        callIngTextview.setOnClickListener(scamWarningConfirmListener);
        final TextView confirmTextview = binding.confirmText;
        String confirmText = "I'm confident this is not a scam";
        SpannableString confirmTextString = new SpannableString(confirmText);
        confirmTextString.setSpan(new CustomTypefaceSpan(TypefaceSwitcher.typeface), 0, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmTextString.setSpan(new CustomTypefaceSpan(TypefaceSwitcher.regular), 14, confirmTextString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmTextview.setText(confirmTextString);
        binding.whyText.setMovementMethod(LinkMovementMethod.getInstance());
        final Button makePaymentBtn = binding.makePaymentButton;
        Intrinsics.checkExpressionValueIsNotNull(makePaymentBtn, "");
        final ScamWarningRetryListener scamRetryListener = new ScamWarningRetryListener(this);
        // The make-payment button starts disabled and the switch starts unchecked. The
        // check-change listener set below is given this same button.
        makePaymentBtn.setEnabled(false);
        makePaymentBtn.setOnClickListener(scamRetryListener);
        final Button cancelButton = binding.cancelButton;
        final ScamWarningClickListener scamWarningClickListenerr = new ScamWarningClickListener(this);
        cancelButton.setEnabled(true);
        cancelButton.setOnClickListener(scamWarningClickListenerr);
        final CompoundButton confirmCheckBox = binding.confirmCheck;
        final ScamWarningCheckListener scamWarningCheckListener = new ScamWarningCheckListener(makePaymentBtn);
        confirmCheckBox.setChecked(false);
        confirmCheckBox.setOnCheckedChangeListener(scamWarningCheckListener);
        final TextView whyTextview = binding.whyText;
        final ScamWarningCloseListener scamWarningClickListener = new ScamWarningCloseListener(this);
        whyTextview.setOnClickListener(scamWarningClickListener);

        // The screen view is reported once per onCreate, which includes each re-creation after a
        // configuration change.
        omnitureService.trackScreen("native_app:banking:pay:scam_warning", null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "");
        // Only the action bar's home item is handled, by finishing; any other item returns false.
        boolean consumed = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            consumed = false;
        }
        return consumed;
    }

    @Override
    public final void finish() {
        // Every finish, including those from the static helpers, applies this exit animation pair.
        super.finish();
        overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    public static void returnToAccount(ScamWarningActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "");
        // The list position is read back from the extra that start() stored under the same key,
        // defaulting to 0.
        activity.accountPosition = activity.getIntent().getIntExtra("account_position_in_list", 0);
        final Activity parent = activity;
        final Intent intent = new Intent();
        // The flags and the position go on a bare intent with no component set, which
        // AccountActivity.launch receives.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("account_position_in_list", activity.accountPosition);
        Unit rv = Unit.INSTANCE;
        AccountActivity.launch(parent, intent);
        activity.finish();
        // Called after finish(), which has already requested its own transition pair, so this pair
        // is requested last.
        activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }

    public static void showStopAndThinkDialog(ScamWarningActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "");
        final Context context = activity;
        Intrinsics.checkParameterIsNotNull(context, "");
        // Building and showing this dialog is left to CardDialogs.hyperlink, which is given a
        // fresh builder and this activity.
        CardDialogs.hyperlink(new ErrorDialogFragment.Builder(context), (AppCompatActivity) activity);
    }

    public static void returnWithMakePayment(ScamWarningActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "");
        final Intent intent = new Intent();
        // This is the only setResult call in the class. The activity that called start() receives
        // RESULT_OK and this extra for request code 1100.
        intent.putExtra("key_make_payment_button", true);
        Unit rv = Unit.INSTANCE;
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }

    public static void showWhyDialog(ScamWarningActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "");
        final Context context = activity;
        Intrinsics.checkParameterIsNotNull(context, "");
        final ErrorDialogFragment.Builder dialogBuilder = new ErrorDialogFragment.Builder(context);
        final FragmentActivity host = activity;
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "");
        Intrinsics.checkParameterIsNotNull(host, "");
        // Id 10008 ties this dialog's negative button to the dismiss branch of
        // onDialogNegativeButtonClick.
        dialogBuilder.option = new DialogOption(10008, null, null, 4094);
        final ErrorDialogFragment.Builder layoutBuilder =
                (ErrorDialogFragment.Builder) dialogBuilder.setButtonType(DialogLayout.SINGLE_INDIGO);
        // The title, message and button text all come from string resources of the builder's
        // context.
        final String title = layoutBuilder.context.getString(2131887807);
        Intrinsics.checkExpressionValueIsNotNull(title, "");
        layoutBuilder.setTitle(title);
        final String message = layoutBuilder.context.getString(2131887806);
        Intrinsics.checkExpressionValueIsNotNull(message, "");
        layoutBuilder.setMessage(message);
        final String buttonText = layoutBuilder.context.getString(2131886451);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "");
        layoutBuilder.setNegativeButtonText(buttonText);
        final FragmentManager fragmentManager = host.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "");
        layoutBuilder.show(fragmentManager, "showScamPaymentReasonDialog");

        // A separate screen name is tracked each time the why dialog is shown.
        activity.omnitureService.trackScreen("native_app:banking:pay:scam_warning:why", null);
    }

    /**
     * A null button fails the Kotlin check with an exception before setEnabled runs.
     */
    public static void setButtonEnabled(Button button, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(button, "");
        button.setEnabled(enabled);
    }

    public static final void start(Activity parent, int accountPosition) {
        Intrinsics.checkParameterIsNotNull(parent, "");
        final Intent stopAndThinkIntent = new Intent(parent, ScamWarningActivity.class);
        stopAndThinkIntent.putExtra("account_position_in_list", accountPosition);
        Unit rv = Unit.INSTANCE;
        // Request code 1100 identifies this screen's result in the parent's onActivityResult.
        parent.startActivityForResult(stopAndThinkIntent, 1100);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    static {
        new ConstructorMarker(((byte) 0));
    }
}
